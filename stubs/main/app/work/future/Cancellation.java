// Stand-in name for the cancelled value of a future (WorkManager AbstractFuture.Cancellation); the class futures store.
package app.work.future;

public final class Cancellation extends futures.Cancellation {
    public Cancellation(boolean wasInterrupted, Throwable cause) {
        super(wasInterrupted, cause);
    }
}
