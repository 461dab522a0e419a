// Stand-in for androidx.compose.ui.draw.ClipKt.clip and geometry.Size packing (Jetpack Compose, not served here): a name the code gives it.
package app.alert2;

public final class PaddingModifiers {
    private PaddingModifiers() {}

    /** modifier.clip(shape). */
    public static androidx.compose.ui.AliasedModifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { return androidx.compose.ui.draw.DrawModifierKt.clip(modifier, shape); }

    /** Size(width, height) packed as the library packs it (float bits, width high). */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToIntBits(width) << 32) | (Float.floatToIntBits(height) & 0xffffffffL);
    }
}
