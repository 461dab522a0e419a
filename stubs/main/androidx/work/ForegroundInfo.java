// Stand-in for androidx.work.ForegroundInfo (work-runtime, an AAR not served here).
package androidx.work;

import android.app.Notification;

/** The notification a worker shows while it runs in the foreground. */
public class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    public ForegroundInfo(int notificationId, Notification notification) {
        this(notificationId, notification, 0);
    }
}
