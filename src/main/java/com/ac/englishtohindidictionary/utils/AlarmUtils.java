/*
 * Computes the next wall-clock occurrence of a time of day. It then registers a daily repeating
 * RTC_WAKEUP alarm that broadcasts to the given receiver class.
 */
package com.ac.englishtohindidictionary.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Schedules the daily reminder.
 */
public class AlarmUtils {

    /**
     * Sets a daily repeating alarm for the receiver at the given time, from its next occurrence.
     */
    public static void setDailyAlarm(Context context, Class<?> receiver, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // Example: called at 19:00 for 18:48, today's 18:48 has already passed, so the first
        // trigger moves to 18:48 tomorrow. A time equal to now also moves a day, so the alarm
        // never fires at once.
        if (at.getTimeInMillis() <= System.currentTimeMillis()) {
            at.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The same request code and intent are used on every call. AlarmManager therefore replaces
        // the earlier alarm instead of adding another.
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0, new Intent(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.setRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarm);
    }
}
