// Stand-in for androidx.compose.ui.graphics.Color, boxed, and its Companion (Jetpack Compose, not served here): a name the code gives it.
package Z;

public final class s_2 {
    /** The colour's packed value (a boxed Color). */
    public final long a;

    public s_2(long a) { this.a = a; }

    public static final long d = (0xFFFFFFFFL & 0xffffffffL) << 32;
    /** Color.Black. */
    public static final int i = 0;

    /** Colour equality (c(a, b) = a == b). */
    public static boolean c(long a, long b) { return a == b; }
}
