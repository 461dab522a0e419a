/*
 * Draws the emergency call part of a dialog: a button that calls 112, then a dialog button whose
 * callback updates choiceState. The call button can carry a subtitle asking neighbors for a
 * defibrillator. Both callbacks live in the composer's remembered slots and are rebuilt only when
 * the values they capture change. The whole body is skipped when the composer reports nothing to
 * redraw.
 */
package app.alert;

import android.content.Context;

import app.alert2.ComposeWidgetsKt;
import core.UnitValue;
import functions.Callback;
import functions.SuspendFunction2;
import material.DialogButton;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptySlot;
import runtime.MutableState;
import runtime.ReadableState;
import scopes.ScopeHandle;

public final class EmergencyCallSection implements functions.Function2 {
    public final MutableState choiceState;
    public final Context context;
    public final MutableState neighborhoodState;
    public final String phone;
    public final ScopeHandle scope;
    public final boolean showDefibrillator;

    public EmergencyCallSection(MutableState neighborhoodState, MutableState choiceState, Context context, ScopeHandle scope, String phone, boolean showDefibrillator) {
        this.phone = phone;
        this.showDefibrillator = showDefibrillator;
        this.context = context;
        this.neighborhoodState = neighborhoodState;
        this.scope = scope;
        this.choiceState = choiceState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed argument equal 2 (for example 2 or 6) and the
        // composer is skipping, the group is skipped and nothing is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long colorOutline = AlertColors.colorOutline;
            ReadableState readableState = this.neighborhoodState;
            boolean showDefib = this.showDefibrillator;
            String phoneNumber = this.phone;
            // The subtitle appears only with a phone number, showDefibrillator true and
            // neighborhoodState false. A null phone or a true neighborhood value leaves it null.
            String subtitle = (phoneNumber == null || !showDefib || ((Boolean) readableState.getValue()).booleanValue()) ? null : "et demander un défibrillateur aux voisins";
            composer.startReplaceGroup(-234021760);
            // The non-short-circuit | evaluates every check, so all six inputs are compared on
            // each pass, even after one of them already differs.
            boolean changed = composer.changedInstance(this.context) | composer.changed(this.phone) | composer.changed(this.showDefibrillator) | composer.changed(this.neighborhoodState) | composer.changedInstance(this.scope) | composer.changed(this.choiceState);
            Object callAction = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.empty;
            // A new callback replaces the remembered one when any input changed, or when the slot
            // is still empty on first composition.
            if (changed || callAction == empty) {
                callAction = new RingtonePicker((G.b0_2) this.neighborhoodState, (G.b0_2) this.choiceState, this.context, (i4.e_2) this.scope, this.phone, this.showDefibrillator);
                composer.updateRememberedValue(callAction);
            }
            Callback callback = (Callback) callAction;
            composer.end(false);
            ComposeWidgetsKt.TitledActionButton("Appeler le 112", colorOutline, callback, null, subtitle, null, 0.0f, 0, null, 0L, false, composer, 54, 0, 2024);
            composer.startReplaceGroup(-234001848);
            boolean choiceChanged = composer.changed(this.choiceState);
            Object closeAction = composer.rememberedValue();
            if (choiceChanged || closeAction == empty) {
                closeAction = new StateAssigner(this.choiceState, 12);
                composer.updateRememberedValue(closeAction);
            }
            Callback closeCallback = (Callback) closeAction;
            composer.end(false);
            DialogButton.render(closeCallback, null, false, null, null, null, null, null, null, DialogLambdas.lambda2, composer, 805306368, 510);
        }
        return UnitValue.INSTANCE;
    }
}
