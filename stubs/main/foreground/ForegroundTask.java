// Stand-in for androidx.work.impl.utils.WorkForegroundRunnable: what an expedited worker needs to show before it runs.
package foreground;

import android.content.Context;

import androidx.work.ListenableWorker;

/** future completes once the worker's foreground notification (if one is needed) is shown. */
public class ForegroundTask {
    public static final String tag = "WM-WorkForegroundRunnable";
    public final app.work.future.ResultFuture<Void> future = new app.work.future.ResultFuture<>();
    public final Context context;
    public final store.WorkSpec spec;
    public final ListenableWorker worker;
    public final app.work.runner.NotificationUpdater updater;

    public ForegroundTask(Context context, store.WorkSpec spec, ListenableWorker worker, app.work.runner.NotificationUpdater updater) {
        this.context = context;
        this.spec = spec;
        this.worker = worker;
        this.updater = updater;
    }
}
