/*
 * Lists the phrase groups from DbHelper, one row per group showing its English text. Choosing a
 * row starts PharsesDetailActivity with that group's id and English text as the "groupid" and
 * "name" extras. loadItems keeps the groups so that onItemChosen can map a row position back to
 * its group.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.content.Intent;

import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtoallhinditranslator.model.PharsesDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The phrase groups; a row opens the group's phrases.
 */
public class PharsesListActivity extends FavouritListActivity {
    /**
     * Filled by loadItems in the same order as the rows it returns, so row position i is
     * groups.get(i). It stays null until loadItems has run.
     */
    List<PharsesDetailItem> groups;

    @Override
    protected String title() {
        return "Phrases";
    }

    @Override
    protected List<ListItem> loadItems() {
        groups = new DbHelper(this).getPhraseGroups();
        List<ListItem> names = new ArrayList<>();
        for (PharsesDetailItem group : groups) {
            names.add(new ListItem(group.getEnglish(), ""));
        }
        return names;
    }

    @Override
    protected void onItemChosen(int position) {
        PharsesDetailItem group = groups.get(position);
        startActivity(new Intent(this, PharsesDetailActivity.class)
                .putExtra("groupid", group.getId())
                .putExtra("name", group.getEnglish()));
    }
}
