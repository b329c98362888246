/*
 * Robolectric tests that open each learning screen, usually by clicking its card on a fresh main
 * screen and following the started screen, and then read the rows its list adapter holds. They
 * also cover the extras that a tapped row passes on, the menu shared by several screens, and the
 * text-to-speech accents. Counts and texts such as 3 idiom categories or 26 letters come from the
 * app's bundled data, so changing that data breaks these assertions.
 */
package com.ac.englishtohindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;

import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtoallhinditranslator.model.PharsesDetailItem;
import com.ac.englishtoallhinditranslator.ui.ConversationActivity;
import com.ac.englishtoallhinditranslator.ui.HindiDetailActivity;
import com.ac.englishtoallhinditranslator.ui.HindiMainActivity_New;
import com.ac.englishtoallhinditranslator.ui.InspireActivity;
import com.ac.englishtoallhinditranslator.ui.LearnIdiomsPhrasesList;
import com.ac.englishtoallhinditranslator.ui.LearnSpellActivity;
import com.ac.englishtoallhinditranslator.ui.PharsesDetailActivity;
import com.ac.englishtoallhinditranslator.ui.PharsesListActivity;
import com.ac.englishtoallhinditranslator.ui.PronounceActivity;
import com.ac.englishtoallhinditranslator.ui.SentencesActivity;
import com.ac.englishtohindidictionary.ui.IdiomsDetailActivity;
import com.ac.englishtohindidictionary.ui.IdiomsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/**
 * Idioms, phrases, sentences, their menus, pronunciation and the word lists to learn from.
 */
public class LearnTest extends AppTest {

    /**
     * Casts the found view to ListView, so the id must name a ListView; the result is null when no
     * adapter was ever set, which the phrases test checks for a screen opened without a group.
     */
    static ListAdapter rows(Activity activity, int listId) {
        return ((ListView) activity.findViewById(listId)).getAdapter();
    }

    /**
     * Builds a new main screen on every call and clicks the given card on it. It then hands back
     * the screen that click started, typed as the caller asks, so tests need no cast.
     */
    static <T extends Activity> T fromMain(int card, Class<T> screen) {
        HindiMainActivity_New main = MainScreenTest.main();
        click(main, card);
        return follow(main, screen);
    }

    @Test
    public void anIdiomCategoryOpensItsIdiomsWithTheirMeanings() {
        IdiomsListActivity categories = fromMain(R.id.idiomscard, IdiomsListActivity.class);
        ListView list = categories.findViewById(R.id.idiomsList);
        assertEquals(3, list.getAdapter().getCount());
        // getView builds a fresh row that belongs to no list, and performClick on it only runs a
        // listener set on that row. So the adapter must attach its own click listener to each row;
        // an item listener on the ListView would never fire here.
        list.getAdapter().getView(1, null, list).performClick();
        Intent opened = startedIntent(categories);
        // The row at position 1 carries groupid "2" as a String extra, not an int, together with
        // its category title.
        assertEquals("2", opened.getStringExtra("groupid"));
        assertEquals("Time", opened.getStringExtra("title"));
        // The captured intent is passed to the detail screen so that it reads the same groupid and
        // title a real tap would give it.
        IdiomsDetailActivity idioms = start(IdiomsDetailActivity.class, opened);
        PharsesDetailItem first = (PharsesDetailItem) rows(idioms, R.id.favlist).getItem(0);
        assertEquals("Once in a blue moon", first.getEnglish());
        assertEquals("बहुत कम, कभी-कभार", first.getHindi());
        assertEquals(2, rows(idioms, R.id.favlist).getCount());
    }

