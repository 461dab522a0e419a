// Stand-in for the state of a sequential executor (Guava SequentialExecutor): its queue, state and run count.
package app.executor;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/** state: 1 idle, 2 queuing, 3 queued, 4 running; the worker that drains queue is the app's own. */
public class SerialExecutor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
