// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (completes one future).
package completion;

import executors.ScheduledTask;

public final class Completer<T> {
    public final ScheduledTask<T> future = new ScheduledTask<>();

    public boolean set(T value) {
        return future.set(value);
    }

    public boolean setException(Throwable throwable) {
        return future.setException(throwable);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }
}
