package com.ac.englishtohindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ac.englishtoallhinditranslator.ui.HindiMainActivity_New;
import com.ac.englishtohindidictionary.ui.HindiSplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The app's start: its launcher, the splash, and the main screen that it opens. Run alone, it
 * prints what the main screen shows.
 */
public class StartTest extends AppTest {

    static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher entry, or gives null if there is
        // none.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void launcherRunsTheAdChainAndEndsOnTheMainScreen() {
        assertEquals(HindiSplashActivity.class.getName(), launcher().getComponent().getClassName());
        HindiSplashActivity splash = start(HindiSplashActivity.class, launcher());
        HindiMainActivity_New main = follow(splash, HindiMainActivity_New.class);
        assertTrue(splash.isFinishing());

        List<String> shown = visibleTexts(main.getWindow().getDecorView());
        System.out.println("The main screen shows:");
        shown.forEach(line -> System.out.println("  " + line));
        String word = text(main, R.id.selected_word_txt);
        assertTrue(shown.contains(word) && shown.contains(text(main, R.id.hindi_selected_word_txt)));
        // The first database match for the shown word must carry the Hindi shown beside it.
        assertTrue(new com.ac.englishtoallhinditranslator.db.DbHelper(main).searchWords(word).get(0).HindiWord
                .equals(text(main, R.id.hindi_selected_word_txt)));
        assertTrue(com.ac.englishtoallhinditranslator.utils.AssetUtils.readAsset(main, "facts.json").contains(text(main, R.id.todayFacts)));
    }

    @Test
    public void withoutAConnectionTheSplashOpensTheMainScreenAtOnce() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes getActiveNetworkInfo report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Only create runs, so the main screen must already be started inside onCreate.
        HindiSplashActivity splash = org.robolectric.Robolectric.buildActivity(HindiSplashActivity.class, launcher()).create().get();
        assertEquals(HindiMainActivity_New.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
