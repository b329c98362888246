/*
 * Handles the daily alarm broadcast. It picks a random dictionary entry from DbHelper, makes sure
 * the notification channel exists, and posts a notification. The notification is titled with the
 * English word and shows its Hindi meaning. Tapping it launches HindiSplashActivity and dismisses
 * the notification.
 */
package com.ac.englishtohindidictionary.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ac.englishtoallhinditranslator.db.DbHelper;
import com.ac.englishtoallhinditranslator.model.ListItem;
import com.ac.englishtohindidictionary.ui.HindiSplashActivity;

/**
 * The daily reminder: posts a word with its meaning; opening it starts the app.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * This is the channel id that every reminder notification is built with. From Android O on, a
     * notification is only shown if its channel has been created.
     */
    static final String CHANNEL_ID = "daily_word";

    @Override
    public void onReceive(Context context, Intent intent) {
        ListItem word = new DbHelper(context).getRandomListItem();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel with an existing id leaves that channel in place, so this runs on
        // every broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Word of the day",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent for the splash
        // screen. FLAG_IMMUTABLE is required by apps targeting Android 12 and later.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, HindiSplashActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 makes each day's notification replace the previous one instead of
        // stacking.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(word.EnglishWord)
                .setContentText(word.HindiWord)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
