/*
 * Emits the two action buttons of the conscious-person step in order. The second button's action
 * receives the shared step state, so choosing that button can change the step the screen shows.
 */
package ui;

import android.content.Context;

import app.alert.PaletteColors;
import app.alert.SettingsIntentAction;
import app.alert.StateAssigner;
import app.alert2.ComposeWidgetsKt;

/**
 * Buttons of a first-aid step. Kind 3, the person is conscious: call the 15, or go to the
 * breathing check once they stop reacting.
 */
public final class ComposeButton implements T3.e_2 {
    public final int kind;
    public final Context context;
    public final runtime.MutableState step;

    public ComposeButton(Context context, int kind, runtime.MutableState step) {
        this.kind = kind;
        this.context = context;
        this.step = step;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        G.o_2 composer = (G.o_2) composerArg;
        // When the low two bits of the changed flags equal 2 and composer.C() returns true,
        // composer.P() runs and neither button is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
            return G3.p_2.a;
        }
        // The first button's action gets the context through SettingsIntentAction. Both buttons
        // receive identical trailing arguments.
        ComposeWidgetsKt.TitledActionButton("Appeler le 15", PaletteColors.colorPrimary, new SettingsIntentAction(this.context, 6),
                null, null, null, 0.0F, 0, null, 0L, false, composer, 6, 0, 2040);
        ComposeWidgetsKt.TitledActionButton("Il ne r\u00e9agit plus", PaletteColors.colorSecondary, new StateAssigner(this.step, 6),
                null, null, null, 0.0F, 0, null, 0L, false, composer, 6, 0, 2040);
        return G3.p_2.a;
    }
}
