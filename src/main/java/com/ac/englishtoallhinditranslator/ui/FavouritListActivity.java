/*
 * Shows a titled ListView of English and Hindi rows with a no-data message and a banner ad, and is
 * the base of the other list screens. Subclasses override title, loadItems and onItemChosen.
 * showItems reloads the rows into items with a fresh adapter, and onResume calls it each time the
 * screen comes back. Here the rows are the favourite words, and a tap opens HindiDetailActivity
 * with the chosen ListItem.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtoallhinditranslator.adapter.ListItemAdapter;
import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;
import com.ac.englishtohindidictionary.R;

import java.util.List;

/**
 * The favourite words; a row opens the word. The other list screens extend it with their own
 * rows, title and row action.
 */
public class FavouritListActivity extends AppCompatActivity {
    ListView favlist;
    TextView titleNoData;
    /**
     * The rows last shown; onItemChosen looks them up by the tapped position, so they must match
     * the adapter.
     */
    List<ListItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourit_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar's own title is blanked so that only the toolbar's title view, set from
        // title(), shows.
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title());
        findViewById(R.id.backImg).setOnClickListener(v -> onBackPressed());
        favlist = findViewById(R.id.favlist);
        titleNoData = findViewById(R.id.titleNoData);
        // The click handler is set once; subclasses change what a tap does by overriding
        // onItemChosen.
        favlist.setOnItemClickListener((parent, view, position, id) -> onItemChosen(position));
        new AllInOneAdsUtilsNew(this).loadBanner(findViewById(R.id.bannerAds));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, so a word taken out of the favourites leaves the list.
        showItems();
    }

    protected String title() {
        return "Favourites";
    }

    protected List<ListItem> loadItems() {
        return new DbHelper(this).getFavourites();
    }

    protected void onItemChosen(int position) {
        // The whole ListItem travels as the Serializable 'word' extra.
        startActivity(new Intent(this, HindiDetailActivity.class).putExtra("word", items.get(position)));
    }

    /**
     * Loading the list and setting its adapter together keeps items in step with the rows shown;
     * the no-data text shows only for an empty list.
     */
    protected void showItems() {
        items = loadItems();
        favlist.setAdapter(new ListItemAdapter(items, this));
        titleNoData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
