package com.ac.englishtohindidictionary.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows the native ad that the splash loaded over the whole screen; a tap closes it.
 */
public class FullScreenHolderActivity extends AppCompatActivity {

    public static NativeAd gadnativeads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (gadnativeads == null) {
            finish();
            return;
        }
        TextView adView = new TextView(this);
        adView.setGravity(Gravity.CENTER);
        adView.setText(gadnativeads.getHeadline() + "\n\n" + gadnativeads.getBody() + "\n\nTap to close");
        adView.setOnClickListener(v -> finish());
        setContentView(adView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            // Cleared so the next splash loads a new ad.
            gadnativeads = null;
        }
    }
}
