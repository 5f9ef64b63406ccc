/*
 * A FuturesServiceBase that runs in the foreground, with a plain notification, while its work runs.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

/**
 * Subclasses are started with startForegroundService by runWhileStarted, so each start must
 * promote the service to the foreground.
 */
public abstract class ForegroundServiceBase extends FuturesServiceBase {
    private static final String CHANNEL_ID = "background_work";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // The channel is created on every start; creating a channel whose ID already exists does
        // not make a second one.
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Background work", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("Working")
                .build();
        // Runs before super.onStartCommand, which may already call stopSelf when no work is
        // pending.
        startForeground(NOTIFICATION_ID, notification);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Removes the notification together with the foreground state.
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }
}
