package com.ac.englishtoallhinditranslator.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ac.englishtoallhinditranslator.customads.LogM;
import com.ac.englishtoallhinditranslator.customads.UtilSharePref;
import com.ac.englishtohindidictionary.utils.TestAdIds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads the ads of a screen: native ads into its ad containers, and the interstitial that is
 * preloaded once and shown after a screen is started. A screen works the same when no ad loads.
 */
public class AllInOneAdsUtilsNew {

    /**
     * Set by TestAdsPatch.apply(): use the TestAdIds ad unit ids instead of the stored ones.
     */
    public static boolean useTestAdIds = false;
    private static InterstitialAd interstitialAd;

    private final Activity activity;

    public AllInOneAdsUtilsNew(Activity activity) {
        this.activity = activity;
    }

    private String adUnitId(String storedKey, String sampleId) {
        return useTestAdIds ? sampleId : UtilSharePref.getString(storedKey);
    }

    /**
     * A one-line ad (the headline) in a banner frame.
     */
    public void loadBanner(ViewGroup container) {
        loadNative(container, false);
    }

    /**
     * A native ad (headline and body) in a larger ad card.
     */
    public void loadNativeBanner(ViewGroup container) {
        loadNative(container, true);
    }

    private void loadNative(final ViewGroup container, final boolean withBody) {
        new AdLoader.Builder(activity, adUnitId(UtilSharePref.ADMOB_NATIVE_ID, TestAdIds.nativeId))
                .forNativeAd(nativeAd -> {
                    TextView adView = new TextView(activity);
                    adView.setText(withBody ? nativeAd.getHeadline() + "\n" + nativeAd.getBody() : nativeAd.getHeadline());
                    container.removeAllViews();
                    container.addView(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        LogM.d("ads", "native: " + loadAdError.getMessage());
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void loadInterstitial() {
        InterstitialAd.load(activity, adUnitId(UtilSharePref.ADMOB_INTRESTIAL_ID, TestAdIds.interstitialId), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        LogM.d("ads", "interstitial: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * Shows the preloaded interstitial, once; does nothing when none has loaded.
     */
    public void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
        }
    }
}
