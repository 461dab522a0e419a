/*
 * Stores the held ProcheLink into the given state when invoked and returns G3.p_2.a; both modes
 * perform the same write, so the mode does not change the outcome.
 */
package app.alert;

import app.commune.ProcheLink;

public final class SetValueAction implements functions.Callback {
    public final int mode;
    public final ProcheLink value;
    public final G.b0_2 state;

    public SetValueAction(ProcheLink procheLink, G.b0_2 mutableState, int mode) {
        this.mode = mode;
        this.value = procheLink;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        G.b0_2 mutableState = this.state;
        switch (this.mode) {
            case 0:
                mutableState.setValue(this.value);
                break;
            default:
                mutableState.setValue(this.value);
                break;
        }
        return G3.p_2.a;
    }
}
