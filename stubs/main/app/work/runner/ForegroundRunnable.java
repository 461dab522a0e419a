// Stand-in name for androidx.work.impl.utils.WorkForegroundRunnable (see foreground.ForegroundTask).
package app.work.runner;

import android.content.Context;

import androidx.work.ListenableWorker;

public class ForegroundRunnable extends foreground.ForegroundTask {
    public ForegroundRunnable(Context context, store.WorkSpec spec, ListenableWorker worker, NotificationUpdater updater) {
        super(context, spec, worker, updater);
    }
}
