/*
 * Lists the phrases of one group, looked up by the groupid string extra, in a ListView through
 * PharsesDetailAdapter. A no-data label shows instead when that extra is absent. The name extra is
 * handed to the adapter. Both the toolbar navigation icon and a separate back image go back, and
 * the options menu forwards app actions to AppMenuHelper. A banner ad is loaded into bannerAds
 * after the list is filled.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtoallhinditranslator.adapter.PharsesDetailAdapter;
import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.PharsesDetailItem;
import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;
import com.ac.englishtoallhinditranslator.utils.AppMenuHelper;
import com.ac.englishtohindidictionary.R;

import java.util.List;

public class PharsesDetailActivity extends AppCompatActivity {

    ListView favlist;
    /**
     * Both come from the launching Intent and stay null when the extras are missing.
     */
    String groupid,name;
    TextView titleNoData;
    FrameLayout bannerAds;

    private Toolbar toolbar;

    private void setListData() {
        DbHelper db = new DbHelper(getApplicationContext());
        // A null groupid shows the no-data label and leaves the list without an adapter. Otherwise
        // the label is hidden and the group's phrases are loaded from the database.
        if (groupid != null) {
            titleNoData.setVisibility(View.GONE);
            List<PharsesDetailItem> exactMatchEworods = db.getPhrases(groupid);

            PharsesDetailAdapter adapter = new PharsesDetailAdapter(exactMatchEworods, this.getApplicationContext());
            adapter.setName(name);
            favlist.setAdapter(adapter);
            // Turns on the ListView's built-in type-to-filter behaviour for this list.
            favlist.setTextFilterEnabled(true);
        } else {
            titleNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar title is blanked so that only the custom toolbar_title view shows the
        // screen label.
        getSupportActionBar().setTitle("");
        TextView t = toolbar.findViewById(R.id.toolbar_title);
        t.setText("Pharses List");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourit_list);
        favlist = findViewById(R.id.favlist);
        titleNoData = findViewById(R.id.titleNoData);
        bannerAds = findViewById(R.id.bannerAds);
        // The extras are read before setListData runs, because the list depends on groupid.
        groupid = getIntent().getStringExtra("groupid");
        name = getIntent().getStringExtra("name");

        ImageView backImg = findViewById(R.id.backImg);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setToolbar();
        setListData();
        AllInOneAdsUtilsNew ad = new AllInOneAdsUtilsNew(PharsesDetailActivity.this);
        ad.loadBanner(bannerAds);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new helper is built on every selection. Ids not listed fall through to the default
        // handling.
        AppMenuHelper shareUtils = new AppMenuHelper(this);
        switch (item.getItemId()) {
            // The Up/home item behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.EntApp:
                shareUtils.openEntApp();
                return true;

            case R.id.EduApp:
                shareUtils.openEduApp();
                return true;

            case R.id.share:
                shareUtils.shareApp();
                return true;

            case R.id.rate:
                shareUtils.rateApp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onResume() {
        super.onResume();  // Always call the superclass method first

    }
}
