/*
 * Robolectric tests of the main dictionary screen and the screens it starts. Typing in the search
 * box fills the word list and hides the home scroll view, and tapping a row opens the word screen.
 * The tests also cover favourites shared between the word screen and the favourites list, voice
 * search through result intents, the back key and exit dialog, and the share, rate and link
 * intents. Every card, drawer item and bottom tab must open its screen, the translator builds a
 * page address from the search text, and a setting must last across restarts. The static helpers
 * and STORE_PAGE are also used by LearnTest.
 */
package com.ac.englishtohindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ac.englishtoallhinditranslator.customads.UtilSharePref;
import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtoallhinditranslator.ui.ConversationActivity;
import com.ac.englishtoallhinditranslator.ui.FavouritListActivity;
import com.ac.englishtoallhinditranslator.ui.HindiDetailActivity;
import com.ac.englishtoallhinditranslator.ui.HindiMainActivity_New;
import com.ac.englishtoallhinditranslator.ui.HindiOnlineTranslatorActivity;
import com.ac.englishtoallhinditranslator.ui.InspireActivity;
import com.ac.englishtoallhinditranslator.ui.LearnIdiomsPhrasesList;
import com.ac.englishtoallhinditranslator.ui.LearnSpellActivity;
import com.ac.englishtoallhinditranslator.ui.MissingWordActivity;
import com.ac.englishtoallhinditranslator.ui.PharsesListActivity;
import com.ac.englishtoallhinditranslator.ui.PronounceActivity;
import com.ac.englishtoallhinditranslator.ui.QuizActivity;
import com.ac.englishtoallhinditranslator.ui.SentencesActivity;
import com.ac.englishtoallhinditranslator.ui.SettingActivity;
import com.ac.englishtohindidictionary.ui.IdiomsListActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The main screen's jobs and the screens it opens: search, the word, favourites, voice search,
 * the exit dialog, sharing, navigation, the translator and the settings.
 */
public class MainScreenTest extends AppTest {
    /**
     * The app's store listing: share texts must end with it, while rate and feedback must open
     * exactly it.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.ac.englishtohindidictionary";

    /**
     * LearnTest.fromMain calls this too, so a new main screen is started for each use.
     */
    static HindiMainActivity_New main() {
        return start(HindiMainActivity_New.class);
    }

