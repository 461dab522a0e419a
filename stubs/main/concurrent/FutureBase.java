// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture and WorkManager's AbstractFuture (a settable ListenableFuture).
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

/**
 * A future completed once, by set, setException, setFuture or cancel. {@code value} is null
 * while pending, NULL_VALUE for a null result, a Failure, a Cancellation, or the result.
 * Listeners run once it completes; get() parks until then.
 */
public abstract class FutureBase<V> implements listenable.ListenableResult<V> {
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper ATOMIC = new AtomicHelper();

    public volatile Object value;
    private final List<I1.d_2> listeners = new ArrayList<>();
    private final List<I1.h_2> waiters = new ArrayList<>();
    private boolean completed;

    /** Compare-and-set of a future's value. */
    public static final class AtomicHelper {
        @SuppressWarnings("rawtypes")
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public boolean casValue(FutureBase<?> future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** A failed result. */
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Wakes the waiters and runs the listeners of a future whose value was just set. */
    public static void complete(FutureBase<?> future) {
        List<I1.d_2> toRun;
        synchronized (future.listeners) {
            future.completed = true;
            for (I1.h_2 waiter : future.waiters) LockSupport.unpark(waiter.thread);
            future.waiters.clear();
            toRun = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        future.afterDone();
        for (I1.d_2 listener : toRun) execute(listener);
    }

    private static void execute(I1.d_2 listener) {
        try {
            listener.executor.execute(listener.task);
        } catch (RuntimeException e) {
            // Here a listener's executor failure is printed to standard error, where the library
            // logs it and carries on.
            System.err.println("RuntimeException while executing runnable " + listener.task + " with executor " + listener.executor + ": " + e);
        }
    }

    protected void afterDone() {}

    protected boolean set(V result) {
        if (ATOMIC.casValue(this, null, result == null ? NULL_VALUE : result)) {
            complete(this);
            return true;
        }
        return false;
    }

    protected boolean setException(Throwable throwable) {
        if (ATOMIC.casValue(this, null, new Failure(throwable))) {
            complete(this);
            return true;
        }
        return false;
    }

    /** Completes this future with the other's outcome once that one completes. */
    protected boolean setFuture(ListenableFuture<? extends V> future) {
        // The value stays null while the source is pending, so a later set, setException or cancel
        // still succeeds. In the library, a successful setFuture makes those calls fail.
        if (isDone()) {
            if (isCancelled()) future.cancel(false);
            return false;
        }
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                set(getDone(future));
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable t) {
                setException(t);
            }
        }, Runnable::run);
        return true;
    }

    private static <T> T getDone(java.util.concurrent.Future<T> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Here a true flag calls no interrupt hook and does not cancel a pending setFuture source.
        // The library does both.
        if (ATOMIC.casValue(this, null, new app.work.future.Cancellation(mayInterruptIfRunning, new CancellationException("Future.cancel() was called.")))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof futures.Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        I1.d_2 entry = new I1.d_2(listener, executor);
        synchronized (listeners) {
            if (!completed) {
                listeners.add(entry);
                return;
            }
        }
        execute(entry);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        try {
            return get(-1, TimeUnit.NANOSECONDS);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A negative timeout waits without limit. */
    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // A negative timeout parks with no limit here. The library treats it as no wait and throws
        // TimeoutException if the future is not done.
        long deadline = timeout < 0 ? 0 : System.nanoTime() + unit.toNanos(timeout);
        I1.h_2 waiter = new I1.h_2(Thread.currentThread());
        synchronized (listeners) {
            if (!completed) waiters.add(waiter);
        }
        try {
            while (!isCompleted()) {
                if (Thread.interrupted()) throw new InterruptedException();
                if (timeout < 0) {
                    LockSupport.park(this);
                } else {
                    long left = deadline - System.nanoTime();
                    if (left <= 0) throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                    LockSupport.parkNanos(this, left);
                }
            }
        } finally {
            synchronized (listeners) {
                waiters.remove(waiter);
            }
        }
        return doneValue();
    }

    private boolean isCompleted() {
        synchronized (listeners) {
            return completed;
        }
    }

    @SuppressWarnings("unchecked")
    private V doneValue() throws ExecutionException {
        Object v = value;
        if (v instanceof futures.Cancellation) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((futures.Cancellation) v).cause);
            throw e;
        }
        if (v instanceof Failure) throw new ExecutionException(((Failure) v).exception);
        return v == NULL_VALUE ? null : (V) v;
    }
}
