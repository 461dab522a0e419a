// Stand-in name for androidx.concurrent.futures.ResolvableFuture (i = set, a = addListener).
package Q0;

import java.util.concurrent.Executor;

public final class h_2<V> extends concurrent.FutureBase<V> {
    public boolean i(V value) {
        return set(value);
    }

    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
