/*
 * Renders a whole number of hours as text followed by " h", so 5 becomes "5 h". Either kind gives
 * the same output, and rendering is skipped when the caller's flags allow it.
 */
package app.alert;

import app.ui.animation.AlertText;
import core.UnitValue;
import functions.SuspendFunction2;
import runtime.Composer;

public final class HoursLabel implements functions.Function2 {
    public final int kind;
    public final int hours;

    /**
     * Arguments come as hours then kind, the reverse of the field declaration order.
     */
    public HoursLabel(int i, int i2) {
        this.hours = i;
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                // If the low two bits equal 2 and the composer may skip, the previous text is kept
                // and nothing is rendered.
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int packInt = this.hours;
                    AlertText.render(packInt + " h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    int packInt2 = this.hours;
                    AlertText.render(packInt2 + " h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
        }
    }
}
