/*
 * Sends typed English text to an online translator page shown in a WebView. The translate button
 * trims the text, answers empty input with a toast, and loads the page with the text URL-encoded
 * onto the end of its address. The text box is prefilled from the 'headtranslation' extra, which
 * may be absent.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoallhinditranslator.utils.ToastUtils;
import com.ac.englishtohindidictionary.R;

/**
 * Translates English text to Hindi on the online translator's page, shown in a WebView. The text
 * box starts with the "headtranslation" extra.
 */
public class HindiOnlineTranslatorActivity extends AppCompatActivity {
    /**
     * The source and target languages are fixed in the address, and the text value is appended
     * last.
     */
    static final String TRANSLATE_URL = "https://translate.google.com/?sl=en&tl=hi&op=translate&text=";

    EditText translateEdt;
    WebView translateWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_translator);
        translateEdt = findViewById(R.id.translateEdt);
        translateWeb = findViewById(R.id.translateWeb);
        // A plain WebViewClient keeps page loads inside this WebView instead of passing them to a
        // browser.
        translateWeb.setWebViewClient(new WebViewClient());
        translateWeb.getSettings().setJavaScriptEnabled(true);
        translateEdt.setText(getIntent().getStringExtra("headtranslation"));
        findViewById(R.id.backImg).setOnClickListener(v -> finish());
        findViewById(R.id.translateBtn).setOnClickListener(v -> translate());
    }

    void translate() {
        String text = translateEdt.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.show(this, "Type some English text to translate");
            return;
        }
        // Uri.encode escapes spaces and symbols, so 'good morning' becomes 'good%20morning'.
        translateWeb.loadUrl(TRANSLATE_URL + Uri.encode(text));
    }
}
