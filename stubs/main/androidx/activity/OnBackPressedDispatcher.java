// Stand-in for androidx.activity.OnBackPressedDispatcher (activity, an AAR not served here).
package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Hands a back press to the most recently added enabled callback, or runs the fallback (the
 * activity's own back behaviour) when none is enabled. Callbacks added with an owner are active
 * only while the owner is at least STARTED and are removed when it is destroyed.
 */
public class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();
    private OnBackInvokedDispatcher invokedDispatcher;
    private OnBackInvokedCallback invokedCallback;
    private boolean invokerRegistered;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public OnBackPressedDispatcher() {
        this(null);
    }

    public void addCallback(OnBackPressedCallback callback) {
        add(callback);
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            private Cancellable current;

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    current = add(callback);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    if (current != null) current.cancel();
                    current = null;
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // When the owner is destroyed, this removes the callback from every dispatcher
                    // it was added to, whereas the library cancels only this owner's registration
                    // and leaves the callback's other registrations in place.
                    callback.remove();
                }
            }
        };
        lifecycle.addObserver(observer);
        callback.addCancellable(new Cancellable() {
            @Override
            public void cancel() {
                lifecycle.removeObserver(observer);
                callback.cancellables.remove(this);
            }
        });
    }

    private Cancellable add(OnBackPressedCallback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
        Cancellable cancellable = new Cancellable() {
            @Override
            public void cancel() {
                callbacks.remove(callback);
                callback.cancellables.remove(this);
                updateInvoker();
            }
        };
        callback.addCancellable(cancellable);
        updateInvoker();
        return cancellable;
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.isEnabled()) return true;
        }
        return false;
    }

    /**
     * Only a completed press is handled; the library's dispatcher also passes on predictive-back
     * events (back started, progress, cancelled), which have no counterpart here.
     */
    public void onBackPressed() {
        Iterator<OnBackPressedCallback> it = callbacks.descendingIterator();
        while (it.hasNext()) {
            OnBackPressedCallback callback = it.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) fallback.run();
    }

    /** From API 33 the platform's back dispatcher also reaches the enabled callbacks. */
    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        invokedDispatcher = invoker;
        updateInvoker();
    }

    void updateInvoker() {
        if (invokedDispatcher == null || Build.VERSION.SDK_INT < 33) return;
        boolean wanted = hasEnabledCallbacks();
        if (invokedCallback == null) invokedCallback = this::onBackPressed;
        if (wanted && !invokerRegistered) {
            invokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback);
            invokerRegistered = true;
        } else if (!wanted && invokerRegistered) {
            invokedDispatcher.unregisterOnBackInvokedCallback(invokedCallback);
            invokerRegistered = false;
        }
    }
}
