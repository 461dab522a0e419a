/*
 * Callback with no arguments that acts on shared UI state. Modes 0 and 1 do the same thing: they
 * pass the button, status, code and error states, the scope and the settings to
 * AlertSupport.beginBusy. Mode 2, which the second constructor always selects, reads the current
 * button value as a code string. It then launches RelinkCodeParser in the scope with that code,
 * the settings and the other states.
 */
package app.alert;

import G.MutableState;
import G3.Unit;
import T3.Function0;
import app.alert2.AlertSupport;
import app.commune.AlertSettings;
import d4.BuildersKt;
import i4.ContextScope;

public final class ConsentAction implements functions.Callback {
    public final MutableState button;
    public final MutableState code;
    public final MutableState errorText;
    public final int mode;
    public final ContextScope scope;
    public final MutableState status;
    public final AlertSettings store;

    /**
     * The mode comes from the caller here, and any value other than 0 or 1 falls through to the
     * relink branch, like the fixed mode 2 of the second constructor.
     */
    public ConsentAction(ContextScope coroutineScope, MutableState mutableState, MutableState mutableState2, AlertSettings alertSettings, MutableState mutableState3, MutableState mutableState4, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.button = mutableState;
        this.status = mutableState2;
        this.store = alertSettings;
        this.code = mutableState3;
        this.errorText = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ContextScope coroutineScope = this.scope;
                MutableState mutableState = this.button;
                MutableState mutableState2 = this.code;
                MutableState mutableState3 = this.errorText;
                AlertSupport.beginBusy(mutableState, this.status, mutableState2, mutableState3, (coroutines.CoroutineScope) coroutineScope, this.store);
                return Unit.INSTANCE;
            case 1:
                ContextScope coroutineScope2 = this.scope;
                MutableState mutableState4 = this.button;
                MutableState mutableState5 = this.code;
                MutableState mutableState6 = this.errorText;
                AlertSupport.beginBusy(mutableState4, this.status, mutableState5, mutableState6, (coroutines.CoroutineScope) coroutineScope2, this.store);
                return Unit.INSTANCE;
            default:
                // In this mode, button is expected to hold the entered code as a String, and it is
                // read once when the callback is invoked.
                String code = (String) this.button.getValue();
                // launch starts the coroutine and returns at once, so invoke returns Unit before
                // parsing finishes; later edits to button do not reach this run.
                BuildersKt.launch(this.scope, null, null, new RelinkCodeParser(code, this.store, this.status, this.code, this.errorText, null), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always selects mode 2, the relink branch, and takes its arguments in a different order from
     * the first constructor.
     */
    public ConsentAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, ContextScope coroutineScope, AlertSettings alertSettings) {
        this.mode = 2;
        this.button = mutableState;
        this.scope = coroutineScope;
        this.store = alertSettings;
        this.status = mutableState2;
        this.code = mutableState3;
        this.errorText = mutableState4;
    }
}
