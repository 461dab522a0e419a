// Stand-in for androidx.compose.ui.graphics.ColorKt.Color(long) (Jetpack Compose, not served here): a name the code gives it.
package graphics;

public final class ColorFactory {
    private ColorFactory() {}

/** Color(argb): the packed colour of an ARGB value. */
    public static long fromArgb(long argb) { return (argb & 0xffffffffL) << 32; }
}
