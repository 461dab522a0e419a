// Stand-in for the callback a background call reports to under the name the code uses: its result, or its failure.
package app.task;

public interface ResultCallback {
    void succeed(Object result);

    void fail(Throwable failure);
}
