/*
 * Speaks typed English text aloud with an accent chosen by radio button. setVoiceChanger sets the
 * TextToSpeech engine's language from the checked button's label, both when the engine finishes
 * starting and whenever the selection changes. Pressing learnSpell shows the text in a toast and
 * speaks it, replacing any speech in progress. Speech stops on pause, and the engine is released
 * on destroy.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;
import com.ac.englishtohindidictionary.R;

import java.util.Locale;

public class PronounceActivity extends AppCompatActivity {
    TextToSpeech tts;
    RadioGroup radioGroup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pronounce);

        final EditText searchEdt = findViewById(R.id.searchEdt);
        radioGroup = findViewById(R.id.radioGroup);
        AllInOneAdsUtilsNew ad = new AllInOneAdsUtilsNew(PronounceActivity.this);

        ad.loadBanner(findViewById(R.id.bannerads));

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This listener can fire before the engine is assigned; setVoiceChanger handles
                // that by returning early.
                setVoiceChanger();
            }
        });
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR){
                    // The chosen accent is applied once the engine is ready, so a button checked
                    // beforehand takes effect.
                    setVoiceChanger();
                }
            }
        });
        findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.learnSpell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String getText = searchEdt.getText().toString();
                Toast.makeText(getApplicationContext(), getText, Toast.LENGTH_SHORT).show();
                // QUEUE_FLUSH drops anything still being spoken, so repeated taps restart with the
                // latest text.
                tts.speak(getText, TextToSpeech.QUEUE_FLUSH , null);

            }
        });

    }

    @Override
    public void onPause() {
        // Speech stops here; the engine is shut down in onDestroy, so it still speaks after a resume.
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
    void setVoiceChanger() {
        if(tts == null)
            return;

        // The checked button's label is matched case-insensitively. CANADA, UK and FRANCE select
        // those locales, and any other label falls back to US English.
        RadioButton radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
        if(radioButton.getText().toString().compareToIgnoreCase("CANADA") == 0) {
            tts.setLanguage(Locale.CANADA);
        } else if(radioButton.getText().toString().compareToIgnoreCase("UK") == 0) {
            tts.setLanguage(Locale.UK);
        } else  if(radioButton.getText().toString().compareToIgnoreCase("FRANCE") == 0) {
            tts.setLanguage(Locale.FRANCE);
        }
        else {
            tts.setLanguage(Locale.US);
        }


    }
}
