/*
 * Reuses the FavouritListActivity list as a two-row menu with fixed English and Hindi labels,
 * built without the database. Tapping the first row opens IdiomsListActivity, and tapping any
 * other opens PharsesListActivity.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.content.Intent;

import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtohindidictionary.ui.IdiomsListActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Two rows: Idioms and Phrases, each opening its list.
 */
public class LearnIdiomsPhrasesList extends FavouritListActivity {

    @Override
    protected String title() {
        return "Idioms & Phrases";
    }

    @Override
    protected List<ListItem> loadItems() {
        // The row order matters: onItemChosen sends position 0 to idioms.
        return Arrays.asList(new ListItem("Idioms", "मुहावरे"), new ListItem("Phrases", "वाक्यांश"));
    }

    @Override
    protected void onItemChosen(int position) {
        startActivity(new Intent(this, position == 0 ? IdiomsListActivity.class : PharsesListActivity.class));
    }
}
