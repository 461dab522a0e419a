// Stand-in name for androidx.core.app.NotificationManagerCompat (a = cancel, b = notify).
package S0;

import android.app.Notification;
import android.content.Context;

public class o_2 extends androidx.core.app.NotificationManagerCompat {
    public o_2(Context context) {
        super(context);
    }

    public void a(String tag, int id) {
        cancel(tag, id);
    }

    public void b(String tag, int id, Notification notification) {
        notify(tag, id, notification);
    }
}
