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

import com.ac.englishtohindidictionary.R;
import com.ac.englishtohindidictionary.utils.AllInOneAdsUtilsNew;
import com.ac.englishtohindidictionary.utils.f_2;

import java.util.List;

import f1.c_2;
import g1.a_2;

/**
 * Lists the idioms of one group. The group and the header title come from the launching intent.
 */
public  class IdiomsDetailActivity extends AppCompatActivity {

    Toolbar toolbar;
    ListView favlist;
    String  groupid;
    String title;
    FrameLayout bannerAds;

    private void setListData(){
        a_2 dba = new a_2(getApplicationContext());
        // groupid is the "groupid" extra and is null if the intent lacks it.
        List fullList = dba.C(groupid);

        c_2 favtoolAdp = new c_2(fullList, getApplicationContext());
        // The title extra goes to the adapter. The toolbar title below is always the fixed "Idioms
        // List".
        favtoolAdp.d(title);
        favlist.setAdapter(favtoolAdp);

        favlist.setTextFilterEnabled(true);

        // Taps on rows do nothing; the listener body is empty.
        favlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().u("");


        TextView textViewTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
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
        favlist = (ListView) findViewById(R.id.favlist);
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
        AllInOneAdsUtilsNew allinoneads = new AllInOneAdsUtilsNew(this);
        allinoneads.y(bannerAds);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }
    /**
     * Each item is checked in its own if, and every selection also falls through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        f_2 mRateHelper = new f_2(this);

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        if (id == R.id.rate) {
            mRateHelper.c();
        }
        if (id == R.id.EduApp) {
            mRateHelper.b();
        }
        if (id == R.id.EntApp) {
            mRateHelper.a();
        }

        if (id == R.id.share) {
            mRateHelper.d();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
