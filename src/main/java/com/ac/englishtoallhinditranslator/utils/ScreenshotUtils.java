/*
 * Renders a view into a bitmap, writes it as a PNG to images/quiz_result.png under the cache
 * directory, and shares a Uri for it. The calls run in the order captureView, saveBitmap, then
 * shareImage. shareImage takes a Uri that the caller builds from imageFile. Each save overwrites
 * the same file.
 */
package com.ac.englishtoallhinditranslator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a view as an image in the cache folder that the FileProvider serves, and shares it.
 */
public class ScreenshotUtils {
    /**
     * The file that the last successful saveBitmap wrote.
     */
    public static File imageFile;

    public static Bitmap captureView(View view) {
        // Width and height are clamped to at least 1 because createBitmap throws for a zero size.
        // A view that is not yet laid out therefore gives a blank 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean saveBitmap(Bitmap bitmap, Context context) {
        File folder = new File(context.getCacheDir(), "images");
        File file = new File(folder, "quiz_result.png");
        // The result of mkdirs is ignored because it returns false when the folder already exists,
        // which is the usual case after the first save.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value has no effect for PNG, which is lossless. A false return means
            // nothing usable was written, so imageFile is left as it was.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // imageFile is set only after the stream has been written and closed without an exception.
        imageFile = file;
        return true;
    }

    public static void shareImage(Uri uri, Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // This flag lets the receiving app read the content Uri without holding a permission of
        // its own.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share score"));
    }
}
