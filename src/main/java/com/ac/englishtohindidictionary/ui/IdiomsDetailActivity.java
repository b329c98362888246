/*
 * Shows the idioms of one group in a list under a banner ad, with the shared app menu. onCreate
 * reads the "groupid" and "title" extras and finds the views, then fills the list, so setListData
 * relies on favlist and both extras being set first.
 */
package com.ac.englishtohindidictionary.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtoallhinditranslator.adapter.PharsesDetailAdapter;
import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;
import com.ac.englishtoallhinditranslator.utils.AppMenuHelper;
import com.ac.englishtohindidictionary.R;

import java.util.List;


public  class IdiomsDetailActivity extends AppCompatActivity {

    Toolbar toolbar;
    ListView favlist;
    /**
     * Read from the launching intent's "groupid" extra, and null when the caller gave none.
     */
    String  groupid;
    String title;
    FrameLayout bannerAds;

    /**
     * Queries DbHelper for the group's idioms and binds them through PharsesDetailAdapter, which
     * is given the title from the intent.
     */
    private void setListData(){
        DbHelper dba = new DbHelper(getApplicationContext());
        List fullList = dba.getIdioms(groupid);

        PharsesDetailAdapter favtoolAdp = new PharsesDetailAdapter(fullList, getApplicationContext());
        favtoolAdp.setName(title);
        favlist.setAdapter(favtoolAdp);

        // Filtering by typed text only takes effect if the adapter is Filterable.
        favlist.setTextFilterEnabled(true);

        favlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Makes the custom toolbar the action bar and writes the heading into its toolbar_title view;
     * the navigation icon goes back, as the backImg view does.
     */
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");


        TextView textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        textViewTitle.setText("Idioms List");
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
        bannerAds = findViewById(R.id.bannerAds);
        groupid = getIntent().getStringExtra("groupid");
        title = getIntent().getStringExtra("title");
        ImageView backImgView = findViewById(R.id.backImg);
        backImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setToolbar();
        setListData();
        // The banner is loaded into the bannerAds frame after the list has been filled.
        AllInOneAdsUtilsNew allinoneads = new AllInOneAdsUtilsNew(this);
        allinoneads.loadBanner(bannerAds);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }
    /**
     * Each menu id is tested on its own, and super is called afterwards in every case, so the
     * return value comes from the superclass. A new AppMenuHelper is created for each selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        AppMenuHelper mRateHelper = new AppMenuHelper(this);

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        if (id == R.id.rate) {
            mRateHelper.rateApp();
        }
        if (id == R.id.EduApp) {
            mRateHelper.openEduApp();
        }
        if (id == R.id.EntApp) {
            mRateHelper.openEntApp();
        }

        if (id == R.id.share) {
            mRateHelper.shareApp();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
