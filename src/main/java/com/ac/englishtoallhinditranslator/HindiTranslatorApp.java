package com.ac.englishtoallhinditranslator;

import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;

import com.ac.englishtoallhinditranslator.customads.LogM;
import com.ac.englishtoallhinditranslator.customads.UtilSharePref;

public class HindiTranslatorApp extends Application {

    /**
     * Where "play again" on the result screen goes: 0 reopens the quiz, 1 (set by the missing-word
     * game) goes to the main screen.
     */
    public static int resultSource = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        UtilSharePref.init(this);
    }

    /**
     * Plays a short raw sound once when the action is "play"; source names the screen asking.
     */
    public static void playSound(Activity activity, int raw, String action, String source) {
        if (!"play".equals(action)) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(activity, raw);
        if (player == null) {
            LogM.e("sound", source + ": sound " + raw + " can't be played");
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
