/* Stand-in for Facebook Audience Network (its dependencies are not served here): starting the SDK does nothing. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
