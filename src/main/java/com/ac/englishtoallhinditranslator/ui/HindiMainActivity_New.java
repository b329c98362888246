/*
 * Builds the app's home screen: a search box that queries the word database on every keystroke, a
 * random word pair and a random fact, cards and two navigation menus that open other screens, and
 * an exit dialog shown on back. onCreate binds the views from one layout, then runs initDB,
 * searchInit, startClickEvent, setGsonFacts, setBackDialog, initNavigation and
 * consentInformationForm in that order before loading ads. Ad work goes through one shared
 * AllInOneAdsUtilsNew in allinoneads, except in the drawer handler, and every ad load first checks
 * that the consent status allows ads. The search text decides which pane shows: the result list
 * while text is present, the card scroll view when it is empty.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;

import com.ac.englishtoallhinditranslator.adapter.ListItemAdapter;
import com.ac.englishtoallhinditranslator.customads.CustomAdsClass;
import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.FactJson;
import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;
import com.ac.englishtoallhinditranslator.utils.AppMenuHelper;
import com.ac.englishtoallhinditranslator.utils.AssetUtils;
import com.ac.englishtohindidictionary.R;
import com.ac.englishtohindidictionary.ui.IdiomsListActivity;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity is itself the side drawer's item listener, so the onNavigationItemSelected method
 * at the bottom serves the drawer, while the bottom bar gets its own anonymous listener in
 * initNavigation.
 */
