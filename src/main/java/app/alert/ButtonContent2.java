/*
 * Composable button body in two variants chosen by kind. Kind 0 draws a button whose enabled flag
 * is read from the state on each composition. Any other kind draws a disabled button whose click
 * action is a remembered ResetStateAction built from the callback and the state. Both variants use
 * the same shared label lambda and skip drawing when the changed flags allow.
 */
package app.alert;

import base.UnitValue;
import functions.Callback;
import functions.SuspendFunction2;
import lambda.ComposableLambda;
import material.ButtonComposables;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;

public final class ButtonContent2 implements functions.Function2 {
    public final Callback content;
    public final int kind;
    public final MutableState state;

    public ButtonContent2(Callback onClick, MutableState state, int i) {
        this.kind = i;
        this.content = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Reading the state value during composition ties this button's enabled flag
                    // to that state, so a change to the state recomposes this body.
                    boolean enabled = ((Boolean) this.state.getValue()).booleanValue();
                    ComposableLambda label = AlertComposables2.abonnementLambda;
                    ButtonComposables.button(this.content, null, enabled, null, null, null, null, null, null, label, composer, 805306368, 506);
                }
                break;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The replace group opened here is closed by end(false) once the action is
                    // obtained; the two calls must stay paired.
                    composer.startReplaceGroup(-1342926652);
                    Callback onClick = this.content;
                    boolean changed = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only when the callback changed or nothing was
                    // remembered yet; otherwise the same instance is reused across recompositions.
                    if (changed || remembered == ComposerCompanion.EMPTY) {
                        remembered = new ResetStateAction(onClick, (G.b0_2) this.state, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback action = (Callback) remembered;
                    composer.end(false);
                    // Enabled is passed as false here, so this variant's button is drawn disabled.
                    ButtonComposables.button(action, null, false, null, null, null, null, null, null, AlertComposables2.abonnementLambda, composer, 805306368, 510);
                }
                break;
        }
        return unit;
    }
}
