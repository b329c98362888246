package com.ac.englishtoallhinditranslator.customads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.pm.PackageInfoCompat;

import com.ac.englishtoallhinditranslator.utils.AppMenuHelper;
import com.ac.englishtohindidictionary.utils.TestAdIds;

/**
 * The ad settings and the connection and update checks.
 */
public class CustomAdsClass {

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Stores the ad unit ids, the ad count and the version code that the app reads, when none are
     * stored yet. This build has no ad ids of its own, so the TestAdIds ones are stored.
     */
    public static void setAdsPreferences() {
        if (!UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_ID).isEmpty()) {
            return;
        }
        UtilSharePref.putString(UtilSharePref.ADMOB_NEW_APP_OPEN, TestAdIds.appOpenId);
        UtilSharePref.putString(UtilSharePref.ADMOB_INTRESTIAL_ID, TestAdIds.interstitialId);
        UtilSharePref.putString(UtilSharePref.ADMOB_NATIVE_ID, TestAdIds.nativeId);
        UtilSharePref.putInt(UtilSharePref.COUNT, 10);
        UtilSharePref.putInt(UtilSharePref.VERSION_CODE, (int) appVersionCode(UtilSharePref.context));
    }

    /**
     * Offers the app's store page when the stored version code is newer than the running app's.
     */
    public static void checkVersionCode(final Activity activity) {
        if (UtilSharePref.getInt(UtilSharePref.VERSION_CODE) <= appVersionCode(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Update available")
                .setMessage("A new version of the dictionary is available.")
                .setPositiveButton("Update", (dialog, which) -> new AppMenuHelper(activity).rateApp())
                .setNegativeButton("Later", null)
                .show();
    }

    private static long appVersionCode(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
