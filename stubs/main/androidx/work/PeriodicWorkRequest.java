// Stand-in for androidx.work.PeriodicWorkRequest (work-runtime, an AAR not served here).
package androidx.work;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Work that runs again every interval (at least 15 minutes). */
public class PeriodicWorkRequest extends WorkRequest {
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 15 * 60 * 1000L;

    public PeriodicWorkRequest(store.WorkSpec spec, Set<String> tags) {
        super(spec, tags);
    }

    /** Sets the interval of a spec, raised to the minimum if shorter. */
    public static void setInterval(store.WorkSpec spec, long interval, TimeUnit unit) {
        spec.intervalDuration = Math.max(MIN_PERIODIC_INTERVAL_MILLIS, unit.toMillis(interval));
    }

    public static final class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            super(workerClass);
            setInterval(spec, repeatInterval, repeatIntervalTimeUnit);
        }

        @Override
        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(spec, tags);
        }
    }
}
