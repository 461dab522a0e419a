// Stand-in name for androidx.core.app.NotificationCompat.Builder under its short member names.
package S0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * e: title, f: text (and f(style): setStyle), g: content intent, k: priority, s: visibility,
 * u: timeout, w: the notification being built, x: silent; a: addAction, b: build, c:
 * limitCharSequenceLength, d: setFlag.
 */
public class g_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int k;
    public int s;
    public long u;
    public final Notification w = notification;
    public boolean x;

    public g_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence c(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void a(int icon, CharSequence title, PendingIntent intent) {
        addAction(icon, title, intent);
    }

    public void d(int mask, boolean value) {
        setFlag(mask, value);
    }

    public void f(NotificationCompat.Style style) {
        setStyle(style);
    }

    public Notification b() {
        contentTitle = e;
        contentText = f;
        contentIntent = g;
        priority = k;
        visibility = s;
        timeoutAfter = u;
        silent = x;
        return build();
    }
}
