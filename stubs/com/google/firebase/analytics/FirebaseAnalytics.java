/* Stand-in for Firebase Analytics: the served 22.1.0 needs androidx.core 1.9, whose resources
 * Debian's aapt can't build (see README). The app ships no Firebase config, so analytics stays
 * off: the instance records nothing. */
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }
}
