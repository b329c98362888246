/* Stand-in for Google User Messaging Platform (not served here), written from the app's calls: the consent state. No
 * consent is needed here, so an update succeeds and ads may be requested, unless a test has called refuseForTest. */
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        success.onConsentInfoUpdateSuccess();
    }

    private static boolean refused;

    /** For tests only: from now on the user has refused consent (or, with false, has given it). */
    public static void refuseForTest(boolean refuse) {
        refused = refuse;
    }

    public boolean canRequestAds() {
        return !refused;
    }
}
