/*
 * Builds notifications for pushes on one high-importance channel. The constructor registers the
 * channel through getManager, which fetches the system NotificationManager on first use and keeps
 * it. getOreoNotification then returns a builder tied to that channel for callers to finish.
 */
package org.ta.easy.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioAttributes;
import android.net.Uri;

import org.ta.easy.R;

/**
 * Builds push notifications on their own channel. The channel (high importance, with the
 * notification sound) is created once with the first instance; creating it again is harmless.
 */
public class OreoNotification extends ContextWrapper {

    /**
     * createChannel and every builder share this id; Android 8 and later drop notifications posted
     * to a channel id that was never created.
     */
    private static final String CHANNEL_ID = "TaxiPushChannel";

    private NotificationManager mManager;

    public OreoNotification(Context base) {
        super(base);
        createChannel();
    }

    private void createChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // Once the channel exists, the system keeps its importance, so a later call with other
        // settings does not change it.
        getManager().createNotificationChannel(channel);
    }

    public NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * icon is a drawable resource id written as text, e.g. String.valueOf(R.drawable.icon_taxi).
     */
    public Notification.Builder getOreoNotification(String title, String body, PendingIntent pendingIntent, Uri sound, String icon) {
        // On Android 8 and later the channel's settings govern sound, so setSound has no effect
        // there. Icon text that is not a number makes Integer.parseInt throw
        // NumberFormatException.
        return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new Notification.BigTextStyle().bigText(body))
                .setSmallIcon(Integer.parseInt(icon))
                .setSound(sound, new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
                .setAutoCancel(true);
    }
}
