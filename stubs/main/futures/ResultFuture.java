// Stand-in for WorkManager's SettableFuture: a future completed from outside.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public class ResultFuture<V> extends BaseFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
