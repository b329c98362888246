/* Stand-in for Google Mobile Ads (not served here): what the app-open and interstitial ads share.
 * There is no ad screen: show() reports the ad shown and at once dismissed. */
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
