/*
 * State mapper that installs an alert id with its start time, keeping setupLeft and the test
 * fields through mask 28.
 */
package app.widget;

import functions.ActionFn1;
import internal.Intrinsics;

public final class SetAlertIdFunction implements ActionFn1 {
    public final String alertId;
    public final long alertAt;

    public SetAlertIdFunction(long alertAt, String alertId) {
        this.alertId = alertId;
        this.alertAt = alertAt;
    }

    @Override
    public final  Object invoke(Object p1) {
        Object obj = p1;

        Intrinsics.checkNotNullParameter(obj, "it");
        // An unchanged id returns the same state, so alertAt is not refreshed and updateState
        // finds nothing to write.
        if (Intrinsics.areEqual(((WidgetState) obj).alertId, alertId)) {
            return obj;
        }
        return WidgetState.copy((WidgetState) obj, alertId, alertAt, 0, null, false, 28);
    }
}
