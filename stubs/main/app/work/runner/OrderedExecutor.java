// Stand-in for androidx.work.impl.utils.SerialExecutorImpl: runs tasks one after another on another executor.
package app.work.runner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class OrderedExecutor implements Executor {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public OrderedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    synchronized (lock) {
                        scheduleNext();
                    }
                }
            });
            if (active == null) scheduleNext();
        }
    }

    /** Called with lock held: hands the next task to the executor. */
    public void scheduleNext() {
        active = tasks.poll();
        if (active != null) executor.execute(active);
    }
}
