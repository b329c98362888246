/*
 * Uses the FavouritListActivity screen to show quotes as read-only rows. Only the title and rows
 * change, and onItemChosen is emptied so taps do nothing; ConversationActivity extends this in
 * turn.
 */
package com.ac.englishtoallhinditranslator.ui;

import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.ListItem;

import java.util.List;

/**
 * Quotes with their Hindi, to read.
 */
public class InspireActivity extends FavouritListActivity {

    @Override
    protected String title() {
        return "Quotes";
    }

    @Override
    protected List<ListItem> loadItems() {
        return new DbHelper(this).getQuotes();
    }

    @Override
    protected void onItemChosen(int position) {
    }
}
