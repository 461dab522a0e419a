// Stand-in for Play services Tasks' RuntimeExecutionException: a failed task's exception, unchecked.
package app.task;

public class WrappedExecutionException extends RuntimeException {
    public WrappedExecutionException(Throwable cause) {
        super(cause);
    }
}
