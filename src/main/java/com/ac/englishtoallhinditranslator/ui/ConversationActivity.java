/*
 * Reuses InspireActivity's read-only list, swapping in the conversation rows and the title. Taps
 * do nothing, since InspireActivity's onItemChosen is empty.
 */
package com.ac.englishtoallhinditranslator.ui;

import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.ListItem;

import java.util.List;

/**
 * Conversation lines with their Hindi, to read.
 */
public class ConversationActivity extends InspireActivity {

    @Override
    protected String title() {
        return "Conversation";
    }

    @Override
    protected List<ListItem> loadItems() {
        return new DbHelper(this).getConversations();
    }
}
