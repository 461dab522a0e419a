// Stand-in for androidx.compose.ui.graphics.Color constants and copy(alpha) (Jetpack Compose, not served here): a name the code gives it.
package graphics;

public final class ColorPalette {
    private ColorPalette() {}

    public static final long white = (0xFFFFFFFFL & 0xffffffffL) << 32;
    public static final long BASE_COLOR = (0xFFFFFFFFL & 0xffffffffL) << 32;
    public static final long baseColor = (0xFFFFFFFFL & 0xffffffffL) << 32;

    /** color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00ffffffffffffffL) | (a << 56);
    }
}
