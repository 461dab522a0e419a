// Stand-in for androidx.compose.ui.geometry.Offset (Jetpack Compose, not served here): a name the code gives it.
package Y;

public final class c_2 {
    private c_2() {}

    /** Offset.x. */
    public static float d(long offset) { return androidx.compose.ui.geometry.GeometryPacking.high(offset); }

    /** Offset.y. */
    public static float e(long offset) { return androidx.compose.ui.geometry.GeometryPacking.low(offset); }

    /** Offset.getDistance(). */
    public static float c(long offset) { float x = d(offset), y = e(offset); return (float) Math.sqrt(x * x + y * y); }

    /** a - b. */
    public static long g(long a, long b) { return androidx.compose.ui.geometry.GeometryPacking.pack(d(a) - d(b), e(a) - e(b)); }
}
