/*
 * Decides whether to open the main screen at once or after a full-screen ad, trying ad sources in
 * a fixed fallback order. onCreate sets up the ad SDKs and, when online, starts an app-open ad
 * load and a background ironSource setup; when offline it opens HindiMainActivity_New right away.
 * A failed app-open load falls back to an AdMob interstitial. A failed or disabled interstitial
 * falls back to an AdMob native ad shown in FullScreenHolderActivity, and a failed native ad to an
 * ironSource interstitial if one is ready. Each branch ends in startSimpleActivity, and
 * isUserLeave, set in onUserLeaveHint, keeps the ad callbacks from opening screens while the user
 * is away.
 */
package com.ac.englishtohindidictionary.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoallhinditranslator.customads.CustomAdsClass;
import com.ac.englishtoallhinditranslator.customads.LogM;
import com.ac.englishtoallhinditranslator.customads.UtilSharePref;
import com.ac.englishtoallhinditranslator.ui.HindiMainActivity_New;
import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;
import com.ac.englishtohindidictionary.R;
import com.ac.englishtohindidictionary.utils.AlarmReceiver;
import com.ac.englishtohindidictionary.utils.AlarmUtils;
import com.ac.englishtohindidictionary.utils.TestAdIds;
import com.ac.englishtohindidictionary.utils.TestAdsPatch;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Timer;

public class HindiSplashActivity extends AppCompatActivity {

    public static String placementId = "Interstitial_Ads";
    public static Boolean isPauseCall = false;
    AdLoader.Builder admobbuilder;
    boolean isUserLeave = false;
    private final String FALLBACK_USER_ID = "userId";
    /**
     * Only onPause touches this timer, cancelling and clearing it when it is set.
     */
    Timer timer;
    FloatingActionButton btnSkip;

    /**
     * Starts at 10, but onCreate replaces it with the saved UtilSharePref.COUNT value.
     */
    int count = 10;
    com.facebook.ads.InterstitialAd mFacebookAdsInterstitialAds;
    /**
     * Set when the interstitial loads and set to null when its load fails; startSimpleActivity and
     * onPause check it to decide whether to clear its callback and call finishAffinity.
     */
    InterstitialAd mAdmobInterstitialAds;
    /**
     * Holds the app-open ad from its load until it is dismissed or fails to show, when it is set
     * back to null.
     */
    private AppOpenAd appOpenAd = null;
    TextView txtVersion;
    TextView qoutes_txt;
    NativeAd fbnativeAd;

    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private Boolean testMode = false;
    AllInOneAdsUtilsNew allinoneads;
    /**
     * Set in initIronSource; onPause removes it from IronSource and onResume sets it again.
     */
    InterstitialListener listener;

    /**
     * Runs on the main thread from the init task's onPostExecute once the user id is known. The
     * user id is set before init here, although onCreate has already called init with the same
     * key.
     */
    private void initIronSource(String appKey,String userId) {
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        // it sets the user generated ID for ironSource SDK
        IronSource.setUserId(userId);

        IronSource.init(this, appKey);
        // Create Interstitial listener
        listener = new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                LogM.e("SPLASH", "IRONSOURCE Splash onInterstitialAdReady");
                LogM.showToast(HindiSplashActivity.this,"onInterstitialAdReady");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onInterstitialAdOpened() {
                LogM.e("SPLASH", "Splash onInterstitialAdOpened");
            }

            @Override
            public void onInterstitialAdClosed() {
                LogM.e("SPLASH", "Splash onInterstitialAdClosed");
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                LogM.e("SPLASH", "onInterstitialAdShowSucceeded");
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onInterstitialAdClicked() {
                LogM.e("SPLASH", "onInterstitialAdClicked");
            }
        };
        // Set the Interstitial Listener
        IronSource.setInterstitialListener(listener);
        // Starts the load whose state the native-ad failure path later checks with
        // IronSource.isInterstitialReady.
        IronSource.loadInterstitial();
    }

