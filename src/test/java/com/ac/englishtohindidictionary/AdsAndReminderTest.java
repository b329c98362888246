/*
 * Robolectric checks on the splash screen's daily reminder and ads, and on the main screen's ads
 * and update dialog. Each test starts the real activities through AppTest's helpers. It then reads
 * what Robolectric's shadows recorded: the scheduled alarm, posted notifications, started intents
 * and shown dialogs. The ad fill and consent switches set here are put back by AppTest after every
 * test.
 */
package com.ac.englishtohindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.DialogInterface;

import com.ac.englishtoallhinditranslator.customads.UtilSharePref;
import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.ui.HindiMainActivity_New;
import com.ac.englishtohindidictionary.ui.FullScreenHolderActivity;
import com.ac.englishtohindidictionary.ui.HindiSplashActivity;
import com.ac.englishtohindidictionary.utils.AlarmReceiver;
import com.ac.englishtohindidictionary.utils.TestAdIds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The daily reminder, the splash's full-screen native ad, the main screen's ads and the update offer.
 */
public class AdsAndReminderTest extends AppTest {

    @Test
    public void theSplashSetsADailyReminderAt1848_whichPostsAWordWithItsMeaningThatOpensTheApp() {
        HindiSplashActivity splash = start(HindiSplashActivity.class);
        // This takes the alarm that starting the splash registered.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(splash.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        // Only the hour and minute are compared, because the trigger day depends on whether 18:48
        // has passed when the test runs.
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(48, at.get(Calendar.MINUTE));
        // The alarm must broadcast to AlarmReceiver, since that is what posts the notification
        // checked below.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Calls the receiver directly with the intent the alarm holds, which is what the alarm
        // firing would deliver.
        new AlarmReceiver().onReceive(splash, shadowOf(alarm.operation).getSavedIntent());
        Notification posted = shadowOf(splash.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        String word = posted.extras.getString(Notification.EXTRA_TITLE);
        // The title word is looked up again in the dictionary, so the check holds whatever random
        // word the receiver picked.
        assertEquals(new DbHelper(splash).searchWords(word).get(0).HindiWord, posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(HindiSplashActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aNativeAdLoadedOnTheSplashOpensTheMainScreenAndShowsTheAdFullScreenUntilTapped() {
        // A native ad fill is arranged for the native test id before the splash starts.
        MobileAds.fillForTest(TestAdIds.nativeId);
        HindiSplashActivity splash = start(HindiSplashActivity.class);
        FullScreenHolderActivity ad = follow(splash, FullScreenHolderActivity.class);
        // Besides the full-screen ad, the splash also started the main screen, so the ad is shown
        // on top of the app.
        assertEquals(HindiMainActivity_New.class.getName(), startedClass(splash));
        // The ad's headline is the first visible text of the full-screen view.
        assertTrue(visibleTexts(ad.getWindow().getDecorView()).get(0).startsWith("Test ad"));
        ((android.view.ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The only child of the content view is the ad text, and tapping it finishes the activity.
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aUserWhoLeavesWhileTheSplashLoadsItsAdReachesTheMainScreenOnReturn() {
        // An interstitial fill is arranged, so the splash has an ad load in progress while the
        // user leaves.
        MobileAds.fillForTest(TestAdIds.interstitialId);
        ActivityController<HindiSplashActivity> splash = Robolectric.buildActivity(HindiSplashActivity.class).create().start().resume();
        splash.userLeaving().pause().stop();
        // While the splash is stopped it must not start the next screen.
        assertNull(startedClass(splash.get()));
        // Coming back restarts and resumes the splash, which then moves on to the main screen.
        splash.restart().resume();
        assertEquals(HindiMainActivity_New.class.getName(), startedClass(splash.get()));
    }

    @Test
    public void theMainScreenLoadsItsAdsOnlyWithConsent() {
        MobileAds.fillForTest(TestAdIds.nativeId);
        // The splash is started first, as the app would be, before the main screen is opened.
        start(HindiSplashActivity.class);
        // Runs once with consent given and once refused. The banner must show ad text only when
        // consent was given.
        for (boolean refused : new boolean[]{false, true}) {
            ConsentInformation.refuseForTest(refused);
            HindiMainActivity_New main = start(HindiMainActivity_New.class);
            // Draining the looper lets queued ad callbacks run before the banner's texts are read.
            idle();
            assertEquals(refused, visibleTexts(main.findViewById(R.id.bannerAdNewMain)).isEmpty());
        }
    }

    @Test
    public void theMainScreenOffersTheStorePageOnlyWhenANewerVersionIsKnown() {
        start(HindiSplashActivity.class);
        start(HindiMainActivity_New.class);
        // With no newer version stored, the main screen shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // A stored VERSION_CODE of 2 counts as newer here, so the next main screen shows the
        // update offer.
        UtilSharePref.putInt(UtilSharePref.VERSION_CODE, 2);
        HindiMainActivity_New main = start(HindiMainActivity_New.class);
        androidx.appcompat.app.AlertDialog offer = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The offer's positive button opens the store page, which is read back from the started
        // intent's data.
        assertEquals(MainScreenTest.STORE_PAGE, shared(main));
    }
}