public class HindiMainActivity_New extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    CardView voicecard, favcard, trasnlatecard, phracrd, snscrd, quotecard, learnconversation, explorewordcard;
    TextView hindi_selected_word_txt, selected_word_txt, txtfactShare, txtQuoteShare, todayFacts;
    DbHelper dbhelper;
    AllInOneAdsUtilsNew allinoneads;
    ListView wordList;
    /**
     * Request code given to startActivityForResult in promptSpeechInput and matched in
     * onActivityResult to pick out the speech result; results with any other code are ignored
     * there.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    EditText searchEdt;
    LinearLayout rtecrd, shrcrd, mracrd, listLayout, moreappll, privacyll, sharell, ratell;
    CardView settingcard, nativeAds, nativeAdsSec, idimcrd, idimsphrasescard, cardMissingWord, cardPronounces, cardGames;
    FrameLayout bannerViewAds;
    Toolbar toolbar;
    ListItemAdapter baseAdapter;
    /**
     * Exit dialog built once by setBackDialog during onCreate and reused by showDailog on each
     * back press made while the search box is empty.
     */
    Dialog dialog;
    ImageView ic_mike, ic_clear;
    ScrollView scrollview_selection;

    private DrawerLayout drawer;
    private NavigationView navigationView;
    private BottomNavigationView bottomNavView;
    private NavController navController;
    private AppBarConfiguration mAppBarConfiguration;
    private RelativeLayout contentView;
    /**
     * Only seeds the first adapter; once text is typed the adapter is replaced by one over the
     * search results, so this list never holds results.
     */
    List<ListItem> listItemList = new ArrayList<>();
    private FirebaseAnalytics mFirebaseAnalytics;
    FrameLayout bannerAdNew, nativeAd;
    /**
     * Assigned in consentInformationForm; the ad block at the end of onCreate and onStart both
     * read it, so it must be set before either of them runs.
     */
    private ConsentInformation consentInformation;
    /**
     * Guard for initializeMobileAdsSdk so the consent callback starts the Mobile Ads SDK at most
     * once per activity instance; the direct initialize call in onCreate does not set it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each findViewById in this class, including those in initNavigation, looks up ids in this
        // layout, so it has to be set before any of them.
        setContentView(R.layout.app_bar_main);
        // Only consent kept from an earlier session starts ads here; consentInformationForm asks
        // for it again below.
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            // The completion callback is empty, and nothing in this class waits for it before
            // loading ads.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
        }

        AudienceNetworkAds.initialize(getApplicationContext());
        // This shared instance serves the card click handlers, the bottom bar, the ad block at the
        // end of onCreate and onStart; the drawer handler builds a fresh instance per tap instead.
        allinoneads = new AllInOneAdsUtilsNew(this);
        AudienceNetworkAds.initialize(getApplicationContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        searchEdt = findViewById(R.id.searchEdt);
        selected_word_txt = findViewById(R.id.selected_word_txt);
        hindi_selected_word_txt = findViewById(R.id.hindi_selected_word_txt);
        voicecard = findViewById(R.id.voicesearchcard);
        favcard = findViewById(R.id.favritescard);
        trasnlatecard = findViewById(R.id.translatecard);
        idimcrd = findViewById(R.id.idiomscard);
        phracrd = findViewById(R.id.phrasescard);
        snscrd = findViewById(R.id.sentensecard);
        shrcrd = findViewById(R.id.sharecard);
        rtecrd = findViewById(R.id.ratecard);
        mracrd = findViewById(R.id.morecard);
        quotecard = findViewById(R.id.learnquote);
        learnconversation = findViewById(R.id.learnconversation);
        cardPronounces = findViewById(R.id.cardPronounces);
        cardGames = findViewById(R.id.cardGames);
        txtfactShare = findViewById(R.id.txtfactShare);
        explorewordcard = findViewById(R.id.explorewordcard);
        cardMissingWord = findViewById(R.id.cardMissingWord);
        idimsphrasescard = findViewById(R.id.idimsphrasescard);
        txtQuoteShare = findViewById(R.id.txtQuoteShare);
        settingcard = findViewById(R.id.settingcard);

        listLayout = findViewById(R.id.listLayout);
        wordList = findViewById(R.id.wordList);

        ic_mike = findViewById(R.id.ic_mike);
        ic_clear = findViewById(R.id.ic_clear);

        scrollview_selection = findViewById(R.id.scrollview_selection);
        todayFacts = findViewById(R.id.todayFacts);

        nativeAds = findViewById(R.id.nativeAds);
        nativeAdsSec = findViewById(R.id.nativeAdsSec);
        bannerViewAds = findViewById(R.id.bannerAdNewMain);

        privacyll = findViewById(R.id.privacyll);
        sharell = findViewById(R.id.sharell);
        ratell = findViewById(R.id.ratell);
        moreappll = findViewById(R.id.moreappll);

        CustomAdsClass.checkVersionCode(this);
        // The order matters: the search watcher calls dbhelper.searchWords, so initDB comes before
        // searchInit, and consentInformationForm must assign consentInformation before the
        // canRequestAds check below reads it.
        initDB();
        searchInit();
        startClickEvent();
        setGsonFacts();
        setBackDialog();
        initNavigation();
        consentInformationForm();

        // Ads are loaded only while consent allows them. An exception from any ad call is printed
        // and onCreate still completes, so the screen works without ads.
        if (consentInformation.canRequestAds()) {
            try {
                allinoneads.loadBanner(bannerViewAds);
                allinoneads.loadNativeBanner(nativeAds);
                allinoneads.loadInterstitial();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Asks for an updated consent status; on success the platform shows the consent form only if
     * one is required, and the form callback starts the Mobile Ads SDK when ads are allowed. The
     * request is asynchronous, so the canRequestAds check in onCreate right after this call can
     * still see the status as it was before the update.
     */
    private void consentInformationForm() {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(1)
                .addTestDeviceHashedId("Device-Hash-ID")
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debugSettings)
                .build();
        // Stored in the field before the request so that both callbacks and the later reads in
        // onCreate and onStart use the same object.
        consentInformation =
                UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // This callback runs once the form is dismissed or when no form was needed;
                    // formError is non-null only if loading or showing the form failed.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            formError -> {
                                if (formError != null) {
                                    // Consent gathering failed.
                                    Log.w(
                                            "TAG",
                                            String.format(
                                                    "%s: %s",
                                                    formError.getErrorCode(), formError.getMessage()));
                                }
                                // Checked even after a form error, so a consent status that
                                // already allows ads still starts the SDK.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                }
                            });
                },
                formError -> {
                    // Consent gathering failed.
                    Log.w(
                            "TAG",
                            String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                });
    }

    /**
     * Wires the drawer and the bottom bar; it relies on setSupportActionBar having been called
     * with toolbar in onCreate, since the toggle uses that toolbar's navigation icon.
     */
    private void initNavigation() {
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        bottomNavView = findViewById(R.id.bottom_nav_view);
        contentView = findViewById(R.id.content_view);
        // The toggle opens and closes the drawer from the toolbar icon; syncState sets the icon to
        // match the drawer's current state, and adding it as a drawer listener keeps the icon in
        // step while the drawer slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.open_nav, R.string.close_nav);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Each item but home opens its screen and then asks the shared ad helper for an
        // interstitial; home does nothing. Returning true marks the tapped item as the selected
        // one in the bar.
        bottomNavView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_grammer:
                        startActivity(new Intent(HindiMainActivity_New.this, SentencesActivity.class));
                        allinoneads.showInterstitial();
                        break;
                    case R.id.action_home:
                        break;
                    case R.id.action_setting:
                        startActivity(new Intent(HindiMainActivity_New.this, SettingActivity.class));
                        allinoneads.showInterstitial();
                        break;
                    case R.id.action_online:
                        startActivity(new Intent(HindiMainActivity_New.this, HindiOnlineTranslatorActivity.class));
                        allinoneads.showInterstitial();
                        break;
                    default:
                        // The unqualified call resolves to this anonymous listener's own method,
                        // not the activity's drawer handler, so an unknown id is re-dispatched as
                        // action_home, which only breaks and returns true.
                        onNavigationItemSelected(bottomNavView.getMenu().findItem(R.id.action_home));
                        break;
                }
                return true;
            }
        });
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value: the first call sees false, stores true and goes on
        // to initialize; each later call sees true and returns at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }

    /**
     * Showing google speech input dialog
     */
    private void promptSpeechInput() {
        // Free-form recognition in the device's default locale; the recognised text comes back
        // through onActivityResult under REQ_CODE_SPEECH_INPUT.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        // When no installed activity handles speech recognition, startActivityForResult throws
        // ActivityNotFoundException and the user gets a short toast instead.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void searchInit() {


        // Gives the list view an adapter before any search runs; afterTextChanged replaces it on
        // each non-empty edit.
        baseAdapter = new ListItemAdapter(listItemList, getApplicationContext());
        wordList.setAdapter(baseAdapter);
        wordList.setTextFilterEnabled(true);
        searchEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty text, even one character, queries the database and swaps the card
                // scroll view for the result list; once the text is empty the scroll view returns
                // and the old list is only hidden, not cleared.
                if (s.length() > 0) {
                    Log.d("data", "s:" + s);
                    listLayout.setVisibility(View.VISIBLE);
                    scrollview_selection.setVisibility(View.GONE);
                    // A new adapter is built on each edit and stored back in baseAdapter, because
                    // the item click listener reads items from that field; the list view and the
                    // field must point at the same adapter.
                    baseAdapter = new ListItemAdapter(dbhelper.searchWords(s.toString()), HindiMainActivity_New.this.getApplicationContext());
                    wordList.setAdapter(baseAdapter);
                    baseAdapter.notifyDataSetChanged();
                } else {
                    listLayout.setVisibility(View.GONE);
                    scrollview_selection.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The clear icon is shown only while the box holds text; for example typing "a"
                // shows it and deleting that character hides it again.
                if (s.toString().length() > 0)
                    ic_clear.setVisibility(View.VISIBLE);
                else
                    ic_clear.setVisibility(View.GONE);
            }
        });

        ic_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher, which hides the result list and brings
                // back the card scroll view.
                searchEdt.setText("");
            }
        });
        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The position is looked up in baseAdapter rather than in arg0, which is correct
                // only while the field holds the adapter currently on screen.
                ListItem selectedItem = (ListItem) baseAdapter.getItem(position);
                Log.i("selectedItem", "=>" + selectedItem.EnglishWord);
                // The whole ListItem travels in the "word" extra, which compiles only because
                // ListItem is Serializable or Parcelable.
                startActivity(new Intent(HindiMainActivity_New.this, HindiDetailActivity.class).putExtra("word", selectedItem));


            }
        });
    }

    /**
     * Each card opens its screen first and then calls allinoneads.showInterstitial; the share, rate and more-app
     * items call helpers directly.
     */
    private void startClickEvent() {

        // Shares the app itself, while txtfactShare below shares the current fact text.
        txtQuoteShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AppMenuHelper(HindiMainActivity_New.this).shareApp();
            }
        });
        settingcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HindiMainActivity_New.this, SettingActivity.class));
                allinoneads.showInterstitial();
            }
        });


        ic_mike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The microphone icon and the voice card both start the same speech prompt.
                promptSpeechInput();
            }
        });
        voicecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });
        txtfactShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares whatever todayFacts shows at the moment of the tap, which is the fact
                // picked by setGsonFacts.
                new AppMenuHelper(HindiMainActivity_New.this).shareText(todayFacts.getText().toString());
            }
        });
        trasnlatecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HindiMainActivity_New.this, HindiOnlineTranslatorActivity.class);
                // The current search text goes along under the "headtranslation" key; it is an
                // empty string when nothing has been typed.
                intent.putExtra("headtranslation", searchEdt.getText().toString());
                startActivity(intent);
                allinoneads.showInterstitial();
            }
        });
        favcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HindiMainActivity_New.this, FavouritListActivity.class));
                allinoneads.showInterstitial();
            }
        });
        idimcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HindiMainActivity_New.this, IdiomsListActivity.class));
                allinoneads.showInterstitial();
            }
        });
        phracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HindiMainActivity_New.this, PharsesListActivity.class));
                allinoneads.showInterstitial();
            }
        });
        snscrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HindiMainActivity_New.this, SentencesActivity.class));
                allinoneads.showInterstitial();
            }
        });
        shrcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AppMenuHelper(HindiMainActivity_New.this).shareApp();
            }
        });
        rtecrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AppMenuHelper(HindiMainActivity_New.this).rateApp();
            }
        });
        mracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AppMenuHelper(HindiMainActivity_New.this).openEduApp();
            }
        });
        explorewordcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HindiMainActivity_New.this, LearnSpellActivity.class));
                allinoneads.showInterstitial();
            }
        });
        quotecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HindiMainActivity_New.this, InspireActivity.class));
                allinoneads.showInterstitial();
            }
        });


        learnconversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HindiMainActivity_New.this, ConversationActivity.class));
                allinoneads.showInterstitial();
            }
        });
        cardPronounces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HindiMainActivity_New.this, PronounceActivity.class));
                allinoneads.showInterstitial();
            }
        });

        cardGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HindiMainActivity_New.this, QuizActivity.class));
                allinoneads.showInterstitial();
            }
        });
        cardMissingWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HindiMainActivity_New.this, MissingWordActivity.class));
                allinoneads.showInterstitial();
            }
        });
        idimsphrasescard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HindiMainActivity_New.this, LearnIdiomsPhrasesList.class));
                allinoneads.showInterstitial();
            }
        });
        privacyll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the privacy page in whatever app handles ACTION_VIEW for that URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html")));
            }
        });
        sharell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AppMenuHelper(HindiMainActivity_New.this).shareApp();
            }
        });
        ratell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AppMenuHelper(HindiMainActivity_New.this).rateApp();
            }
        });
        moreappll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AppMenuHelper(HindiMainActivity_New.this).openEduApp();
            }
        });
    }

    /**
     * Copies the database, checks it is ready, then shows one random English and Hindi word pair.
     * An IOException from any of these steps is printed and the remaining steps are skipped, so
     * the word views keep their layout text.
     */
    public void initDB() {
        try {
            dbhelper = new DbHelper(getApplicationContext());
            dbhelper.copyDatabase();
            dbhelper.isDatabaseReady();
            ListItem nearestword = dbhelper.getRandomListItem();
            selected_word_txt.setText(nearestword.EnglishWord);
            hindi_selected_word_txt.setText(nearestword.HindiWord);
            Log.d("hindilng.ttf", "=>" + nearestword.EnglishWord + " DATA " + nearestword.HindiWord);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the speech request is handled; a cancelled recognition or null data leaves the
        // search box unchanged.
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The first entry of EXTRA_RESULTS is the recogniser's top candidate. Setting
                    // it fires the search watcher, so the result list appears, and setSelection
                    // puts the cursor after the last character.
                    searchEdt.setText(result.get(0));
                    searchEdt.setSelection(result.get(0).length());
                }
                break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        if (searchEdt.getText().toString().length() > 0) {
            searchEdt.setText("");
        } else {
            showDailog();
        }
    }

    /**
     * Builds the exit dialog once; showDailog only shows it again later, so the views and
     * listeners set here last for the activity's lifetime.
     */
    public void setBackDialog() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature has to come before setContentView, or Android throws when it is
        // called.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so the back key or a tap outside closes the dialog the same way the no
        // button does.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_layout);

        TextView dialog_feedback = dialog.findViewById(R.id.dialog_feedback);
        dialog_feedback.getPaint().setUnderlineText(true);

        FrameLayout flbanner = dialog.findViewById(R.id.dialog_adsExit);

        View dialogButton = dialog.findViewById(R.id.dialog_no);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The same variable is reused for the yes button; each listener was already attached to
        // its own view, so reassigning it does not affect the no button.
        dialogButton = dialog.findViewById(R.id.dialog_yes);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, which closes the app's screens at once.
                finishAffinity();
            }
        });
        dialog_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AppMenuHelper(HindiMainActivity_New.this).rateApp();

            }
        });
        // This runs before consentInformationForm, so only consent kept from an earlier session
        // lets the banner load.
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            new AllInOneAdsUtilsNew(this).loadBanner(flbanner);
        }
    }

    /**
     * Reads facts.json from assets, parses it with Gson into FactJson, and shows one fact picked
     * at random each time the activity is created.
     */
    public void setGsonFacts() {
        Gson gson = new Gson();

        String json_string = AssetUtils.readAsset(this, "facts.json");
        FactJson data_out = gson.fromJson(json_string, FactJson.class);

        // nextInt(size) yields an index from 0 to size minus 1; with 20 facts the index is 0 to
        // 19. An empty facts list makes nextInt(0) throw IllegalArgumentException.
        String data = data_out.getFacts().get(new Random()
                .nextInt(data_out.getFacts().size())).getData();
        todayFacts.setText(data);

        Log.e("data", "==>" + data_out.getFacts().size() + "  ::: " + data);
    }

    /**
     * Shows the prebuilt exit dialog unless the activity is already finishing.
     */
    public void showDailog() {
        try {
            // Showing a dialog after the window is gone throws BadTokenException; the isFinishing
            // check covers the common case and the catch swallows the rest, so the back press then
            // does nothing.
            if (!isFinishing()) {
                dialog.show();
            }
        } catch (WindowManager.BadTokenException e) {

        }
    }

    /**
     * Drawer items open screens the same way as the cards, but each one builds a new
     * AllInOneAdsUtilsNew for its interstitial instead of using allinoneads. Share and rate call
     * AppMenuHelper directly, and ids not listed fall through to closing the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.nav_conv:
                startActivity(new Intent(HindiMainActivity_New.this, ConversationActivity.class));
                new AllInOneAdsUtilsNew(HindiMainActivity_New.this).showInterstitial();
                break;
            case R.id.nav_fav:
                startActivity(new Intent(HindiMainActivity_New.this, FavouritListActivity.class));
                new AllInOneAdsUtilsNew(HindiMainActivity_New.this).showInterstitial();
                break;
            case R.id.nav_word:
                startActivity(new Intent(HindiMainActivity_New.this, InspireActivity.class));
                new AllInOneAdsUtilsNew(HindiMainActivity_New.this).showInterstitial();
                break;
            case R.id.nav_share:
                new AppMenuHelper(HindiMainActivity_New.this).shareApp();
                break;
            case R.id.nav_rate:
                new AppMenuHelper(HindiMainActivity_New.this).rateApp();
                break;
            case R.id.nav_setting:
                startActivity(new Intent(HindiMainActivity_New.this, SettingActivity.class));
                new AllInOneAdsUtilsNew(HindiMainActivity_New.this).showInterstitial();
                break;
            case R.id.nav_tran:
                startActivity(new Intent(HindiMainActivity_New.this, HindiOnlineTranslatorActivity.class));
                new AllInOneAdsUtilsNew(HindiMainActivity_New.this).showInterstitial();
                break;
            case R.id.nav_quiz:
                startActivity(new Intent(HindiMainActivity_New.this, QuizActivity.class));
                new AllInOneAdsUtilsNew(HindiMainActivity_New.this).showInterstitial();
                break;
            case R.id.nav_miss:
                startActivity(new Intent(HindiMainActivity_New.this, MissingWordActivity.class));
                new AllInOneAdsUtilsNew(HindiMainActivity_New.this).showInterstitial();
                break;
            case R.id.nav_grammer:
                startActivity(new Intent(HindiMainActivity_New.this, LearnIdiomsPhrasesList.class));
                new AllInOneAdsUtilsNew(HindiMainActivity_New.this).showInterstitial();
                break;
        }
        // Runs for every item, including share, rate and unlisted ids, so the drawer is always
        // closed after a tap.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity comes to the foreground, always after onCreate has created
        // allinoneads and consentInformation; the banner loads only while consent allows it.
        if (consentInformation.canRequestAds()) {
            allinoneads.loadBanner(bannerViewAds);
        }
    }

}
