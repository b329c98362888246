/*
 * Robolectric tests for the quiz, its result screen and the missing-word game, played through taps
 * on the real activities. The helpers read the question and option texts and look up the right
 * meaning in DbHelper. Where a screen moves on after a delay, they advance the main looper by one
 * second. Results are checked through visible texts, toasts, started intents and the game's public
 * counters. In this file, only the sound test turns the quiz sound preference on.
 */
package com.ac.englishtohindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoallhinditranslator.HindiTranslatorApp;
import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.WordModel;
import com.ac.englishtoallhinditranslator.ui.HindiMainActivity_New;
import com.ac.englishtoallhinditranslator.ui.MissingWordActivity;
import com.ac.englishtoallhinditranslator.ui.QuizActivity;
import com.ac.englishtoallhinditranslator.ui.QuizResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The quiz, its result screen and the missing-word game.
 */
public class GamesTest extends AppTest {
    /**
     * The four option views in screen order; option() and the quiz tests scan them.
     */
    static final int[] OPTIONS = {R.id.tv_opt1, R.id.tv_opt2, R.id.tv_opt3, R.id.tv_opt4};

    static void later() {
        // Runs main-looper tasks due within the next second. The tests use this for the screens'
        // delayed moves to the next question, the next tile deal and the share.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String meaning(Activity activity, String word) {
        // The meaning DbHelper gives as the right answer for the word. It tells the right option
        // or hint apart from the others.
        return new DbHelper(activity).getCorrectAnswer(new WordModel(word));
    }

    /** The option that holds the right meaning, or one that doesn't. */
    static int option(Activity quiz, boolean right) {
        String answer = meaning(quiz, text(quiz, R.id.tv_question));
        for (int id : OPTIONS) {
            // Comparing equals(answer) with right picks the first option that matches when right
            // is true, and the first one that doesn't match when it is false.
            if (text(quiz, id).equals(answer) == right) {
                return id;
            }
        }
        // Reached only when no option qualifies, for example when the right meaning is in none of
        // the four.
        throw new AssertionError("no such option");
    }

