/*
 * Runs a fill-in-the-missing-letters quiz. Each round draws a random English word of at most six
 * letters from DbHelper, blanks two random letter positions, and hands the letters to
 * CharGameAdapter in a horizontal RecyclerView. gameChar and gameCharHindi hold the current word
 * and its Hindi meaning, and the speak and hint buttons read them. The Next button advances only
 * when attendOrNot is 0, and each new round sets it back to 1. After the last question,
 * nextQuestion opens QuizResultActivity with the skip, right and wrong counters passed as strings.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoallhinditranslator.HindiTranslatorApp;
import com.ac.englishtoallhinditranslator.adapter.CharGameAdapter;
import com.ac.englishtoallhinditranslator.customads.LogM;
import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;
import com.ac.englishtoallhinditranslator.utils.AppMenuHelper;
import com.ac.englishtoallhinditranslator.utils.ToastUtils;
import com.ac.englishtohindidictionary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class MissingWordActivity extends AppCompatActivity
        implements CharGameAdapter.OnCharGameListener, View.OnClickListener {

    RecyclerView rv_char_game;
    public DbHelper dbHelper;
    CharGameAdapter charGameAdapter;
    String gameChar = "";
    /**
     * Scratch list of the character indices of gameChar, shuffled by randomPosition; only its
     * first two entries are used.
     */
    ArrayList<Integer> charePosArray = new ArrayList<Integer>();
    /**
     * Char1 and Char2 are the two blanked indices. When a word has fewer than two letters,
     * whichever one is not reassigned keeps its value from the previous word.
     */
    int Char1 = 0;
    int Char2 = 0;
    FrameLayout bannerads;
    TextToSpeech tts;
    /**
     * attendCurQue is the 1-based number of the question on screen. attendOrNot must be 0 for Next
     * to advance, and each new question sets it back to 1.
     */
    public int skipQue = 0, totAttend = 0, totRight = 0, totWrong = 0, attendOrNot = 1, attendCurQue = 1;
    TextView tv_tot_quesition;
    ListItem worditemsformissing;
    ImageView round_animat;
    String gameCharHindi = "";
    private TextView tv_hint;
    private void init()
    {
        tv_hint = findViewById(R.id.tv_hint);
        findViewById(R.id.iv_share_app).setOnClickListener(this);
        findViewById(R.id.iv_invite_quiz).setOnClickListener(this);
        findViewById(R.id.iv_want_hint).setOnClickListener(this);
        findViewById(R.id.iv_reset).setOnClickListener(this);
        findViewById(R.id.iv_speak).setOnClickListener(this);
        findViewById(R.id.iv_skip).setOnClickListener(this);
        findViewById(R.id.iv_back_icon).setOnClickListener(this);
        findViewById(R.id.bt_next).setOnClickListener(this);
        bannerads = findViewById(R.id.bannerads);
        tv_tot_quesition = findViewById(R.id.tv_tot_quesition);
        // The counter label uses the totWordGame string, while nextQuestion and skipQue compare
        // against totQuestion.
        tv_tot_quesition.setText(attendCurQue + " / " + getResources().getString(R.string.totWordGame));
        // The word must be chosen before splitChare runs, because splitChare blanks positions in
        // gameChar.
        worditemsformissing = getRandomWords();
        LogM.d("Selectedword", "::" + worditemsformissing.EnglishWord);
        gameChar = worditemsformissing.EnglishWord;
        gameCharHindi = worditemsformissing.HindiWord;
        rv_char_game = findViewById(R.id.rv_char_game);
        rv_char_game.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

        // The adapter has to exist before splitChare, which calls setItems on it and attaches it
        // to the RecyclerView.
        charGameAdapter = new CharGameAdapter(this);
        charGameAdapter.setListener(this);
        splitChare();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // UK English is set only when the engine starts without error; otherwise the
                // engine's language is left as it is.
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.UK);
                }
            }
        });
        // Sets an application-wide static field before the banner ad is loaded.
        HindiTranslatorApp.resultSource = 1;
        AllInOneAdsUtilsNew ad = new AllInOneAdsUtilsNew(MissingWordActivity.this);
        ad.loadBanner(bannerads);
    }

    private void speachToText(String getBlackPunctuationText) {
        // Empty text is ignored. Otherwise QUEUE_FLUSH drops any speech in progress and speaks the
        // whole word.
        if (getBlackPunctuationText.equalsIgnoreCase(""))
            return;
        tts.speak(getBlackPunctuationText, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missing_word);
        dbHelper = new DbHelper(MissingWordActivity.this);
        init();
    }

    // Pick a random word from the database, retrying while it is longer than 6 letters
    public ListItem getRandomWords() {
        // Each retry is a fresh recursive call with no limit. For example, drawing an 8-letter
        // word and then a 3-letter word returns the 3-letter one after one extra call.
        ListItem selecteditem = dbHelper.getRandomListItem();
        LogM.d("selecteditem", "::" + selecteditem.EnglishWord.length());
        if (selecteditem.EnglishWord.length() > 6)
            selecteditem = getRandomWords();
        return selecteditem;
    }

    public void serchCharGameOnClick(ListItem ern) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_speak:
                speachToText(gameChar);
                break;

            case R.id.iv_want_hint:
                hintAns();
                break;
            case R.id.iv_skip:
                skipQue();
                break;

            case R.id.iv_back_icon:
                onBackPressed();
                break;

            case R.id.iv_reset:
                resetQue();
                break;

            case R.id.iv_share_app:
                new AppMenuHelper(this).shareApp();
                break;

            case R.id.bt_next:
                LogM.e("nextQuestion", "::attendOrNot " + attendOrNot);
                // Advancing requires attendOrNot to be 0; otherwise a toast asks the user to
                // answer first.
                if (attendOrNot == 0) {

                    // On the last question no sound plays, since nextQuestion then opens the
                    // result screen instead of a new word.
                    if (attendCurQue != Integer.parseInt(getResources().getString(R.string.totQuestion)))
                        HindiTranslatorApp.playSound(MissingWordActivity.this, R.raw.question_next, "play", "game");

                    nextQuestion();
                } else {
                    ToastUtils.show(getApplicationContext(), "Attend Please ...");
                }
                break;
        }
    }

    public void hintAns() {
        HindiTranslatorApp.playSound(MissingWordActivity.this, R.raw.questions_hint, "play", "game");
        tv_hint.setVisibility(View.VISIBLE);
        tv_hint.setText("" + gameCharHindi);
    }

    /**
     * Reset keeps the same word but redraws the blank positions, so the blanks may move. It also
     * clears the typed input through splitChare.
     */
    void resetQue() {
        splitChare();
    }

    public void nextQuestion() {
        // totQuestion is parsed as an int on every call. If totQuestion were 10, pressing Next on
        // question 10 would start QuizResultActivity, while on question 9 it would load question
        // 10.
        if (attendCurQue != Integer.parseInt(getResources().getString(R.string.totQuestion))) {
            attendCurQue++;
            // The new question starts with attendOrNot back at 1 and the hint hidden.
            attendOrNot = 1;
            worditemsformissing = getRandomWords();
            gameChar = worditemsformissing.EnglishWord;
            gameCharHindi = worditemsformissing.HindiWord;
            tv_hint.setVisibility(View.GONE);
            splitChare();
            tv_tot_quesition.setText(attendCurQue + " / " + getResources().getString(R.string.totWordGame));
            LogM.e("nextQuestion", " :: attendCurQue :: " + attendCurQue);
            return;
        } else
            startActivity(new Intent(MissingWordActivity.this, QuizResultActivity.class).putExtra("rightAns", totRight + "").putExtra("wrongAns", totWrong + "").putExtra("skipQus", skipQue + "").putExtra("action", "MarathiMainActivity_New"));

    }

    void skipQue() {
        // Skipping is ignored on the last question, so the skip counter is not raised and no
        // result screen opens from here.
        if (attendCurQue != Integer.parseInt(getResources().getString(R.string.totQuestion))) {
            skipQue++;
            nextQuestion();
            // The skip sound plays after the next word is already on screen.
            HindiTranslatorApp.playSound(MissingWordActivity.this, R.raw.questions_skip, "play", "game");
        }
    }

    // Picks two distinct random character positions to blank out
    void randomPosition() {
        // Example: for "cat" the indices 0, 1, 2 might shuffle to 2, 0, 1, giving Char1 = 2 and
        // Char2 = 0. The loop walks every index, but only k = 0 and k = 1 assign anything.
        charePosArray.clear();
        for (int k = 0; k < gameChar.length(); k++)
            charePosArray.add(k);
        Collections.shuffle(charePosArray);
        for (int k = 0; k < charePosArray.size(); k++) {
            if (k == 0) {
                Char1 = charePosArray.get(k);
                LogM.d("SplitText ", " RAnd " + Char1);
            }
            if (k == 1) {
                Char2 = charePosArray.get(k);
                LogM.d("SplitText : RAnd ", "" + Char2);
            }
        }
    }

    void splitChare() {
        ArrayList<String> items = new ArrayList<>();
        randomPosition();
        // Each non-empty piece of the split is one letter, and i is compared directly with Char1
        // and Char2. So "cat" with Char1 = 2 and Char2 = 0 gives the items "", "a", "".
        String[] words = gameChar.split("");
        for (int i = 0; i < words.length; i++) {
            if (!words[i].equalsIgnoreCase("")) {
                if (Char1 == i) {
                    items.add("");
                } else if (Char2 == i) {
                    items.add("");
                } else {
                    items.add(words[i]);
                }
            }
        }

        // The full word goes to the adapter along with the blanked items. The adapter's typed
        // letters and positions are cleared after the new items are set, so no input from the
        // previous grid carries over.
        charGameAdapter.setItems(MissingWordActivity.this, items, gameChar);
        rv_char_game.setAdapter(charGameAdapter);
        charGameAdapter.typedLetters.clear();
        charGameAdapter.typedPositions.clear();

    }

    @Override
    protected void onPause() {
        // Speech stops when the screen is paused. The engine, created only in init, is shut down
        // in onDestroy, so speak still works after the screen resumes.
        if (tts != null) {
            tts.stop();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }
}