    /**
     * Results are asserted straight after setText, so the screen must react inside the text-change
     * callback.
     */
    static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.searchEdt)).setText(text);
    }

    /**
     * Reads the adapter of wordList at a position; position 0 is the first match for the typed
     * text.
     */
    static ListItem result(Activity main, int position) {
        return (ListItem) ((ListView) main.findViewById(R.id.wordList)).getAdapter().getItem(position);
    }

    /**
     * Gives a View visibility constant such as View.VISIBLE or View.GONE, which the tests compare
     * directly.
     */
    static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Lays the drawer out and ends its slide, as drawn frames would. */
    static void settle(DrawerLayout drawer) {
        // Running one simulated second of queued main-looper work lets pending layout passes run;
        // computeScroll then lets the drawer finish settling, so isDrawerVisible reports the end
        // state.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        drawer.computeScroll();
    }

    @Test
    public void typingListsTheWordsThatStartWithItAndATapOpensTheWord() {
        HindiMainActivity_New main = main();
        type(main, "ap");
        assertEquals(View.VISIBLE, shown(main, R.id.listLayout));
        assertEquals(View.GONE, shown(main, R.id.scrollview_selection));
        // "ap" lists words starting with it, "apple" first; at the same time the home scroll view
        // hides and the list layout shows.
        assertEquals("apple", result(main, 0).EnglishWord);
        tapRow(main, R.id.wordList, 0);
        HindiDetailActivity detail = follow(main, HindiDetailActivity.class);
        assertEquals("apple", text(detail, R.id.detailEnglish));
        assertEquals("सेब", text(detail, R.id.detailHindi));
    }

    @Test
    public void searchFindsHindiToo_findsNothingForUnknownText_andClearingBringsHomeBack() {
        HindiMainActivity_New main = main();
        // Hindi text is matched against the Hindi side of the words, so this prefix finds "book"
        // first.
        type(main, "कि");
        assertEquals("book", result(main, 0).EnglishWord);
        type(main, "zzz");
        // Unknown text still leaves an adapter set, with 0 rows, rather than no adapter.
        assertEquals(0, ((ListView) main.findViewById(R.id.wordList)).getAdapter().getCount());
        assertEquals(View.VISIBLE, shown(main, R.id.ic_clear));
        // The clear icon shows while the box has text; clicking it empties the box, restores home
        // and hides the icon again.
        click(main, R.id.ic_clear);
        assertEquals("", text(main, R.id.searchEdt));
        assertEquals(View.GONE, shown(main, R.id.listLayout));
        assertEquals(View.VISIBLE, shown(main, R.id.scrollview_selection));
        assertEquals(View.GONE, shown(main, R.id.ic_clear));
    }

    @Test
    public void theWordScreenAddsAndRemovesFavouritesThatTheFavouritesScreenLists() {
        HindiMainActivity_New main = main();
        click(main, R.id.favritescard);
        // The favourites screen is kept as a controller so pause and resume can later make it
        // reload the stored list.
        ActivityController<FavouritListActivity> favourites = Robolectric.buildActivity(FavouritListActivity.class,
                startedIntent(main)).setup();
        // The favourites list must start empty here, so each test needs fresh storage.
        assertEquals(View.VISIBLE, shown(favourites.get(), R.id.titleNoData));

        HindiDetailActivity detail = start(HindiDetailActivity.class, new Intent(main, HindiDetailActivity.class)
                .putExtra("word", new ListItem("water", "पानी")));
        assertEquals("Add to favourites", text(detail, R.id.favouriteBtn));
        click(detail, R.id.favouriteBtn);
        assertEquals("Remove from favourites", text(detail, R.id.favouriteBtn));

        // The list only picks up the new favourite after a pause and resume, so it reloads in its
        // resume path.
        favourites.pause().resume();
        assertEquals(View.GONE, shown(favourites.get(), R.id.titleNoData));
        tapRow(favourites.get(), R.id.favlist, 0);
        HindiDetailActivity again = follow(favourites.get(), HindiDetailActivity.class);
        assertEquals("पानी", text(again, R.id.detailHindi));
        // Removing the favourite from the reopened word screen must empty the list on the next
        // resume.
        click(again, R.id.favouriteBtn);
        favourites.pause().resume();
        assertEquals(View.VISIBLE, shown(favourites.get(), R.id.titleNoData));
    }

    @Test
    public void voiceSearchPutsTheFirstResultInTheBox_andACancelledRecognizerChangesNothing() {
        HindiMainActivity_New main = main();
        click(main, R.id.ic_mike);
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // A RESULT_OK reply with the spoken choices "book" and "look" puts only the first into the
        // box, and that runs the search.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("book", "look"))));
        assertEquals("book", text(main, R.id.searchEdt));
        assertEquals("book", result(main, 0).EnglishWord);

        click(main, R.id.voicesearchcard);
        // Cancelled with null data: the screen must handle a null result intent and keep the box
        // as it was.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("book", text(main, R.id.searchEdt));
    }

    @Test
    public void withoutARecognizerVoiceSearchSaysItIsNotSupported() {
        HindiMainActivity_New main = main();
        // With checkActivities on, Robolectric throws ActivityNotFoundException when nothing
        // resolves an intent, so the screen must catch it and show the speech_not_supported toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main, R.id.ic_mike);
        assertEquals(main.getString(R.string.speech_not_supported), toast());
    }

    @Test
    public void backClearsTheBoxFirst_thenTheExitDialogStaysOrLeaves() {
        HindiMainActivity_New main = main();
        type(main, "ap");
        // The first back only clears the typed text. The latest dialog being null proves no exit
        // dialog appeared.
        main.onBackPressed();
        assertEquals("", text(main, R.id.searchEdt));
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // "No" hides the dialog and the screen keeps running.
        exit.findViewById(R.id.dialog_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // Feedback opens the store listing without closing the dialog, so "Yes" can still be
        // clicked and finish the screen.
        exit.findViewById(R.id.dialog_feedback).performClick();
        assertEquals(STORE_PAGE, shared(main));
        exit.findViewById(R.id.dialog_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareAndLinkItemsShareOrOpenWhatTheyName() {
        HindiMainActivity_New main = main();
        click(main, R.id.txtfactShare);
        // The fact share sends exactly the text shown in todayFacts, without the store link.
        assertEquals(text(main, R.id.todayFacts), shared(main));
        for (int id : new int[]{R.id.sharecard, R.id.sharell, R.id.txtQuoteShare}) {
            click(main, id);
            assertTrue(shared(main).endsWith(STORE_PAGE));
        }
        for (int id : new int[]{R.id.ratecard, R.id.ratell}) {
            click(main, id);
            assertEquals(STORE_PAGE, shared(main));
        }
        for (int id : new int[]{R.id.morecard, R.id.moreappll}) {
            click(main, id);
            // The "more apps" items open a store search rather than the listing.
            assertTrue(shared(main).startsWith("https://play.google.com/store/search?q="));
        }
        click(main, R.id.privacyll);
        assertEquals("https://policy.example/privacy-policy.html", shared(main));
    }

    @Test
    public void everyCardDrawerItemAndBottomItemOpensItsScreen() {
        HindiMainActivity_New main = main();
        // A null target means no started screen is checked. The voice card asks for a recognizer
        // instead, as the voice tests show.
        Object[][] cards = {{R.id.voicesearchcard, null}, {R.id.favritescard, FavouritListActivity.class},
                {R.id.translatecard, HindiOnlineTranslatorActivity.class}, {R.id.idiomscard, IdiomsListActivity.class},
                {R.id.phrasescard, PharsesListActivity.class}, {R.id.sentensecard, SentencesActivity.class},
                {R.id.learnquote, InspireActivity.class}, {R.id.learnconversation, ConversationActivity.class},
                {R.id.cardPronounces, PronounceActivity.class}, {R.id.cardGames, QuizActivity.class},
                {R.id.explorewordcard, LearnSpellActivity.class}, {R.id.cardMissingWord, MissingWordActivity.class},
                {R.id.idimsphrasescard, LearnIdiomsPhrasesList.class}, {R.id.settingcard, SettingActivity.class}};
        for (Object[] card : cards) {
            click(main, (Integer) card[0]);
            if (card[1] != null) {
                assertEquals(((Class<?>) card[1]).getName(), startedClass(main));
            }
        }

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView nav = main.findViewById(R.id.nav_view);
        Object[][] items = {{R.id.nav_conv, ConversationActivity.class}, {R.id.nav_fav, FavouritListActivity.class},
                {R.id.nav_word, InspireActivity.class}, {R.id.nav_setting, SettingActivity.class},
                {R.id.nav_tran, HindiOnlineTranslatorActivity.class}, {R.id.nav_quiz, QuizActivity.class},
                {R.id.nav_miss, MissingWordActivity.class}, {R.id.nav_grammer, LearnIdiomsPhrasesList.class}};
        for (Object[] item : items) {
            // The drawer opens without animation, and settle completes it before visibility is
            // checked.
            drawer.openDrawer(GravityCompat.START, false);
            settle(drawer);
            assertTrue(drawer.isDrawerVisible(GravityCompat.START));
            // Choosing an item must both start its screen and close the drawer, which the second
            // settle confirms.
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            assertEquals(((Class<?>) item[1]).getName(), startedClass(main));
            settle(drawer);
            assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        }
        // Share and rate in the drawer start no screen of the app; they follow the same link rules
        // as the cards.
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertTrue(shared(main).endsWith(STORE_PAGE));
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(STORE_PAGE, shared(main));

        BottomNavigationView bottom = main.findViewById(R.id.bottom_nav_view);
        // The home tab expects null, meaning no screen is started for it.
        Object[][] tabs = {{R.id.action_grammer, SentencesActivity.class}, {R.id.action_home, null},
                {R.id.action_setting, SettingActivity.class}, {R.id.action_online, HindiOnlineTranslatorActivity.class}};
        for (Object[] tab : tabs) {
            bottom.setSelectedItemId((Integer) tab[0]);
            assertEquals(tab[1] == null ? null : ((Class<?>) tab[1]).getName(), startedClass(main));
        }
    }

    @Test
    public void theTranslatorGetsTheSearchTextAndLoadsItsPage_butNotForAnEmptyBox() {
        HindiMainActivity_New main = main();
        type(main, "good water");
        click(main, R.id.translatecard);
        HindiOnlineTranslatorActivity translator = follow(main, HindiOnlineTranslatorActivity.class);
        // The search text is carried into the translator's box.
        assertEquals("good water", text(translator, R.id.translateEdt));
        click(translator, R.id.translateBtn);
        WebView page = translator.findViewById(R.id.translateWeb);
        // The space in "good water" is encoded as %20, not +, in the text parameter.
        assertEquals("https://translate.google.com/?sl=en&tl=hi&op=translate&text=good%20water",
                shadowOf(page).getLastLoadedUrl());

        // Started with no extra, so the box is empty: no page loads and a toast asks for text.
        HindiOnlineTranslatorActivity empty = start(HindiOnlineTranslatorActivity.class);
        click(empty, R.id.translateBtn);
        assertNull(shadowOf((WebView) empty.findViewById(R.id.translateWeb)).getLastLoadedUrl());
        assertEquals("Type some English text to translate", toast());
    }

    @Test
    public void settingsTurnTheQuizSoundOnAndOffAcrossRestarts() {
        SettingActivity settings = start(SettingActivity.class);
        CompoundButton sound = settings.findViewById(R.id.quizSoundSwitch);
        // The switch starts off, because the quiz sound preference reads false in fresh storage.
        assertFalse(sound.isChecked());
        sound.performClick();
        assertTrue(UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND));
        // A newly started settings screen reads the saved value back, so the switch shows as
        // checked.
        CompoundButton reopened = start(SettingActivity.class).findViewById(R.id.quizSoundSwitch);
        assertTrue(reopened.isChecked());
        reopened.performClick();
        assertFalse(UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND));
    }
}
