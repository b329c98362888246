/* Stand-in for Google Mobile Ads (not served here): starts nothing, and every ad load answers "no fill"
 * through the caller's failure callback, unless a test has called fillForTest with the ad unit id. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MobileAds {
    private static final Set<String> filled = new HashSet<>();

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }

    /** For tests only: the ad units that deliver an ad from now on (none when called empty). */
    public static void fillForTest(String... adUnitIds) {
        filled.clear();
        filled.addAll(Arrays.asList(adUnitIds));
    }

    /** Answers a load later on the main thread, as the real SDK does: the ad if filled, else no fill. */
    public static void answer(String adUnitId, Runnable loaded, java.util.function.Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled.contains(adUnitId)) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError(3, "No fill."));
            }
        });
    }
}
