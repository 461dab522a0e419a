// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (work-runtime): runs a delegate worker named in its input.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static final String ARGUMENT_CLASS_NAME = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME";
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final futures.ResultFuture<Result> future = new app.work.future.ResultFuture<>();

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        String className = getInputData().getString(ARGUMENT_CLASS_NAME);
        try {
            // The delegate is made by reflection on a (Context, WorkerParameters) constructor,
            // where the real worker asks the WorkerFactory for it.
            ListenableWorker delegate = (ListenableWorker) Class.forName(className)
                    .getConstructor(Context.class, WorkerParameters.class).newInstance(getApplicationContext(), params);
            synchronized (lock) {
                if (areConstraintsUnmet) future.set(new work.RetryResult());
                else future.setFuture(delegate.startWork());
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            future.set(Result.failure());
        }
        return future;
    }
}
