// Stand-in for kotlinx.coroutines.JobCancellationException (internal, final) under the name the code uses: the cancellation of a job, naming it.
package coroutines;

public class JobCancellationException extends java.util.concurrent.CancellationException {
    public final Object job;

    public JobCancellationException(String message, Throwable cause, Object job) {
        super(message);
        this.job = job;
        if (cause != null) initCause(cause);
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + job;
    }
}
