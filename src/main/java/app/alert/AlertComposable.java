/*
 * Renders an alert screen in one of two modes. Mode 1 passes ContentHost.setContent a composable
 * lambda that wraps a new mode-0 instance carrying the same message and activity. Mode 0 builds
 * AlertSettings from the activity and calls ArrivalScreens.ArrivalScreen with the message. Both
 * modes return Unit.
 */
package app.alert;

import G.ComposerImpl;
import G3.Unit;
import O.ComposableLambdas;
import T3.Function2;
import app.alert2.ArrivalScreens;
import app.commune.AlertSettings;
import fr.ixnonex.ui.AlertActivity;

public final class AlertComposable implements functions.Function2 {
    public final AlertActivity $activity;
    public final String $message;
    public final int mode;

    public AlertComposable(String str, AlertActivity alertActivity, int i) {
        this.mode = i;
        this.$message = str;
        this.$activity = alertActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and the composer reports it is
                // skipping, the group is skipped and ArrivalScreen is not called.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // AlertSettings is built again on each run of this body rather than remembered, so
                // it always wraps the current activity.
                AlertSettings alertSettings = new AlertSettings(this.$activity);
                ArrivalScreens.ArrivalScreen(this.$message, alertSettings, composer, 0);
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The wrapped lambda is mode 0 of this same class, so the content set here runs
                // the ArrivalScreen branch above.
                ContentHost.setContent(ComposableLambdas.composableLambda(660550856, new AlertComposable(this.$message, this.$activity, 0), composer2), composer2, 6);
                return Unit.INSTANCE;
        }
    }
}
