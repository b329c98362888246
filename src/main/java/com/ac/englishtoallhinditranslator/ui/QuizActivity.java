/*
 * Runs a multiple-choice vocabulary quiz. Each round shows an English word from DbHelper and four
 * shuffled options: three wrong answers plus the correct one. The answerAttendOrNot flag gates
 * each round. Tapping an option grades the round once and sets the flag, and nextQuesion loads a
 * new word only after the flag has been set, either by an answer or by qnsSkip. After an answer, a
 * 500 ms delayed step on handler moves on by itself, or opens QuizResultActivity with the right,
 * wrong and skipped counts once question reaches the totQuestion resource. The Next, Skip and Hint
 * buttons drive the same flow by hand.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoallhinditranslator.HindiTranslatorApp;
import com.ac.englishtoallhinditranslator.customads.LogM;
import com.ac.englishtoallhinditranslator.customads.UtilSharePref;
import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.WordModel;
import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;
import com.ac.englishtoallhinditranslator.utils.DebugLog;
import com.ac.englishtoallhinditranslator.utils.ToastUtils;
import com.ac.englishtohindidictionary.R;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own click listener, so every button and option wired in init reaches
 * onClick, which dispatches on the view id.
 */
public class QuizActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created once in init and reused by nextQuesion to fetch each new round's word, wrong answers
     * and correct answer.
     */
    public DbHelper dbHelper;
    TextView tv_question;
    /**
     * Candidate options for the current round, filled as wrongAns 0 to 2 and then trueAns.
     * getRandomElement removes entries as it draws them, so the list is empty after each shuffle.
     */
    ArrayList<String> ansOpt = new ArrayList<>();
    TextView tv_opt1, tv_opt2, tv_opt3, tv_opt4;
    TextView tv_ques_attend;
    /**
     * Shuffled options in display order: indexes 0 to 3 map to tv_opt1 to tv_opt4.
     */
    List<String> randOption = new ArrayList();
    /**
     * One-based number of the current round. It is compared with the totQuestion resource to
     * detect the last round, and it never rises past that total.
     */
    int question = 1;
    /**
     * Counters passed to the result screen. right_question and wrong_question change only in
     * answerResult, and skipTotAns changes only in qnsSkip.
     */
    int right_question = 0;
    int wrong_question = 0;
    /**
     * 0 while the current round is open, 1 once it has been answered or skipped. Option taps grade
     * only while it is 0, and nextQuesion loads a new word only while it is 1.
     */
    int answerAttendOrNot = 0;
    int skipTotAns = 0;
    /**
     * Correct answer for engWordModel. Grading and the hint both compare option text against it,
     * ignoring case.
     */
    String trueAns;
    ArrayList<String> wrongAns;
    //Question Model

    WordModel engWordModel;


    RoundCornerProgressBar progress_line;
    ImageView round_animat;

    FrameLayout nvQizAct;

    /**
     * Runs the step that follows an answer. nextQuesion and onDestroy drop that step while it is
     * still pending.
     */
    final Handler handler = new Handler();

    /**
     * Builds the first round and wires every clickable view. It runs from onCreate after
     * setContentView, because every findViewById here needs that layout.
     */
    private void init() {
        dbHelper = new DbHelper(this);

        AnimationUtils.loadAnimation(this, R.anim.rotate_around_center_point);

        // The word is fetched before its answer because getCorrectAnswer takes the fetched model.
        engWordModel = dbHelper.getRandomWord();
        wrongAns = dbHelper.getWrongAnswers();
        trueAns = dbHelper.getCorrectAnswer(engWordModel);

        AllInOneAdsUtilsNew util = new AllInOneAdsUtilsNew(this);
        util.loadBanner(findViewById(R.id.nvQizAct));

        findViewById(R.id.bt_next).setOnClickListener(this);
        findViewById(R.id.bt_hint).setOnClickListener(this);
        findViewById(R.id.bt_skip).setOnClickListener(this);
        findViewById(R.id.bt_ask_friend).setOnClickListener(this);
        findViewById(R.id.backImg).setOnClickListener(this);

        progress_line = findViewById(R.id.progress_line);
        // Progress starts at round 1. The max comes from the same totQuestion string used for the
        // end check, so that string must parse as an integer or parseInt throws
        // NumberFormatException.
        progress_line.setProgress(question);

        progress_line.setMax(Integer.parseInt(getResources().getString(R.string.totQuestion)));
        tv_ques_attend = findViewById(R.id.tv_ques_attend);
        tv_ques_attend.setText("Result : " + question + " / " + getResources().getString(R.string.totQuestion));

        tv_question = findViewById(R.id.tv_question);
        tv_question.setText(engWordModel.getEnglishWord());

        tv_opt1 = findViewById(R.id.tv_opt1);
        tv_opt1.setOnClickListener(this);
        tv_opt2 = findViewById(R.id.tv_opt2);
        tv_opt2.setOnClickListener(this);
        tv_opt3 = findViewById(R.id.tv_opt3);
        tv_opt3.setOnClickListener(this);
        tv_opt4 = findViewById(R.id.tv_opt4);
        tv_opt4.setOnClickListener(this);

        // At least three wrong answers are needed, otherwise get throws IndexOutOfBoundsException.
        // If a wrong answer equals trueAns ignoring case, picking it also grades as right.
        ansOpt.add(wrongAns.get(0));
        ansOpt.add(wrongAns.get(1));
        ansOpt.add(wrongAns.get(2));
        ansOpt.add(trueAns);

        // Drawing all 4 entries yields a random order. For example, [w0, w1, w2, T] might become
        // [w2, T, w0, w1], which puts the correct answer under tv_opt2.
        randOption = getRandomElement(ansOpt, 4);

        tv_opt1.setText(randOption.get(0));
        tv_opt2.setText(randOption.get(1));
        tv_opt3.setText(randOption.get(2));
        tv_opt4.setText(randOption.get(3));
        // Setting this to 0 makes the result screen's play-again button reopen QuizActivity
        // instead of HindiMainActivity_New.
        HindiTranslatorApp.resultSource = 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        init();
    }


    //click event

    void answerResult(String optAns, int tvid) {

        // The flag is set first, so any further option tap in this round only shows a toast. Each
        // case then resets all four options with unPressOpt, colors the tapped one as right or
        // wrong, bumps the matching counter and plays the matching sound when QUIZ_SOUND is on.
        answerAttendOrNot = 1;
        LogM.d("answer", optAns + "::" + trueAns);
        switch (tvid) {
            case R.id.tv_opt1:

                unPressOpt();

                if (optAns.equalsIgnoreCase(trueAns)) {
                    tv_opt1.setBackgroundResource(R.drawable.press_bt_quiz_opt_bg_right);
                    tv_opt1.setTextColor(getResources().getColor(R.color.white));
                    right_question++;

                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        HindiTranslatorApp.playSound(this, R.raw.correct_opt, "play", "quiz");
                    }
                } else {
                    tv_opt1.setBackgroundResource(R.drawable.press_bt_quiz_opt_bg_wrong);
                    tv_opt1.setTextColor(getResources().getColor(R.color.colorPrimary));
                    wrong_question++;

                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        HindiTranslatorApp.playSound(this, R.raw.wrong_opt, "play", "quiz");
                    }
                }

                break;
            case R.id.tv_opt2:

                unPressOpt();

                if (optAns.equalsIgnoreCase(trueAns)) {
                    tv_opt2.setBackgroundResource(R.drawable.press_bt_quiz_opt_bg_right);
                    right_question++;
                    tv_opt2.setTextColor(getResources().getColor(R.color.white));

                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        HindiTranslatorApp.playSound(this, R.raw.correct_opt, "play", "quiz");
                    }
                } else {
                    tv_opt2.setBackgroundResource(R.drawable.press_bt_quiz_opt_bg_wrong);
                    tv_opt2.setTextColor(getResources().getColor(R.color.white));
                    wrong_question++;

                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        HindiTranslatorApp.playSound(this, R.raw.wrong_opt, "play", "quiz");
                    }
                }
                break;
            case R.id.tv_opt3:

                unPressOpt();

                if (optAns.equalsIgnoreCase(trueAns)) {
                    tv_opt3.setBackgroundResource(R.drawable.press_bt_quiz_opt_bg_right);
                    right_question++;
                    tv_opt3.setTextColor(getResources().getColor(R.color.white));

                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        HindiTranslatorApp.playSound(this, R.raw.correct_opt, "play", "quiz");
                    }
                } else {
                    tv_opt3.setBackgroundResource(R.drawable.press_bt_quiz_opt_bg_wrong);
                    tv_opt3.setTextColor(getResources().getColor(R.color.white));
                    wrong_question++;

                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        HindiTranslatorApp.playSound(this, R.raw.wrong_opt, "play", "quiz");
                    }
                }
                break;
            case R.id.tv_opt4:

                unPressOpt();

                if (optAns.equalsIgnoreCase(trueAns)) {

                    tv_opt4.setBackgroundResource(R.drawable.press_bt_quiz_opt_bg_right);
                    right_question++;
                    tv_opt4.setTextColor(getResources().getColor(R.color.white));

                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        HindiTranslatorApp.playSound(this, R.raw.correct_opt, "play", "quiz");
                    }
                } else {

                    tv_opt4.setBackgroundResource(R.drawable.press_bt_quiz_opt_bg_wrong);
                    tv_opt4.setTextColor(getResources().getColor(R.color.white));
                    wrong_question++;

                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        HindiTranslatorApp.playSound(this, R.raw.wrong_opt, "play", "quiz");
                    }
                }
                break;
        }


        // After 500 ms the round moves on by itself: nextQuesion loads the next word, or on the
        // last round the result screen opens and an interstitial follows. Next or Skip pressed
        // sooner calls nextQuesion, which cancels this step so the quiz does not advance two
        // rounds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Equality marks the last round. This holds because nextQuesion stops incrementing
                // question once it equals the total.
                if (question != Integer.parseInt(getResources().getString(R.string.totQuestion))) {
                    nextQuesion();
                } else {

                    // Counts travel as strings, which QuizResultActivity parses back with
                    // Integer.parseInt. This activity is not finished here, so it stays beneath
                    // the result screen.
                    Intent intent = new Intent(QuizActivity.this, QuizResultActivity.class);
                    intent.putExtra("rightAns", "" + right_question);
                    intent.putExtra("wrongAns", "" + wrong_question);
                    intent.putExtra("skipQus", "" + skipTotAns);
                    intent.putExtra("action", "MarathiMainActivity_New");
                    startActivity(intent);
                    AllInOneAdsUtilsNew all = new AllInOneAdsUtilsNew(QuizActivity.this);
                    all.showInterstitial();
                }
            }
        }, 500);

    }

    //Get Random Opt...
    public List<String> getRandomElement(List<String> list, int totalItems) {

        // Draws totalItems entries without replacement and removes each one from the passed list,
        // so the caller's list shrinks by totalItems. totalItems must not exceed the list size,
        // because once the list is empty nextInt(0) throws IllegalArgumentException. With 4 of 4
        // the size goes 4, 3, 2, 1, so every entry appears exactly once.
        Random rand = new Random();
        List<String> newList = new ArrayList<>();

        for (int i = 0; i < totalItems; i++) {
            int randomIndex = rand.nextInt(list.size());
            newList.add(list.get(randomIndex));
            list.remove(randomIndex);
        }

        return newList;
    }

    @Override
    protected void onDestroy() {
        // Without this, a pending answer step could still load a word or open the result screen
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Highlights the option whose text matches trueAns, ignoring case, by changing only its text
     * color. It changes neither the flag nor any counter, so it can be used any number of times in
     * a round. If none of the first three options match, tv_opt4 is colored without being checked.
     * The color stays until unPressOpt runs on the next answer, skip or Next press.
     */
    public void hintAnswer() {
        if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
            HindiTranslatorApp.playSound(this, R.raw.questions_hint, "play", "quiz");
        }

        String opt_ans_1 = tv_opt1.getText().toString();
        String opt_ans_2 = tv_opt2.getText().toString();
        String opt_ans_3 = tv_opt3.getText().toString();
        String opt_ans_4 = tv_opt4.getText().toString();

        DebugLog.log("Opt 1 : " + opt_ans_1);
        DebugLog.log("Opt 2 : " + opt_ans_2);
        DebugLog.log("Opt 3 : " + opt_ans_3);
        DebugLog.log("Opt 4 : " + opt_ans_4);
        DebugLog.log("Opt Ans : " + trueAns);


        if (opt_ans_1.equalsIgnoreCase(trueAns)) {
            tv_opt1.setTextColor(getResources().getColor(R.color.colorRightAns));
        } else if (opt_ans_2.equalsIgnoreCase(trueAns)) {
            tv_opt2.setTextColor(getResources().getColor(R.color.colorRightAns));
        } else if (opt_ans_3.equalsIgnoreCase(trueAns)) {
            tv_opt3.setTextColor(getResources().getColor(R.color.colorRightAns));
        } else {
            tv_opt4.setTextColor(getResources().getColor(R.color.colorRightAns));
        }

        if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
            HindiTranslatorApp.playSound(this, R.raw.questions_hint, "play", "quiz");
        }

    }

    /**
     * Reached from Next, from qnsSkip and from the delayed answer step. While the round is still
     * open it only shows a toast, leaving question and the counters unchanged.
     */
    void nextQuesion() {
        // Cancelling first means a manual call inside the 500 ms window replaces the pending
        // automatic step instead of running alongside it.
        handler.removeCallbacksAndMessages(null);
        // On the last question this opens the result screen directly once it is answered or
        // skipped, without the interstitial shown on the answer path.
        if (question != Integer.parseInt(getResources().getString(R.string.totQuestion))) {

            if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                HindiTranslatorApp.playSound(this, R.raw.question_next, "play", "quiz");
            }


            // This runs even when the round is unanswered, so pressing Next early also clears a
            // hint's highlight.
            unPressOpt();

            if (answerAttendOrNot == 1) {

                // Reopening the round before loading it lets the new options accept taps.
                answerAttendOrNot = 0;

                // Example with totQuestion 10: once round 9 is answered, question becomes 10, so
                // the next answer takes the last-round branch.
                question++;

                //set progress line

                progress_line.setProgress(question);

                tv_ques_attend.setText("Result : " + question + " / " + getResources().getString(R.string.totQuestion));

                // Both lists are reset before the refill, so ansOpt holds exactly the four new
                // candidates.
                ansOpt.clear();
                randOption.clear();

                engWordModel = dbHelper.getRandomWord();
                wrongAns = dbHelper.getWrongAnswers();
                trueAns = dbHelper.getCorrectAnswer(engWordModel);
                tv_question.setText(engWordModel.getEnglishWord());

                ansOpt.add(wrongAns.get(0));
                ansOpt.add(wrongAns.get(1));
                ansOpt.add(wrongAns.get(2));
                ansOpt.add(trueAns);

                randOption = getRandomElement(ansOpt, 4);
                tv_opt1.setText(randOption.get(0));
                tv_opt2.setText(randOption.get(1));
                tv_opt3.setText(randOption.get(2));
                tv_opt4.setText(randOption.get(3));
            } else {
                ToastUtils.show(getApplicationContext(), "Select Answer ...");
            }

        } else if (answerAttendOrNot == 1) {

            Intent intent = new Intent(this, QuizResultActivity.class);
            intent.putExtra("rightAns", "" + right_question);
            intent.putExtra("wrongAns", "" + wrong_question);
            intent.putExtra("skipQus", "" + skipTotAns);
            intent.putExtra("action", "MarathiMainActivity_New");
            startActivity(intent);
        } else {
            ToastUtils.show(getApplicationContext(), "Select Answer ...");
        }
    }

    void qnsSkip() {
        // Counts a skip only if the question is unanswered, so no question adds to two counts. On
        // the last question, skipping goes straight to the result screen.
        if (answerAttendOrNot == 0) {
            skipTotAns++;
        }
        // The flag is set even when the round was already answered, so nextQuesion advances in
        // both cases.
        answerAttendOrNot = 1;
        nextQuesion();
    }

    /**
     * Restores all four options to the default text color and the unpressed background. This
     * clears both the answer coloring from answerResult and a hint's text color.
     */
    void unPressOpt() {
        tv_opt1.setTextColor(getResources().getColor(R.color.colorOptDefault));
        tv_opt2.setTextColor(getResources().getColor(R.color.colorOptDefault));
        tv_opt3.setTextColor(getResources().getColor(R.color.colorOptDefault));
        tv_opt4.setTextColor(getResources().getColor(R.color.colorOptDefault));

        tv_opt1.setBackgroundResource(R.drawable.unpress_bt_quiz_opt_bg);
        tv_opt2.setBackgroundResource(R.drawable.unpress_bt_quiz_opt_bg);
        tv_opt3.setBackgroundResource(R.drawable.unpress_bt_quiz_opt_bg);
        tv_opt4.setBackgroundResource(R.drawable.unpress_bt_quiz_opt_bg);

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id) {

            case R.id.bt_next:
                nextQuesion();
                break;
            case R.id.bt_hint:
                hintAnswer();
                break;
            case R.id.bt_skip:
                qnsSkip();
                break;
            case R.id.tv_opt1:
                // optAns is declared in this case but reused by the later cases, because all cases
                // share the switch block's scope. Empty option text is ignored.
                String optAns = null;
                if (answerAttendOrNot == 0) {
                    optAns = tv_opt1.getText().toString();
                    if (!optAns.equalsIgnoreCase("")) {
                        answerResult(optAns, R.id.tv_opt1);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "Next Question");
                }
                break;
            case R.id.tv_opt2:
                if (answerAttendOrNot == 0) {
                    optAns = tv_opt2.getText().toString();
                    if (!optAns.equalsIgnoreCase("")) {
                        answerResult(optAns, R.id.tv_opt2);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "Next Question");
                }
                break;
            case R.id.tv_opt3:
                if (answerAttendOrNot == 0) {
                    optAns = tv_opt3.getText().toString();
                    if (!optAns.equalsIgnoreCase("")) {
                        answerResult(optAns, R.id.tv_opt3);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "Next Question");
                }
                break;
            case R.id.tv_opt4:
                if (answerAttendOrNot == 0) {
                    optAns = tv_opt4.getText().toString();
                    if (!optAns.equalsIgnoreCase("")) {
                        answerResult(optAns, R.id.tv_opt4);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "Next Question");
                }
                break;
            case R.id.backImg:
                onBackPressed();
                break;

        }
    }

}
