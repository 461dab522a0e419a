/*
 * State mapper that sets setupLeft to minimum, with negatives raised to 0, so -3 stores 0; mask 27
 * keeps every other field.
 */
package app.widget;

import functions.ActionFn1;
import internal.Intrinsics;

public final class ClampCountFunction implements ActionFn1 {
    public final int minimum;

    public ClampCountFunction(int minimum) {
        this.minimum = minimum;
    }

    @Override
    public final  Object invoke(Object p1) {
        Object obj = p1;

        Intrinsics.checkNotNullParameter(obj, "it");
        return WidgetState.copy((WidgetState) obj, null, null, Math.max(minimum, 0), null, false, 27);
    }
}
