// Stand-in for androidx.core's NotificationCompat: it hands on to the platform.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public class NotificationCompat {
    public static class Builder extends Notification.Builder {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }
    }

    public static class BigTextStyle extends Notification.BigTextStyle {
    }
}
