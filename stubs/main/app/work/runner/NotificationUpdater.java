// Stand-in for androidx.work.impl.utils.WorkForegroundUpdater: shows a worker's foreground notification.
package app.work.runner;

import java.util.concurrent.Executor;

public class NotificationUpdater {
    public final Executor executor;

    public NotificationUpdater(Executor executor) {
        this.executor = executor;
    }
}
