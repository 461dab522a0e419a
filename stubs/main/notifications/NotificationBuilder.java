// Stand-in name for androidx.core.app.NotificationCompat.Builder (textOf/text = limitCharSequenceLength).
package notifications;

import android.content.Context;

/**
 * Both static helpers just forward text to limitCharSequenceLength.
 */
public class NotificationBuilder extends androidx.core.app.NotificationCompat.Builder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence textOf(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public static CharSequence text(CharSequence text) {
        return limitCharSequenceLength(text);
    }
}
