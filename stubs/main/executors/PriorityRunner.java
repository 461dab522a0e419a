// Stand-in for a thread factory whose threads run at a given priority and StrictMode policy (Firebase executors).
package executors;

import android.os.Process;
import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityRunner implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    private final AtomicInteger count = new AtomicInteger();

    public PriorityRunner(String prefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.prefix = prefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            if (threadPolicy != null) StrictMode.setThreadPolicy(threadPolicy);
            r.run();
        }, prefix + " Thread #" + count.getAndIncrement());
    }
}
