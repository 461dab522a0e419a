/*
 * Supplies composable content for the alert activity as a two-argument function that takes a
 * composer and an integer of change flags. The kind fixed at construction picks one of two
 * branches: draw the screen for the activity's current alert id, or wrap a new kind-0 instance
 * inside AlertTheme.
 */
package app.alert;

import fr.ixnonex.ui.ProcheAlertActivity;

import functions.TwoArgFunction;
import runtime.Composer;
import lambdas.ComposableLambdas;
import unit.UnitValue;
import widgets.ProcheAlertScreen;
import app.commune.AlertSettings;

public final class AlertContent implements functions.Function2 {
    public final int kind;
    public final ProcheAlertActivity activity;

    public AlertContent(ProcheAlertActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 shows the alert screen; any other kind wraps kind 0 in the theme
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The flag test passes only when the low two bits equal 2. A flag of 2 gives 2 & 3
                // = 2, so a skipping composer jumps to the group end; 3 or 0 fall through and draw
                // again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = (String) this.activity.alertId.getValue();
                    if (str != null) {
                        // The group is keyed by the alert id, so a different id gets its own group
                        // state. A null id emits nothing, and end(false) must close this start.
                        composer.startKeyedGroup(-458427074, str, 0, null);
                        ProcheAlertScreen.show(str, new AlertSettings(this.activity), composer, 0);
                        composer.end(false);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Each pass builds a new kind-0 instance over the same activity and hands it,
                    // as a lambda under a fixed key, to AlertTheme.wrap.
                    AlertTheme.wrap(ComposableLambdas.create(1120998190, new AlertContent(this.activity, 0), composer2), composer2, 6);
                }
                return UnitValue.INSTANCE;
        }
    }
}
