/*
 * Lists the idiom categories from DbHelper through IdiomsCategoryAdapter under a banner ad, with
 * the shared app menu. onCreate finds the views, then sets up the toolbar and the list, and then
 * loads the banner.
 */
package com.ac.englishtohindidictionary.ui;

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

import com.ac.englishtoallhinditranslator.adapter.IdiomsCategoryAdapter;
import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;
import com.ac.englishtoallhinditranslator.utils.AppMenuHelper;
import com.ac.englishtohindidictionary.R;

import java.util.List;

public class IdiomsListActivity extends AppCompatActivity {

    Toolbar toolbar;
    ListView favlist;
    FrameLayout bannerAds;

    /**
     * Unlike the detail screen, the adapter here gets the activity itself as its context rather
     * than the application context.
     */
    private void setListData(){
        DbHelper dba = new DbHelper(getApplicationContext());
        List fullList = dba.getIdiomCategories();

        IdiomsCategoryAdapter favtoolAdp = new IdiomsCategoryAdapter(fullList, this);
        favlist.setAdapter(favtoolAdp);

        favlist.setTextFilterEnabled(true);
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        TextView textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        textViewTitle.setText("Idioms Category");
        // This backImg listener replaces the identical one that onCreate sets just before it calls
        // setToolbar.
        ImageView backImgView = findViewById(R.id.backImg);
        backImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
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
        setContentView(R.layout.activity_idioms);
        // The list view here is idiomsList in activity_idioms, and favlist must be found before
        // setListData binds to it.
        favlist = findViewById(R.id.idiomsList);
        bannerAds = findViewById(R.id.bannerAds);
        ImageView backImgView = findViewById(R.id.backImg);
        backImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setToolbar();
        setListData();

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
     * return value comes from the superclass.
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
