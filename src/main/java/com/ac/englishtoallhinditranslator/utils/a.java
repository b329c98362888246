package com.ac.englishtoallhinditranslator.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files shipped in the app's assets.
 */
public class a {

    /**
     * Returns the whole asset as UTF-8 text, or null when it can't be read.
     */
    public static String b(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