    @Test
    public void aPhraseGroupOpensItsPhrases_anEmptyGroupShowsNoRows_andNoGroupSaysSo() {
        PharsesListActivity groups = fromMain(R.id.phrasescard, PharsesListActivity.class);
        assertEquals("Greetings", ((ListItem) rows(groups, R.id.favlist).getItem(0)).EnglishWord);
        tapRow(groups, R.id.favlist, 2);
        PharsesDetailActivity phrases = follow(groups, PharsesDetailActivity.class);
        assertEquals("It is too expensive", ((PharsesDetailItem) rows(phrases, R.id.favlist).getItem(1)).getEnglish());
        assertEquals(View.GONE, phrases.findViewById(R.id.titleNoData).getVisibility());

        // Group "99" has no phrases in the data, so the screen still sets an adapter, just with 0
        // rows.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), PharsesDetailActivity.class).putExtra("groupid", "99");
        assertEquals(0, rows(start(PharsesDetailActivity.class, empty), R.id.favlist).getCount());
        // Started with no groupid at all: the no-data title shows and no adapter is set, unlike
        // the empty group just above.
        PharsesDetailActivity none = start(PharsesDetailActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.titleNoData).getVisibility());
        assertNull(rows(none, R.id.favlist));
    }

    @Test
    public void idiomsAndPhrasesOpensBothLists() {
        LearnIdiomsPhrasesList both = fromMain(R.id.idimsphrasescard, LearnIdiomsPhrasesList.class);
        tapRow(both, R.id.favlist, 0);
        // Each tap is checked before the next, so the second assertion sees only the start caused
        // by row 1.
        assertEquals(IdiomsListActivity.class.getName(), startedClass(both));
        tapRow(both, R.id.favlist, 1);
        assertEquals(PharsesListActivity.class.getName(), startedClass(both));
    }

    @Test
    public void sentencesShowWithTheirHindi() {
        SentencesActivity sentences = fromMain(R.id.sentensecard, SentencesActivity.class);
        // The list has no id of its own and is taken as child 0 of the container, so the layout
        // must keep the ListView first.
        ListView list = (ListView) ((android.view.ViewGroup) sentences.findViewById(R.id.container)).getChildAt(0);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("आपका नाम क्या है?", ((ListItem) list.getAdapter().getItem(1)).HindiWord);
    }

    @Test
    public void theMenuSharesRatesOpensTheAppPagesAndGoesBack_onEveryScreenThatHasIt() {
        Intent group = new Intent(RuntimeEnvironment.getApplication(), PharsesDetailActivity.class).putExtra("groupid", "1");
        // Array initializers run left to right, so the phrase screen starts with group "1" before
        // setClass retargets the same Intent object at the idiom detail screen.
        Activity[] screens = {start(IdiomsListActivity.class), start(PharsesDetailActivity.class, group),
                start(SentencesActivity.class), start(IdiomsDetailActivity.class, group.setClass(RuntimeEnvironment.getApplication(), IdiomsDetailActivity.class))};
        for (Activity screen : screens) {
            shadowOf(screen).clickMenuItem(R.id.share);
            assertTrue(shared(screen).endsWith(MainScreenTest.STORE_PAGE));
            shadowOf(screen).clickMenuItem(R.id.rate);
            assertEquals(MainScreenTest.STORE_PAGE, shared(screen));
            shadowOf(screen).clickMenuItem(R.id.EduApp);
            assertTrue(shared(screen).contains("learning"));
            shadowOf(screen).clickMenuItem(R.id.EntApp);
            assertTrue(shared(screen).contains("entertainment"));
            // Home is clicked last on each screen because it finishes that screen.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void pronounceSpeaksTheTextWithTheAccentPicked_alsoAfterAPause() {
        PronounceActivity pronounce = fromMain(R.id.cardPronounces, PronounceActivity.class);
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The test fires the engine's init listener itself with SUCCESS, so the screen's init code
        // runs and should set US English.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, speech.getCurrentLanguage());
        ((EditText) pronounce.findViewById(R.id.searchEdt)).setText("river");
        int[] accents = {R.id.accentUk, R.id.accentCanada, R.id.accentFrance};
        Locale[] locales = {Locale.UK, Locale.CANADA, Locale.FRANCE};
        for (int i = 0; i < accents.length; i++) {
            ((RadioButton) pronounce.findViewById(accents[i])).setChecked(true);
            // Checking a radio button changes the engine's language at once, without pressing
            // speak. For example, the first pass checks accentUk and expects Locale.UK.
            assertEquals(locales[i], speech.getCurrentLanguage());
        }
        click(pronounce, R.id.learnSpell);
        assertEquals("river", speech.getLastSpokenText());
        assertEquals("river", toast());
        // A second screen is paused and resumed before speaking; the newest engine must then still
        // be live, not shut down.
        click(Robolectric.buildActivity(PronounceActivity.class).setup().pause().resume().get(), R.id.learnSpell);
        assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void aLetterListsItsWords_aWordOpens_aLetterWithoutWordsSaysSo_andBackReturnsToTheLetters() {
        LearnSpellActivity spell = fromMain(R.id.explorewordcard, LearnSpellActivity.class);
        assertEquals(26, rows(spell, R.id.favlist).getCount());
        // Row 2, the third letter, lists "cat" first; the same list view switches from letters to
        // words.
        tapRow(spell, R.id.favlist, 2);
        assertEquals("cat", ((ListItem) rows(spell, R.id.favlist).getItem(0)).EnglishWord);
        tapRow(spell, R.id.favlist, 0);
        assertEquals("cat", text(follow(spell, HindiDetailActivity.class), R.id.detailEnglish));
        // The first back returns from that letter's words to the letters, which is why row 23 can
        // be tapped next as a letter.
        spell.onBackPressed();
        tapRow(spell, R.id.favlist, 23);
        // Letter row 23 has no words in the data, so the no-data title shows.
        assertEquals(View.VISIBLE, spell.findViewById(R.id.titleNoData).getVisibility());
        spell.onBackPressed();
        // Back handled by the screen itself goes back to all 26 letters instead of closing the
        // screen.
        assertEquals(26, rows(spell, R.id.favlist).getCount());
    }

    @Test
    public void quotesAndConversationShowTheirLinesWithHindi() {
        InspireActivity quotes = fromMain(R.id.learnquote, InspireActivity.class);
        assertEquals("ज्ञान ही शक्ति है।", ((ListItem) rows(quotes, R.id.favlist).getItem(0)).HindiWord);
        // Each screen comes from its own new main screen, so the two parts do not depend on each
        // other.
        ConversationActivity talk = fromMain(R.id.learnconversation, ConversationActivity.class);
        assertEquals(4, rows(talk, R.id.favlist).getCount());
        assertEquals("I am fine, thank you.", ((ListItem) rows(talk, R.id.favlist).getItem(1)).EnglishWord);
    }
}
