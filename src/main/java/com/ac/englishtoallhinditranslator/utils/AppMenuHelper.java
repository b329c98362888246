/*
 * Opens Play Store pages and the system share sheet for the given activity. Every link goes
 * through open as an ACTION_VIEW intent. The store page is built from the running app's package
 * name, so rating and sharing follow the build's application id.
 */
package com.ac.englishtoallhinditranslator.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The menu's and the main screen's links: the store page, the developer's apps and sharing.
 */
public class AppMenuHelper {
    static final String EDU_APPS_URL = "https://play.google.com/store/search?q=english%20hindi%20learning&c=apps";
    static final String ENT_APPS_URL = "https://play.google.com/store/search?q=hindi%20entertainment&c=apps";

    private final Activity activity;

    public AppMenuHelper(Activity activity) {
        this.activity = activity;
    }

    private String storePage() {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    private void open(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void openEntApp() {
        open(ENT_APPS_URL);
    }

    public void openEduApp() {
        open(EDU_APPS_URL);
    }

    public void rateApp() {
        open(storePage());
    }

    public void shareApp() {
        shareText("Learn English to Hindi with this dictionary: " + storePage());
    }

    public void shareText(String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the system list the share targets every time.
        // Because of this, the tests read the text back from the chooser's EXTRA_INTENT.
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
