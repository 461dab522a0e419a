/*
 * Helpers that add a solid-colour border of width f and a given shape to a modifier, and shrink a
 * packed size by f.
 */
package app.alert2;

import androidx.compose.foundation.BorderModifierNodeElement;

import geometry.SizeAccess;
import graphics.OutlineShape;
import graphics.SolidBrush;
import ui.Modifier;

public abstract class BorderUtils {
    public static Object borderStyle$delegate;

    public static final Modifier border(Modifier modifier, float f, long color, OutlineShape shape) {
        SolidBrush brush = new SolidBrush(color);
        return modifier.then(new BorderModifierNodeElement(f, brush, shape));
    }

    public static final long insetSize(float f, long size) {
        // Each dimension is clamped at zero, so a width of 5 inset by 8 gives 0 rather than -3.
        return SizeFactory.of(Math.max(0.0f, SizeAccess.width(size) - f), Math.max(0.0f, SizeAccess.height(size) - f));
    }
}
