// Stand-in for androidx.compose.ui.geometry.Size (Jetpack Compose, not served here): a name the code gives it.
package Y;

public final class f_2 {
    private f_2() {}

    /** Size.width. */
    public static float d(long size) { return androidx.compose.ui.geometry.GeometryPacking.high(size); }

    /** Size.height. */
    public static float b(long size) { return androidx.compose.ui.geometry.GeometryPacking.low(size); }
}
