// Stand-in name for androidx.core.app.NotificationManagerCompat.
package notify;

import android.content.Context;

public class NotificationHelper extends androidx.core.app.NotificationManagerCompat {
    /**
     * Built directly here; the library's NotificationManagerCompat keeps its constructor private
     * and gives instances through its static from(context).
     */
    public NotificationHelper(Context context) {
        super(context);
    }
}
