// Stand-in for androidx.work.ListenableWorker (work-runtime, an AAR not served here).
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.UUID;

/** A unit of background work: startWork returns the future of its Result. */
public abstract class ListenableWorker {
    public static final int STOP_REASON_NOT_STOPPED = -256;

    private final Context appContext;
    public final WorkerParameters params;
    private volatile int stopReason = STOP_REASON_NOT_STOPPED;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        // The library keeps the given context as it is and throws on a null context or null
        // parameters; this stub swaps in the application context when there is one.
        this.appContext = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.id;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public final Set<String> getTags() {
        return params.tags;
    }

    public final int getRunAttemptCount() {
        return params.runAttemptCount;
    }

    /** Called on the main thread; the returned future completes with the outcome. */
    public abstract ListenableFuture<Result> startWork();

    /** Needed only by expedited work before API 31; a worker that shows one overrides this. */
    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        futures.ResultFuture<ForegroundInfo> future = new app.work.future.ResultFuture<>();
        future.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return future;
    }

    /** getForegroundInfoAsync() under its short name. */
    public final ListenableFuture<ForegroundInfo> getForegroundInfo() {
        return getForegroundInfoAsync();
    }

    public final boolean isStopped() {
        return stopReason != STOP_REASON_NOT_STOPPED;
    }

    public final int getStopReason() {
        return stopReason;
    }

    /** Stops the worker (its work was cancelled or its constraints no longer hold). */
    public final void stop(int reason) {
        if (stopReason == STOP_REASON_NOT_STOPPED) {
            stopReason = reason;
            onStopped();
        }
    }

    public void onStopped() {}

    /** The outcome of one run. */
    public abstract static class Result {
        /**
         * Unlike the library, Success, Failure and Retry here keep Object's equals and hashCode,
         * so two results with equal output, or two retry() results, are unequal.
         */
        public static Result success() {
            return new Success(Data.EMPTY);
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure(Data.EMPTY);
        }

        public static Result failure(Data outputData) {
            return new Failure(outputData);
        }

        public Data getOutputData() {
            return Data.EMPTY;
        }

        public static final class Success extends Result {
            private final Data output;

            public Success(Data output) {
                this.output = output;
            }

            @Override
            public Data getOutputData() {
                return output;
            }

            @Override
            public String toString() {
                return "Success {mOutputData=" + output + "}";
            }
        }

        public static final class Failure extends Result {
            private final Data output;

            public Failure(Data output) {
                this.output = output;
            }

            @Override
            public Data getOutputData() {
                return output;
            }

            @Override
            public String toString() {
                return "Failure {mOutputData=" + output + "}";
            }
        }

        public static class Retry extends Result {
            @Override
            public String toString() {
                return "Retry";
            }
        }
    }
}
