/*
 * Shows the quiz outcome passed in by QuizActivity and offers replay and sharing. The counts
 * arrive as string extras and are parsed in getQuesResult. The score line gives 10 points per
 * right answer, out of 10 points per question in totQuestion. Sharing waits 100 ms, hides the
 * share row, captures result_view as a bitmap, saves it and shares it through a FileProvider URI.
 * It does this only when the image-read permission is already granted; otherwise it opens the
 * app's settings page.
 */
package com.ac.englishtoallhinditranslator.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ac.englishtoallhinditranslator.HindiTranslatorApp;
import com.ac.englishtoallhinditranslator.customads.LogM;
import com.ac.englishtoallhinditranslator.utils.AllInOneAdsUtilsNew;
import com.ac.englishtoallhinditranslator.utils.DebugLog;
import com.ac.englishtoallhinditranslator.utils.ScreenshotUtils;
import com.ac.englishtohindidictionary.R;

public class QuizResultActivity extends AppCompatActivity {

    TextView tv_total_que, tv_total_skip_que, tv_total_right, tv_total_wrong;


    private String readImagePermission;
    private static final int MY_STORAGE_REQUEST_CODE = 10;
    CardView result_view;
    RelativeLayout tv_play_again;
    RelativeLayout tv_share_score;
    LinearLayout sharescorell;

    FrameLayout bannerResult;

    /**
     * Expects rightAns and wrongAns extras holding integer text; a missing or non-numeric extra
     * makes parseInt throw NumberFormatException. tv_total_right shows right plus wrong, the
     * number of answered questions, and skipped questions are shown separately. Example: 7 right,
     * 2 wrong and 1 skipped with totQuestion 10 gives 9 answered and the score 70|100.
     */
    void getQuesResult() {

        Intent intent = getIntent();

        int rightAns = Integer.parseInt(intent.getStringExtra("rightAns"));
        int wrongAns = Integer.parseInt(intent.getStringExtra("wrongAns"));
        int totalAns = rightAns + wrongAns;

        tv_total_right.setText("" + totalAns);
        tv_total_wrong.setText("Wrong attemp ans " + intent.getStringExtra("wrongAns"));
        tv_total_que.setText((Integer.parseInt(intent.getStringExtra("rightAns")) * 10) + "|" + (Integer.parseInt(getResources().getString(R.string.totQuestion)) * 10));

        DebugLog.log("Action : " + intent.getStringExtra("action_activity"));
        tv_total_skip_que.setText("" + intent.getStringExtra("skipQus"));

    }

    /**
     * The four result views are looked up before getQuesResult runs, because it writes to them.
     */
    private void initAct() {

        tv_total_que = findViewById(R.id.tv_total_que);
        tv_total_skip_que = findViewById(R.id.tv_total_skip_que);
        tv_total_right = findViewById(R.id.tv_total_right);
        tv_total_wrong = findViewById(R.id.tv_total_wrong);

        getQuesResult();


        tv_play_again = findViewById(R.id.tv_play_again);
        sharescorell = findViewById(R.id.sharescorell);
        result_view = findViewById(R.id.result_view);
        bannerResult = findViewById(R.id.bannerResult);

        AllInOneAdsUtilsNew util = new AllInOneAdsUtilsNew(this);
        util.loadBanner(bannerResult);


        tv_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Close This Activity

                finish();

                // QuizActivity.init sets resultSource to 0, so after a quiz this opens a fresh
                // QuizActivity; a value of 1 leads to HindiMainActivity_New instead. finish does
                // not end this method, so the start below still runs.
                if (HindiTranslatorApp.resultSource == 1) {
                    Intent intent = new Intent(QuizResultActivity.this, HindiMainActivity_New.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(QuizResultActivity.this, QuizActivity.class);
                    startActivity(intent);
                }


            }
        });

        tv_share_score = findViewById(R.id.tv_share_score);

        tv_share_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Handler handler = new Handler();

                // The share row is hidden just during capture so that it stays out of the image if
                // it lies inside result_view.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sharescorell.setVisibility(View.INVISIBLE);
                        shareLayoutResult(result_view);
                        sharescorell.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        });


    }


    /**
     * Checks the image-read permission for the running API level, but does not request it:
     * READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE before that.
     */
    private void shareLayoutResult(ViewGroup viewGroup) {



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readImagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            readImagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        if (ContextCompat.checkSelfPermission(this, readImagePermission)
                == PackageManager.PERMISSION_GRANTED) {


            Bitmap bmpScreenShot = ScreenshotUtils.captureView(viewGroup);

            boolean resu = ScreenshotUtils.saveBitmap(bmpScreenShot, this);

            if (resu) {
                // The authority must match a FileProvider declared for this package.
                // ScreenshotUtils.imageFile is used as the file to share once saveBitmap reports
                // success.
                Uri contentUri = FileProvider.getUriForFile(this,
                        this.getPackageName() + ".fileprovider",
                        ScreenshotUtils.imageFile);

                LogM.d("imageshare", "::" + contentUri);
                LogM.d("imageshare", "::" + ScreenshotUtils.imageFile.toString());

                ScreenshotUtils.shareImage(contentUri, this);
            } else {
                Toast.makeText(this, "Some Issue", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getApplicationContext(), "Please Provide Storage permision \uD83D\uDD75\uD83D\uDD75\uD83D\uDD75", Toast.LENGTH_SHORT).show();
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
            // The intent opens this app's details page in system settings, where the permission
            // can be granted by hand.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            getApplicationContext().startActivity(intent);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);
        initAct();
    }
}
