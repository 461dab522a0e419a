// Stand-in for androidx.compose.ui.unit.TextUnitKt.getSp (Jetpack Compose, not served here): a name the code gives it.
package u2;

public final class j4 {
    private j4() {}

    /** n.sp: a TextUnit in sp, packed. */
    public static long b(int n) { return (1L << 32) | (Float.floatToIntBits(n) & 0xffffffffL); }
}
