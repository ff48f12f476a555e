/*
 * Runs NotifService under Robolectric with title and description extras, then checks that the
 * title appears as a toast and the description as notification text, and that tapping the
 * notification opens SplashActivity.
 */
package net.bravalin.tv.guide.sweden.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import net.bravalin.tv.guide.sweden.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotifServiceTest {
    @Test
    public void showsToastAndNotificationThatOpensSplash() {
        NotifService service = Robolectric.setupService(NotifService.class);
        service.onHandleIntent(new Intent().putExtra("title", "News").putExtra("description", "At eight"));
        // Lets queued main-thread work run before the assertions read results.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("News", ShadowToast.getTextOfLatestToast());
        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(999);
        assertEquals("At eight", notification.extras.getString(Notification.EXTRA_TEXT));
        // The shadow exposes the Intent wrapped in the PendingIntent, whose component names
        // SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
