/*
 * Shows one word from the Serializable 'word' extra, with a button whose text tells whether the
 * word is a favourite. Each tap reads the flag from the database, writes its opposite with
 * setFavourite, then reads it again to relabel the button. The label therefore follows the stored
 * value, not a copy kept here.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtohindidictionary.R;

/**
 * A word (the "word" extra) with its Hindi meaning; the button adds it to the favourites or
 * takes it out.
 */
public class HindiDetailActivity extends AppCompatActivity {
    ListItem word;
    DbHelper dbHelper;
    Button favouriteBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_detail);
        // Callers must pass the 'word' extra; it is read here without a check.
        word = (ListItem) getIntent().getSerializableExtra("word");
        dbHelper = new DbHelper(this);
        ((TextView) findViewById(R.id.detailEnglish)).setText(word.EnglishWord);
        ((TextView) findViewById(R.id.detailHindi)).setText(word.HindiWord);
        findViewById(R.id.backImg).setOnClickListener(v -> finish());
        favouriteBtn = findViewById(R.id.favouriteBtn);
        favouriteBtn.setOnClickListener(v -> {
            // Toggles by reading first: a favourite is cleared and any other word is set.
            dbHelper.setFavourite(word.EnglishWord, !dbHelper.isFavourite(word.EnglishWord));
            showFavourite();
        });
        showFavourite();
    }

    void showFavourite() {
        favouriteBtn.setText(dbHelper.isFavourite(word.EnglishWord) ? "Remove from favourites" : "Add to favourites");
    }
}
