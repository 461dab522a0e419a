// Stand-in name for the future a completer completes (concurrent-futures CallbackToFutureAdapter.SafeFuture).
package executors;

public final class ScheduledTask<V> extends concurrent.FutureBase<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
