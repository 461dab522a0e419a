// Stand-in for the watchdog queue of okio.AsyncTimeout (its fields are private) under the name the code uses: l = queue head, f = next node, g = deadline (System.nanoTime), i = the condition the watchdog waits on, j/k = its idle wait in ms/ns.
package A4;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class e_2 {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition i = lock.newCondition();
    public static final long j = TimeUnit.SECONDS.toMillis(60);
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);
    public static e_2 l = new e_2();

    public e_2 f;
    public long g;
}
