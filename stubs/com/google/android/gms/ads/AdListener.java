/* Stand-in for Google Mobile Ads (not served here): an ad loader's listener. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
