/*
 * Shows a short toast with the "title" extra for each incoming intent, then posts a notification
 * on the "programme_notification" channel. The notification is built from the "title",
 * "description" and "bigdescription" extras, and tapping it opens SplashActivity.
 */
package net.bravalin.tv.guide.sweden.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import net.bravalin.tv.guide.sweden.R;
import net.bravalin.tv.guide.sweden.SplashActivity;

/**
 * IntentService runs onHandleIntent for queued intents one at a time on a worker thread, not the
 * main thread.
 */
public class NotifService extends IntentService {
    public NotifService () {
        super("Notification Service");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        final String title = intent.getStringExtra("title");
        // Toasts need a Looper, so show it from the main thread
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(getApplicationContext (), title, Toast.LENGTH_SHORT).show ());

        Bitmap icon = BitmapFactory.decodeResource (
                getResources(),
                R.mipmap.ic_launcher
                );

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "programme_notification");
        builder.setLargeIcon (icon);
        builder.setSmallIcon (R.drawable.ic_onair_gt);
        builder.setContentTitle(intent.getStringExtra("title"));
        builder.setContentText(intent.getStringExtra("description"));
        // Auto-cancel dismisses the notification once the user taps it.
        builder.setAutoCancel(true);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound (sound);
        // The collapsed view shows "description", while the expanded view shows the longer
        // "bigdescription" text.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(intent.getStringExtra("bigdescription")));

        Intent targetIntent = new Intent(this,SplashActivity.class);
        // The mask keeps the low 28 bits of the clock, so the cast int request code always lies
        // between 0 and 268435455.
        PendingIntent pend = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pend);
        NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // Every notification uses id 999, so each new one replaces the one already shown.
        manager.notify(999, builder.build());
    }

}
