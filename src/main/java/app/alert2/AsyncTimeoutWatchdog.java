/*
 * Picks the next due node from the list headed by A4.e_2.l, waiting on A4.e_2.i while none is due;
 * three helpers throw with a given message.
 */
package app.alert2;

import java.util.concurrent.TimeUnit;

public abstract class AsyncTimeoutWatchdog {
    public static A4.e_2 awaitTimeout() throws InterruptedException {
        A4.e_2 watchdogNode2 = A4.e_2.l;
        U3.i_2.b(watchdogNode2);
        A4.e_2 node = watchdogNode2.f;
        if (node == null) {
            long startNanos = System.nanoTime();
            A4.e_2.i.await(A4.e_2.j, TimeUnit.MILLISECONDS);
            A4.e_2 watchdogNode3 = A4.e_2.l;
            U3.i_2.b(watchdogNode3);
            // Null unless the list stayed empty and at least A4.e_2.k nanoseconds passed; only
            // then is the head itself returned.
            if (watchdogNode3.f != null || System.nanoTime() - startNanos < A4.e_2.k) {
                return null;
            }
            return A4.e_2.l;
        }
        // g works as a System.nanoTime() deadline: a node due 5_000_000 ns from now gets a 5 ms
        // wait, then null.
        long waitNanos = node.g - System.nanoTime();
        if (waitNanos > 0) {
            A4.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        A4.e_2 watchdogNode4 = A4.e_2.l;
        U3.i_2.b(watchdogNode4);
        // Unlinks the due node from the head.
        watchdogNode4.f = node.f;
        node.f = null;
        return node;
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwInvalidState(String message) {
        throw new IllegalStateException(message);
    }
}
