/*
 * Runs a two-level list on the FavouritListActivity screen. While letter is null it shows A to Z;
 * choosing a letter stores it and reloads the list with the words that begin with it. A word tap
 * then falls through to opening HindiDetailActivity. Back clears the letter to return to the
 * alphabet, and only leaves the screen from there.
 */
package com.ac.englishtoallhinditranslator.ui;

import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Letters A to Z; a letter lists the words that start with it, and a word opens it.
 */
public class LearnSpellActivity extends FavouritListActivity {
    /**
     * Null while the alphabet shows; the reload in onResume reads it, so returning keeps the
     * current level.
     */
    String letter;

    @Override
    protected String title() {
        return "Explore words";
    }

    @Override
    protected List<ListItem> loadItems() {
        if (letter != null) {
            // LIKE ignores ASCII case, so 'A' also lists words that start with 'a'.
            return new DbHelper(this).searchWords(letter);
        }
        List<ListItem> letters = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(new ListItem(String.valueOf(c), ""));
        }
        return letters;
    }

    @Override
    protected void onItemChosen(int position) {
        if (letter == null) {
            letter = items.get(position).EnglishWord;
            showItems();
        } else {
            super.onItemChosen(position);
        }
    }

    @Override
    public void onBackPressed() {
        if (letter != null) {
            letter = null;
            showItems();
        } else {
            super.onBackPressed();
        }
    }
}
