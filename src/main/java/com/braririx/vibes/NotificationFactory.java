package com.braririx.vibes;

import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Builds the notification shown for a push message, on the push client's notification channel
 * (made here when missing). Apps extend it to change the defaults.
 */
public class NotificationFactory {
    static final String CHANNEL_ID = "vibes";
    private static final String CHANNEL_NAME = "Notifications";

    public NotificationFactory(Context context) {
        // Creating the channel again with the same id does not duplicate it, so every instance can
        // call this.
        NotificationManagerCompat.from(context).createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(CHANNEL_NAME)
                        .build());
    }

    /**
     * The message's title and body, with the app's ic_stat_vibes_notif_icon as the small icon; the
     * notification goes away once opened.
     */
    public NotificationCompat.Builder getBuilder(PushPayloadParser pushModel, Context context) {
        // Title and body are null when the message lacks them.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(new DynamicResourcesLoader(context).getNotifIconResourceId())
                .setContentTitle(pushModel.getTitle())
                .setContentText(pushModel.getBody())
                .setAutoCancel(true);
    }
}
