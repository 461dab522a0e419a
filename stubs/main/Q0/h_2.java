// Stand-in name for androidx.concurrent.futures.ResolvableFuture (i = set, a = addListener).
package Q0;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class h_2<V> extends concurrent.FutureBase<V> {
    public boolean i(V value) {
        return set(value);
    }

    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    /** Kotlin callers declare no checked exceptions: they pass through unchecked. */
    @Override
    public V get(long timeout, TimeUnit unit) {
        try {
            return super.get(timeout, unit);
        } catch (Exception e) {
            return h_2.<RuntimeException, V>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception, T> T rethrow(Exception e) throws E {
        throw (E) e;
    }
}
