// Stand-in for androidx.activity.OnBackPressedCallback (activity, an AAR not served here).
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

/** A back handler; while enabled, the dispatcher gives it back presses (the last added first). */
public abstract class OnBackPressedCallback {
    private boolean enabled;
    /** What removes this callback from the dispatchers it was added to. */
    protected final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    OnBackPressedDispatcher dispatcher;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (dispatcher != null) dispatcher.updateInvoker();
    }

    public final void remove() {
        for (Cancellable cancellable : cancellables) cancellable.cancel();
    }

    final void addCancellable(Cancellable cancellable) {
        cancellables.add(cancellable);
    }
}
