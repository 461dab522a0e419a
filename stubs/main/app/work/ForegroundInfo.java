// Stand-in name for androidx.work.ForegroundInfo.
package app.work;

import android.app.Notification;

public class ForegroundInfo extends androidx.work.ForegroundInfo {
    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        super(notificationId, notification, foregroundServiceType);
    }
}
