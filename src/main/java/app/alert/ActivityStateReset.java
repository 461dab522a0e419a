/*
 * Clears one of three MainActivity state values when invoked, chosen by mode: 0 sets sosRequested
 * to false, 1 sets setupRequested to false, and any other mode sets choice to null. Every case
 * returns G3.p_2.a.
 */
package app.alert;

import fr.ixnonex.ui.MainActivity;

public final class ActivityStateReset implements functions.Callback {
    public final int mode;
    public final MainActivity activity;

    public ActivityStateReset(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        G3.p_2 unitValue = G3.p_2.a;
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                mainActivity.sosRequested.setValue(Boolean.FALSE);
                break;
            case 1:
                mainActivity.setupRequested.setValue(Boolean.FALSE);
                break;
            default:
                mainActivity.choice.setValue(null);
                break;
        }
        return unitValue;
    }
}
