// Stand-in for a future's listener node (concurrent-futures AbstractResolvableFuture.Listener).
package I1;

import java.util.concurrent.Executor;

/** One listener of a future: the task and the executor it runs on. */
public final class d_2 {
    public final Runnable task;
    public final Executor executor;

    public d_2(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
