// Stand-in for Play services Tasks' immediate executor: runs each listener on the completing thread.
package app.task;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
