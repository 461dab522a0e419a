// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR not served here).
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Lifecycle whose state is moved by its owner. Each observer is brought step by step to the
 * current state: up in the order observers were added, down in the reverse order.
 */
public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> owner;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    private static final class Entry {
        State state;
        final LifecycleEventObserver observer;
        Entry(State state, LifecycleEventObserver observer) { this.state = state; this.observer = observer; }
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        moveTo(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        Entry entry = new Entry(state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED,
                Lifecycling.lifecycleEventObserver(observer));
        observers.put(observer, entry);
        sync(entry, state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void moveTo(State next) {
        if (state == next) return;
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        boolean down = next.compareTo(state) < 0;
        state = next;
        ArrayList<LifecycleObserver> keys = new ArrayList<>(observers.keySet());
        if (down) Collections.reverse(keys);
        for (LifecycleObserver key : keys) {
            Entry entry = observers.get(key);
            // An observer removed by another observer's callback is skipped.
            if (entry != null) sync(entry, state);
        }
        if (state == State.DESTROYED) observers.clear();
    }

    /** Dispatches the events that take one observer from its state to target, one step at a time. */
    private void sync(Entry entry, State target) {
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) return;
        while (entry.state.compareTo(target) < 0) {
            Event event = Event.upFrom(entry.state);
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(lifecycleOwner, event);
        }
        while (entry.state.compareTo(target) > 0) {
            Event event = Event.downFrom(entry.state);
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(lifecycleOwner, event);
        }
    }
}
