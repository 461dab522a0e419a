/*
 * Adds a Compose shadow layer to a modifier only when the elevation is positive. Mask bits 8 and
 * 16 replace the ambient and spot colors with ColorDefaults.SHADOW.
 */
package app.alert2;

import colors.ColorDefaults;
import modifiers.Modifier;
import shapes.Shape;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

public abstract class ShadowModifiers {
    public static Modifier applyShadow$default(Modifier modifier, float f, Shape shape, long j, long j2, int i) {
        // The OR with false changes nothing, so clip is true exactly when f is above 0. With f of
        // 0, a negative value or NaN, the modifier is returned unchanged.
        boolean z = (Float.compare(f, 0.0f) > 0) | false;
        // Mask bits select the default shadow colors.
        if ((i & 8) != 0) {
            j = ColorDefaults.SHADOW;
        }
        if ((i & 16) != 0) {
            j2 = ColorDefaults.SHADOW;
        }
        return (Float.compare(f, 0.0f) > 0 || z) ? modifier.then(new ShadowGraphicsLayerElement(f, shape, z, j, j2)) : modifier;
    }
}
