/*
 * Shows a switch bound to the stored QUIZ_SOUND flag. The switch starts from the stored value, and
 * each toggle is written back at once, so the screen has no separate save step. The back image
 * only finishes the screen.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.ac.englishtoallhinditranslator.customads.UtilSharePref;
import com.ac.englishtohindidictionary.R;

/**
 * Turns the quiz sound on and off.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        SwitchCompat quizSound = findViewById(R.id.quizSoundSwitch);
        // The stored value is set before the listener is attached, so showing it does not write
        // the preference back.
        quizSound.setChecked(UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND));
        quizSound.setOnCheckedChangeListener((view, checked) -> UtilSharePref.putBoolean(UtilSharePref.QUIZ_SOUND, checked));
        findViewById(R.id.backImg).setOnClickListener(v -> finish());
    }
}