    /**
     * Looks up the advertiser id off the main thread with AsyncTask, then calls initIronSource on
     * the main thread in onPostExecute. Until that happens listener stays null, so an onResume
     * before then registers no listener.
     */
    private void startIronSourceInitTask() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // The advertiser id is used as the ironSource user id
                return IronSource.getAdvertiserId(HindiSplashActivity.this);
            }

            @Override
            protected void onPostExecute(String userID) {
                // TextUtils.isEmpty is true for both null and an empty string, so either case
                // falls back to FALLBACK_USER_ID.
                if (TextUtils.isEmpty(userID))
                    userID = FALLBACK_USER_ID;
                LogM.e("SPLASH", "ads" + userID);
                // An exception from the ironSource setup is caught and printed, so the splash
                // keeps going with the AdMob chain.
                try {
                    // call the init method
                    initIronSource("YOUR_IRONSOURCE_APP_KEY",userID);
                    IronSource.setUserId(userID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }

    /**
     * First step of the ad chain: it loads a portrait app-open ad and shows it as soon as it
     * arrives. Dismissal or a show failure goes on to the main screen, while a load failure goes
     * on to loadAdmobInterstitialAds instead.
     */
    public void appopenloadAd(){
        LogM.e("adsload","appopenloadAd");
        // The ID comes from TestAdIds.appOpenId when AllInOneAdsUtilsNew.useTestAdIds is set,
        // otherwise from the saved preference.
        String openId = AllInOneAdsUtilsNew.useTestAdIds ? TestAdIds.appOpenId : UtilSharePref.getString(UtilSharePref.ADMOB_NEW_APP_OPEN);
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(HindiSplashActivity.this, openId , request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd openApp) {

                        Log.d("addopen", "Ad was loaded.");
                        appOpenAd = openApp;

                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("adsload", "Ad dismissed fullscreen content.");
                                appOpenAd = null;
                                startSimpleActivity();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // An ad that can't be shown ends the chain as a dismissed one does.
                                appOpenAd = null;
                                startSimpleActivity();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("adsload", "Ad showed fullscreen content.");
                            }

                        });

                        // Shown straight from the load callback, without the isUserLeave check
                        // that the later steps make.
                        openApp.show(HindiSplashActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("addopen", loadAdError.getMessage());
                        loadAdmobInterstitialAds();
                    }
                });
    }

    /**
     * Second step of the chain: it picks the interstitial ID, using the test ID when useTestAdIds
     * is set and the saved one otherwise, and loads it.
     */
    public void loadAdmobInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        String admobID = UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID);
        if (AllInOneAdsUtilsNew.useTestAdIds){
            admobID = TestAdIds.interstitialId;
        }
        // Logs the saved ID even when the test ID is the one in use.
        LogM.e("CUSTOM", "ADMOB INTER ::: " + UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID));
        // An ID of "0" skips the interstitial load and goes straight to the native step, the same
        // step a load failure below leads to.
        if (admobID.equals("0")) {
            loadOnlyAdmobSplashNativeAdsFullScreen();
        } else {
            InterstitialAd.load(this, admobID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Handle the error
                    super.onAdFailedToLoad(loadAdError);
                    LogM.e("CUSTOM", "ADMOB INTER ::: " + loadAdError.getMessage());
                    mAdmobInterstitialAds = null;
                    loadOnlyAdmobSplashNativeAdsFullScreen();
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mAdmobInterstitialAds = interstitialAd;
                    LogM.e("SPLASHN", "ADMOB INTER ::: inside " + UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID));
                    // If the user has pressed Home during loading, neither the main screen nor the
                    // ad is opened here; onResume opens the main screen when the user returns.
                    if (!isUserLeave) {
                        // Because mAdmobInterstitialAds is already set, startSimpleActivity clears
                        // the ad's callback and calls finishAffinity before starting the main
                        // screen; the ad is shown after that call returns.
                        startSimpleActivity();
                        if (mAdmobInterstitialAds != null) {
                            mAdmobInterstitialAds.show(HindiSplashActivity.this);
                        }
                    }
                }
            });
        }
    }


    /**
     * Third step of the chain: it builds an AdMob native loader from the test ID or the saved ID
     * and keeps the builder in admobbuilder, which onPause checks. A loaded ad goes to
     * FullScreenHolderActivity, and a failure opens the main screen and shows an ironSource
     * interstitial if one is ready.
     */
    public void loadOnlyAdmobSplashNativeAdsFullScreen() {
        Log.e("SPLASHN ::: ", "Admob native inter -- " + UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_ID));
        Log.e("Admob native inter", UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_ID));
        if (AllInOneAdsUtilsNew.useTestAdIds){
            admobbuilder = new AdLoader.Builder(this, TestAdIds.nativeId);
        }else {
            admobbuilder = new AdLoader.Builder(this, UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_ID));
        }

        AdLoader adLoader = admobbuilder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                LogM.e("splash", "FullScreenHolderActivity.gadnativeads show done");
                // The loader keeps these callbacks after onPause, which finishes the splash, so they
                // check that too.
                if (!isUserLeave && !isFinishing()) {
                    // The static field hands the ad over, so it is set before
                    // FullScreenHolderActivity is started.
                    FullScreenHolderActivity.gadnativeads = nativeAd;
                    startSimpleActivity();
                    if (FullScreenHolderActivity.gadnativeads != null) {
                        Intent intent = new Intent(HindiSplashActivity.this, FullScreenHolderActivity.class);
                        // This intent is started after the main screen's, so the ad screen is
                        // launched last.
                        startActivity(intent);
                    }
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (!isUserLeave && !isFinishing()) {
                    FullScreenHolderActivity.gadnativeads = null;
                    startSimpleActivity();
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                        LogM.e("splash", "loadOnlyFBNativeSplashAdsforFullscreen  IronSource.showInterstitial ? " + IronSource.isInterstitialReady());
                    }
                }
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        // If gadnativeads still holds an ad, no request is sent, so neither callback above runs
        // from this call.
        if (FullScreenHolderActivity.gadnativeads == null)
            adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Sets up the ad SDKs, then either starts the ad chain when online or opens the main screen at
     * once when offline.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);
        txtVersion = findViewById(R.id.txtVersion);
        btnSkip = findViewById(R.id.btnSkip);
        // ironSource is initialised here with the app key and again later in initIronSource, after
        // the user id is set.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        } );

        allinoneads = new AllInOneAdsUtilsNew(this);

        count = UtilSharePref.getInt(UtilSharePref.COUNT);

        IntegrationHelper.validateIntegration(this);

        new TestAdsPatch().apply();

        CustomAdsClass.setAdsPreferences();

        // With a connection, the app-open load and the ironSource setup start together; an
        // exception thrown while starting either one is caught and printed.
        if (CustomAdsClass.isConnectingToInternet(HindiSplashActivity.this)) {
            try {
                appopenloadAd();
                startIronSourceInitTask();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogM.e("MainACT", "::: From internet chk() Method");
            // Offline, no ad is tried and the splash hands off directly.
            Intent startAct1 = new Intent(this, HindiMainActivity_New.class);
            startActivity(startAct1);
            finish();
        }

        // Reached on both paths, since finish() above does not return from onCreate.
        AlarmUtils.setDailyAlarm(this, AlarmReceiver.class, 18, 48);
        allinoneads.loadInterstitial();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Besides pausing ironSource and removing its listener, this calls finishAffinity once an
     * interstitial has loaded or the native loader has been built.
     */
    @Override
    protected void onPause() {
        // Cancel timer
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // call pause
        IronSource.onPause(this);

        // Removing the listener stops ironSource callbacks from reaching this activity while it is
        // paused; onResume sets it again.
        IronSource.setInterstitialListener(null);
        if (mAdmobInterstitialAds != null) {
            mAdmobInterstitialAds.setFullScreenContentCallback(null);
            HindiSplashActivity.this.finishAffinity();
        }
        if (admobbuilder != null) {
            LogM.e("admobbuilder", "inside method pause :: " + admobbuilder);
            admobbuilder.forNativeAd(null);
            admobbuilder.withAdListener(null);
            HindiSplashActivity.this.finishAffinity();
            LogM.e("admobbuilder", "finishAffinity");
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
        IronSource.setInterstitialListener(listener);
        // Back after leaving: the ad callbacks open nothing once the user has left, so the splash
        // goes on to the main screen here.
        if (isUserLeave) {
            startSimpleActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onUserLeaveHint() {
        LogM.e("splash", "userLeavehint :: " + isUserLeave);
        // Checked by the AdMob callbacks so nothing is opened after the user leaves, and by onResume
        // when the user returns.
        isUserLeave = true;
        super.onUserLeaveHint();
    }

    /**
     * Ends the splash and opens HindiMainActivity_New. Every ad branch and onResume call it, and
     * the isFinishing check makes each call after the first return. For example, a native ad loads
     * and this runs and finishes the splash, so a later onResume call returns at once.
     */
    public void startSimpleActivity() {
        LogM.e("SPLASH", "SPLASH startSimpleActivity");
        // A finishing splash has opened the main screen already.
        if (isFinishing()) {
            return;
        }
        // When an interstitial has loaded, its callback is cleared and finishAffinity is called
        // before the main screen is started.
        if (mAdmobInterstitialAds != null) {
            mAdmobInterstitialAds.setFullScreenContentCallback(null);
            HindiSplashActivity.this.finishAffinity();
        }
        LogM.e("MainACT", "::: From startSimpleActivity() Method");
        Intent startAct1 = new Intent(this, HindiMainActivity_New.class);
        startActivity(startAct1);
        this.finish();
    }
}
