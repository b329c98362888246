/*
 * Reads and writes settings in the private hindi_dictionary_prefs SharedPreferences file through
 * static methods. init must run first, as HindiTranslatorApp.onCreate does; until then preferences
 * is null and every getter and setter throws a NullPointerException. Keys not yet stored read as
 * false, an empty string or 0.
 */
package com.ac.englishtoallhinditranslator.customads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in one SharedPreferences file. HindiTranslatorApp gives it its context.
 */
public class UtilSharePref {
    public static final String QUIZ_SOUND = "quiz_sound";
    public static final String ADMOB_NEW_APP_OPEN = "admob_new_app_open";
    public static final String ADMOB_INTRESTIAL_ID = "admob_intrestial_id";
    public static final String ADMOB_NATIVE_ID = "admob_native_id";
    public static final String COUNT = "count";
    public static final String VERSION_CODE = "version_code";

    /**
     * The application context, kept for code in this package such as CustomAdsClass that needs a
     * context without one being passed in.
     */
    static Context context;
    private static SharedPreferences preferences;

    public static void init(Context appContext) {
        context = appContext;
        preferences = context.getSharedPreferences("hindi_dictionary_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes the file in the background.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
