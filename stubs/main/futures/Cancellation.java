// Stand-in for the cancelled value of a future (WorkManager AbstractFuture.Cancellation).
package futures;

public class Cancellation {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public Cancellation(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
