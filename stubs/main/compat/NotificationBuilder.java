// Stand-in name for androidx.core.app.NotificationCompat.Builder.
package compat;

import android.content.Context;

public class NotificationBuilder extends androidx.core.app.NotificationCompat.Builder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
