/* Stand-in for Google Mobile Ads (not served here): why an ad failed. The stand-in's ads never fail to show. */
package com.google.android.gms.ads;

public class AdError {
}
