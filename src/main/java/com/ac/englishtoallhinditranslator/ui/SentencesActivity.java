/*
 * Hosts the phrases screen. It sets a toolbar titled Phrases, loads a native banner ad, and asks
 * DbHelper to copy its database before placing SentencesFragment in the container view. If the
 * copy throws IOException, the activity finishes without attaching the fragment. The options menu
 * sends share, rate and the two app-list actions to AppMenuHelper, and home goes back.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ac.englishtoallhinditranslator.adapter.ListItemAdapter;
import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.fragment.SentencesFragment;
import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;
import com.ac.englishtoallhinditranslator.utils.AppMenuHelper;
import com.ac.englishtohindidictionary.R;

import java.io.IOException;
import java.util.List;

public class SentencesActivity extends AppCompatActivity {

    Toolbar toolbar;

    GridView gridView;

    String[] charItems = {"A", "B", "C", "D",  "G", "H", "I", "J", "M", "N", "O", "R", "S", "T", "U", "W", "Y"};

    DbHelper dbhelper;

    FragmentManager fragmentManager;

    SentencesFragment sentencesFragment;

    FrameLayout bannerAds;


    private void setListData() {
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        List<ListItem> data = dbHelper.getListItems();
        ListItemAdapter adapter = new ListItemAdapter(data, getApplicationContext());
    }


    /**
     * Clears the action bar's own title with an empty string and shows Phrases in the layout's
     * toolbar_title view instead. The navigation icon acts as back.
     */
    private void setToolbar() {

        //Setup Toolbar...
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText("Phrases");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentense_list);
        setToolbar();


        dbhelper = new DbHelper(getApplicationContext());
        bannerAds = findViewById(R.id.fl_adplaceholder);
        AllInOneAdsUtilsNew allInOneAdsUtilsNew = new AllInOneAdsUtilsNew(this);
        allInOneAdsUtilsNew.loadNativeBanner(bannerAds);


        try {

            // The database is copied before the fragment is attached, so the fragment reads the
            // copied data. If that fails, the screen closes without attaching it.
            dbhelper.copyDatabase();

            // The readiness result is only logged; it does not stop the fragment from being
            // attached.
            boolean res = dbhelper.isDatabaseReady();
            Log.d("hindilng.ttf", "=>" + res);

        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }

        fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        sentencesFragment = new SentencesFragment();

        // The container id comes from the Material library's R class, so the inflated layout must
        // hold a view with that id for the replace to find its parent.
        fragmentTransaction.replace(com.google.android.material.R.id.container, sentencesFragment);

        // commitAllowingStateLoss lets the commit proceed even if state was already saved. The
        // transaction is not added to the back stack, so back leaves the activity rather than
        // removing the fragment.
        fragmentTransaction.commitAllowingStateLoss();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the actionbar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A new AppMenuHelper is built for each selection. Each handled id returns true to mark
        // the event consumed, and any other id falls through to the superclass.
        AppMenuHelper appMenuHelper = new AppMenuHelper(this);
        int id = item.getItemId();

        switch (id) {
            case R.id.share:
                appMenuHelper.shareApp();
                return true;
            case R.id.rate:
                appMenuHelper.rateApp();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.EduApp:
                appMenuHelper.openEduApp();
                return true;
            case R.id.EntApp:
                appMenuHelper.openEntApp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
