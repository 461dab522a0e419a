/*
 * Listener whose onEvent writes Boolean.FALSE into the mutable state given at construction;
 * repeated events leave the state false.
 */
package app.alert;

import events.EventSource;
import events.Listener;

public final class ResetCallback implements Listener {
    public final runtime.MutableState state;

    public ResetCallback(EventSource eventSource, runtime.MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final void onEvent() {
        Boolean bool = Boolean.FALSE;
        this.state.setValue(bool);
    }
}
