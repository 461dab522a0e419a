/*
 * Bundles a kind code with two untyped references, target and payload; run() casts them to the
 * types that kind expects and performs one short action. The actions include stopping a sound,
 * notifying listeners, completing or cancelling futures, handing out providers, running work under
 * a thread priority, finishing a job, registering a back observer and scheduling a delayed test
 * alert. Nothing is checked up front, so a kind paired with the wrong objects fails with a
 * ClassCastException when run. Kinds 0 to 14 have their own cases, and every other kind stops work
 * through a StopAction.
 */
package app.alert;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import alert.SoundPlayer;
import alert.PlayingSound;
import caches.CacheFlusher;
import caches.ResourceCache;
import completion.Completer;
import components.DeferredProvider;
import components.DeferredSet;
import concurrent.FutureBase;
import executors.PriorityRunner;
import executors.ScheduledTask;
import foreground.ForegroundTask;
import futures.BaseFuture;
import futures.Cancellation;
import futures.ResultFuture;
import handlers.AsyncHandlers;
import host.ActivityHost;
import host.BackDispatcher;
import host.BackObserver;
import inject.Provider;
import listenable.ListenableResult;
import listeners.StateListener;
import processing.ExecutionListener;
import processing.Processor;
import processing.StopToken;
import processing.WorkerTask;
import scheduling.StopAction;
import storage.WorkId;
import suppliers.ResultSupplier;
import tasks.TaskSource;
import trackers.StateTracker;
import work.RetryResult;

/** Runnable that performs one of several small tasks, chosen by {@code kind}. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Fixes kind 12, which reads only target, as a Context; run() never reads the initializer
     * stored in payload.
     */
    public DispatchRunnable(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 12;
        this.payload = initializer;
        this.target = context;
    }

    /**
     * Parameter order is target, kind, payload, and the caller must pair kind with the types its
     * case casts to.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SoundPlayer.stop((Context) this.target, (PlayingSound) this.payload);
                return;
            }
            case 1: {
                List listeners = (List) this.target;
                StateTracker tracker = (StateTracker) this.payload;
                // Each listener receives the tracker's state field as it reads at the moment that
                // listener is called.
                for (StateListener listener : (Iterable<StateListener>) listeners) {
                    listener.onStateChanged(tracker.state);
                }
                return;
            }
            case 2: {
                ForegroundTask task = (ForegroundTask) this.target;
                ResultFuture future = (ResultFuture) this.payload;
                // If the task's own future already holds a cancellation, the result future is
                // cancelled with interruption allowed instead of being chained to the worker's
                // foreground info.
                if (!(task.future.value instanceof Cancellation)) {
                    future.setFuture(task.worker.getForegroundInfo());
                } else {
                    future.cancel(true);
                }
                return;
            }
            case 3: {
                DeferredProvider deferred = (DeferredProvider) this.target;
                Provider provider = (Provider) this.payload;
                // The EMPTY sentinel marks a provider that has not been supplied yet, so any
                // second supply throws here.
                if (deferred.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                // The handler is taken and cleared and the delegate set under the same lock, so
                // readers holding the lock see both changes together. The handler that waited
                // is then handed the provider.
                Consumer<Provider> waiting;
                synchronized (deferred) {
                    waiting = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provider;
                }
                waiting.accept(provider);
                return;
            }
            case 4: {
                DeferredSet set = (DeferredSet) this.target;
                Provider provider = (Provider) this.payload;
                synchronized (set) {
                    // A null values list means the set is not resolved yet, so the provider is
                    // queued in pending. Otherwise it is resolved at once with get() and added.
                    // Both paths run under the set's lock.
                    if (set.values == null) {
                        set.pending.add(provider);
                    } else {
                        set.values.add(provider.get());
                    }
                }
                return;
            }
            case 5: {
                PriorityRunner runner = (PriorityRunner) this.target;
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the wrapped runnable runs, so it executes under them. A null
                // policy leaves the thread's policy as it was.
                Process.setThreadPriority(runner.priority);
                StrictMode.ThreadPolicy policy = runner.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) this.payload).run();
                return;
            }
            case 6: {
                Callable callable = (Callable) this.target;
                Completer completer = (Completer) this.payload;
                try {
                    Object result = callable.call();
                    ScheduledTask future = (ScheduledTask) completer.future;
                    // A null result is stored as the marker value so the future still completes.
                    Object value = result == null ? FutureBase.NULL_VALUE : result;
                    // The compare-and-set from null succeeds only if no value was stored yet, so a
                    // future already completed or cancelled keeps its value, and complete() runs
                    // only when this write wins. An exception from call() goes to the completer
                    // instead.
                    if (FutureBase.ATOMIC.casValue(future, null, value)) {
                        FutureBase.complete(future);
                    }
                } catch (Exception e) {
                    completer.setException(e);
                }
                return;
            }
            case 7: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                ListenableResult inner = (ListenableResult) this.payload;
                synchronized (worker.lock) {
                    // Decided under the worker's lock: with constraints unmet, the future gets a
                    // retry result and the inner result is dropped; otherwise the future follows
                    // the inner one.
                    if (worker.areConstraintsUnmet) {
                        worker.future.set(new RetryResult());
                    } else {
                        worker.future.setFuture(inner);
                    }
                }
                return;
            }
            case 8:
                CacheFlusher.flush((ResourceCache) this.target, (LongSparseArray) this.payload);
                return;
            case 9: {
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                return;
            }
            case 10: {
                TaskSource source = (TaskSource) this.payload;
                ResultSupplier supplier = (ResultSupplier) this.target;
                try {
                    // Any exception thrown by the supplier becomes the task's failure instead of
                    // escaping the runnable.
                    source.setResult(supplier.call());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            case 11: {
                ActivityHost host = (ActivityHost) this.target;
                BackDispatcher dispatcher = (BackDispatcher) this.payload;
                BackObserver observer = new BackObserver(dispatcher, host);
                // The observer links the back dispatcher to the host and is added to the host's
                // lifecycle, so it receives that lifecycle's events.
                host.lifecycle.addObserver(observer);
                return;
            }
            case 12: {
                // On API 28 and above an asynchronous main-looper handler is used; older releases
                // get a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Random extra delay on top of the fixed one.
                int extra = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new TestAlertRunnable((Context) this.target, 1), extra + 5000);
                return;
            }
            case 13: {
                Processor processor = (Processor) this.target;
                WorkId id = (WorkId) this.payload;
                // Every listener is told the work id was executed, with false as the flag, all
                // while the processor's lock is held.
                synchronized (processor.lock) {
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) processor.listeners) {
                        listener.onExecuted(id, false);
                    }
                }
                return;
            }
            case 14: {
                WorkerTask task = (WorkerTask) this.target;
                BaseFuture future = (ResultFuture) this.payload;
                // Only cancellation is passed on; if the task's future is not cancelled, nothing
                // happens.
                if (task.resultFuture.value instanceof Cancellation) {
                    future.cancel(true);
                }
                return;
            }
            default: {
                StopAction action = (StopAction) this.target;
                StopToken token = (StopToken) this.payload;
                // Any unlisted kind lands here and stops the token's work through the action's
                // launcher, with the fixed value 3.
                action.launcher.stopWork(token, 3);
                return;
            }
        }
    }
}