    static int[] countSounds() {
        // A one-element array lets the lambda count. Every MediaPlayer created after this call
        // adds one, and the caller reads the count later.
        int[] sounds = {0};
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds[0]++);
        return sounds;
    }

    @Test
    public void aQuestionShowsADictionaryWordWithItsMeaningAmongThreeOthers() {
        QuizActivity quiz = start(QuizActivity.class);
        String answer = meaning(quiz, text(quiz, R.id.tv_question));
        Set<String> options = new HashSet<>();
        int right = 0;
        for (int id : OPTIONS) {
            options.add(text(quiz, id));
            right += text(quiz, id).equals(answer) ? 1 : 0;
        }
        // A set of four means the options are distinct, and exactly one of them equals the
        // question word's dictionary meaning.
        assertEquals(4, options.size());
        assertEquals(1, right);
    }

    @Test
    public void nextWantsAnAnswer_hintMarksTheRightOne_andASecondTapIsRefused() {
        QuizActivity quiz = start(QuizActivity.class);
        // Tapping next before answering is refused with a toast, and the question stays in place.
        click(quiz, R.id.bt_next);
        assertEquals("Select Answer ...", toast());
        click(quiz, R.id.bt_hint);
        int right = option(quiz, true);
        // The hint colours the right option with colorRightAns.
        assertEquals(quiz.getColor(R.color.colorRightAns), ((TextView) quiz.findViewById(right)).getCurrentTextColor());
        click(quiz, right);
        // Once an answer is given, tapping another option is refused with the Next Question toast,
        // so the first answer stands.
        click(quiz, option(quiz, false));
        assertEquals("Next Question", toast());
        later();
        // One second later the screen has moved on to question 2, as shown in tv_ques_attend.
        assertEquals("Result : 2 / 10", text(quiz, R.id.tv_ques_attend));
    }

    @Test
    public void aWholeQuizCountsRightWrongAndSkips_silentlyWhileTheSoundIsOff_andEndsOnTheResult() {
        int[] sounds = countSounds();
        QuizActivity quiz = start(QuizActivity.class);
        // Question 1 is answered wrong, question 2 is skipped and questions 3 to 10 are answered
        // right, which gives the 8, 1 and 1 counts below. The sound is not turned on here, so no
        // MediaPlayer may be created.
        click(quiz, option(quiz, false));
        later();
        click(quiz, R.id.bt_skip);
        for (int question = 3; question <= 10; question++) {
            click(quiz, option(quiz, true));
            later();
        }
        assertEquals(0, sounds[0]);
        // The result screen receives the three counts as string extras.
        Intent result = startedIntent(quiz);
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("8", result.getStringExtra("rightAns"));
        assertEquals("1", result.getStringExtra("wrongAns"));
        assertEquals("1", result.getStringExtra("skipQus"));
    }

    @Test
    public void nextRightAfterAnAnswerMovesOnOnce_andTheQuizEndsOnceAfterTheLast() {
        QuizActivity quiz = start(QuizActivity.class);
        // Tapping next right after each answer must move on only once per question.
        for (int question = 1; question <= 9; question++) {
            click(quiz, option(quiz, true));
            click(quiz, R.id.bt_next);
        }
        later();
        // After nine questions the counter reads 10 / 10, and the result screen has not started
        // yet.
        assertEquals("Result : 10 / 10", text(quiz, R.id.tv_ques_attend));
        assertNull(startedIntent(quiz));
        click(quiz, option(quiz, true));
        click(quiz, R.id.bt_next);
        later();
        assertEquals("10", startedIntent(quiz).getStringExtra("rightAns"));
        // The second read finds nothing, so the result screen was started only once.
        assertNull(startedIntent(quiz));
    }

    @Test
    public void soundsPlayWhileTheQuizSoundIsOn() {
        // The preference is set before the screen starts, and one answer must create exactly one
        // MediaPlayer.
        soundOn(true);
        int[] sounds = countSounds();
        QuizActivity quiz = start(QuizActivity.class);
        click(quiz, option(quiz, true));
        assertEquals(1, sounds[0]);
    }

    /**
     * Starts the result screen directly with the three counts as string extras, as the games pass
     * them.
     */
    static QuizResultActivity result(String right, String wrong, String skipped) {
        return start(QuizResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuizResultActivity.class)
                .putExtra("rightAns", right).putExtra("wrongAns", wrong).putExtra("skipQus", skipped));
    }

    @Test
    public void theResultShowsItsCounts_andPlayAgainFollowsTheGameThatEnded() {
        QuizResultActivity result = result("7", "2", "1");
        // By these values, tv_total_right shows right plus wrong (7 + 2 = 9). tv_total_que shows
        // right times ten out of 100 (70|100).
        assertEquals("9", text(result, R.id.tv_total_right));
        assertEquals("Wrong attemp ans 2", text(result, R.id.tv_total_wrong));
        assertEquals("70|100", text(result, R.id.tv_total_que));
        assertEquals("1", text(result, R.id.tv_total_skip_que));
        // resultSource decides where play again goes. With 0 it starts a new quiz and finishes the
        // result screen; with 1 it goes to the main screen.
        HindiTranslatorApp.resultSource = 0;
        click(result, R.id.tv_play_again);
        assertEquals(QuizActivity.class.getName(), startedClass(result));
        assertTrue(result.isFinishing());
        HindiTranslatorApp.resultSource = 1;
        QuizResultActivity afterGame = result("1", "0", "0");
        click(afterGame, R.id.tv_play_again);
        assertEquals(HindiMainActivity_New.class.getName(), startedClass(afterGame));
    }

    @Test
    public void shareScoreAsksForThePermission_thenSharesTheCardAsAnImage() {
        QuizResultActivity result = result("3", "1", "0");
        click(result, R.id.tv_share_score);
        later();
        // Without the image permission, sharing shows a toast, keeps the score card visible and
        // opens the app's details page in system settings.
        assertTrue(toast().startsWith("Please Provide Storage permision"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.sharescorell).getVisibility());
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // With READ_MEDIA_IMAGES granted, the card is saved and shared through the app's
        // FileProvider authority, and the cached PNG is not empty.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(result, R.id.tv_share_score);
        later();
        Intent share = startedIntent(result).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ac.englishtohindidictionary.fileprovider", image.getAuthority());
        assertTrue(new java.io.File(result.getCacheDir(), "images/quiz_result.png").length() > 0);
    }

    static String word(MissingWordActivity game) {
        // Tapping speak says the current word aloud, so the last spoken text reveals which word
        // was dealt.
        click(game, R.id.iv_speak);
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    static List<EditText> tiles(MissingWordActivity game) {
        // Waits for the delayed deal first. Only tiles the RecyclerView has laid out are returned.
        later();
        RecyclerView row = game.findViewById(R.id.rv_char_game);
        List<EditText> tiles = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            tiles.add((EditText) row.getChildAt(i));
        }
        return tiles;
    }

    /** Types the letters of the answer into the blank tiles. */
    static void fill(MissingWordActivity game, String answer) {
        List<EditText> tiles = tiles(game);
        // Tile i holds letter i of the word, so only blank tiles are typed into. The answer must
        // be at least as long as the tile row; "zzzzzz" covers words of up to six letters.
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).getText().length() == 0) {
                tiles.get(i).setText(answer.substring(i, i + 1));
            }
        }
    }

    @Test
    public void aShortWordIsDealtWithTwoBlankTiles_keepingItsOtherLettersFirstOneToo_andResetDealsItAgain() {
        MissingWordActivity game = start(MissingWordActivity.class);
        String word = word(game);
        // A word of at most six letters is dealt with exactly two blank tiles. The other tiles
        // keep the word's letters in place, and any tile, the first included, may be blank.
        assertTrue(word.length() <= 6);
        // Twenty deals give the random choice of blanks many chances to break the rule. Each reset
        // must deal the same word again.
        for (int deal = 0; deal < 20; deal++) {
            List<EditText> tiles = tiles(game);
            assertEquals(word.length(), tiles.size());
            int blanks = 0;
            for (int i = 0; i < tiles.size(); i++) {
                String letter = tiles.get(i).getText().toString();
                blanks += letter.isEmpty() ? 1 : 0;
                assertTrue(letter.isEmpty() || letter.equals(word.substring(i, i + 1)));
            }
            assertEquals(2, blanks);
            click(game, R.id.iv_reset);
            assertEquals(word, word(game));
        }
    }

    @Test
    public void aCompleteWordIsScored_nextDealsNewWords_hintShowsTheMeaning_andTheLastEndsOnTheResult() {
        MissingWordActivity game = start(MissingWordActivity.class);
        click(game, R.id.bt_next);
        // Tapping next before any letters are typed is refused with this toast.
        assertEquals("Attend Please ...", toast());
        fill(game, word(game));
        // Filling the last blank scores the word at once, without tapping next.
        assertEquals(1, game.totRight);
        Set<String> dealt = new HashSet<>();
        // For questions 2 to 10, next moves the counter and the hint shows the word's meaning.
        // Only question 2 gets a wrong fill, which gives 9 right and 1 wrong.
        for (int question = 2; question <= 10; question++) {
            click(game, R.id.bt_next);
            assertEquals(question + " / 10", text(game, R.id.tv_tot_quesition));
            String word = word(game);
            dealt.add(word);
            click(game, R.id.iv_want_hint);
            assertEquals(View.VISIBLE, game.findViewById(R.id.tv_hint).getVisibility());
            assertEquals(meaning(game, word), text(game, R.id.tv_hint));
            fill(game, question == 2 ? "zzzzzz" : word);
        }
        // More than one distinct word among the nine shows that next deals new words.
        assertTrue(dealt.size() > 1);
        assertEquals(9, game.totRight);
        assertEquals(1, game.totWrong);
        // Next on the last question opens the result screen and sets resultSource to 1, so play
        // again leads to the main screen.
        click(game, R.id.bt_next);
        Intent result = startedIntent(game);
        assertEquals("9", result.getStringExtra("rightAns"));
        assertEquals(1, HindiTranslatorApp.resultSource);
    }

    @Test
    public void skipCountsAndDealsANewWordButNotOnTheLast_shareSharesTheApp_andSpeakWorksAfterAPause() {
        // The pause and resume come first, so the final speak checks that text-to-speech still
        // works after a pause.
        MissingWordActivity game = Robolectric.buildActivity(MissingWordActivity.class).setup().pause().resume().get();
        for (int skip = 1; skip <= 10; skip++) {
            click(game, R.id.iv_skip);
        }
        // Ten skips count as nine, because a skip on question 10 neither counts nor moves past 10
        // / 10.
        assertEquals(9, game.skipQue);
        assertEquals("10 / 10", text(game, R.id.tv_tot_quesition));
        click(game, R.id.iv_share_app);
        // The shared text ends with the app's store page link.
        assertTrue(shared(game).endsWith(MainScreenTest.STORE_PAGE));
        assertNotEquals(null, word(game));
        // The speech engine is still live after the pause and the skips.
        assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }
}
