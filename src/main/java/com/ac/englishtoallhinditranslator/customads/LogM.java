/*
 * Thin static wrappers over Android's Log debug and error output and a short Toast.
 */
package com.ac.englishtoallhinditranslator.customads;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class LogM {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Shows the message for Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
