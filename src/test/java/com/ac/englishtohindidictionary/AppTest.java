/*
 * Base class for the Robolectric tests. It starts activities through Robolectric's lifecycle,
 * drains the main looper so posted work runs, and reads results from shadows, such as started
 * intents, toasts and visible text. Started intents are consumed as they are read, so each
 * startedIntent, startedClass, follow or shared call takes the next one or gets null. After every
 * test the ad fill and consent switches are reset.
 */
package com.ac.englishtohindidictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ac.englishtoallhinditranslator.customads.UtilSharePref;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: starting screens as the app does, and reading what they show or start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Runs after each test, so a fill or a refusal set by one test does not carry into the next.
     */
    @After
    public void noAdFill() {
        MobileAds.fillForTest();
        ConsentInformation.refuseForTest(false);
    }

    static <T extends Activity> T start(Class<T> screen) {
        // The default intent names only the screen and carries no extras.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives create, start, postCreate, resume and visible, so the returned screen is
        // fully shown.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that the activity started last, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = startedIntent(from);
        // Fails when the last started screen is not the expected one. Otherwise the same intent,
        // extras included, is used to start it.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    static Intent startedIntent(Activity from) {
        // Draining the looper first lets posted navigation reach startActivity before the intent
        // is read.
        idle();
        return shadowOf(from).getNextStartedActivity();
    }

    static String startedClass(Activity from) {
        Intent next = startedIntent(from);
        // Returns null when nothing was started or when the intent names no component, for example
        // an implicit ACTION_VIEW link.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    static void tapRow(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // The position is passed as both position and id, and the row view is null.
        list.performItemClick(null, position, position);
        idle();
    }

    static void idle() {
        // Runs every task already due on the main looper; delayed tasks wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text or link that the activity shared or opened last. */
    static String shared(Activity from) {
        Intent next = startedIntent(from);
        // Share intents arrive wrapped in a chooser, so their text is read from the inner
        // EXTRA_INTENT. Plain links carry their URL as data instead.
        if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
            Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
            return inner.getStringExtra(Intent.EXTRA_TEXT);
        }
        return next.getDataString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void soundOn(boolean on) {
        UtilSharePref.putBoolean(UtilSharePref.QUIZ_SOUND, on);
    }

    /** The texts of every shown TextView under the view, in order. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also checks the ancestors, so a hidden view is skipped together with all its
        // children.
        if (!view.isShown()) {
            return texts;
        }
        // Empty TextViews are left out, so a container holding only blank text gives an empty
        // list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited depth first in child order, so texts come out in layout
                // tree order.
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
