// Stand-in for the task WorkForegroundUpdater runs: posts a worker's foreground notification, then completes the future.
package app.work.runner;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ForegroundInfo;

import java.util.UUID;

public final class UpdateNotificationTask implements Runnable {
    private final futures.ResultFuture<Void> future;
    private final UUID workId;
    private final ForegroundInfo info;
    private final Context context;

    public UpdateNotificationTask(NotificationUpdater updater, futures.ResultFuture<Void> future, UUID workId,
                                  ForegroundInfo info, Context context) {
        this.future = future;
        this.workId = workId;
        this.info = info;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (!future.isCancelled()) {
                // Posts the notification directly, not through WorkManager's foreground service,
                // and skips its finished-work check.
                context.getSystemService(NotificationManager.class).notify(workId.toString(), info.notificationId, info.notification);
            }
            future.set(null);
        } catch (Throwable t) {
            future.setException(t);
        }
    }
}
