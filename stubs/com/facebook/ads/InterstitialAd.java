/* Stand-in for Facebook Audience Network (its dependencies are not served here): an interstitial ad, only held in a field. */
package com.facebook.ads;

public class InterstitialAd {
}
