// Stand-in for androidx.compose.ui.geometry.Offset (Jetpack Compose, not served here): a name the code gives it.
package geometry;

public final class OffsetMath {
    private OffsetMath() {}

    public static float x(long offset) { return androidx.compose.ui.geometry.GeometryPacking.high(offset); }

    public static float y(long offset) { return androidx.compose.ui.geometry.GeometryPacking.low(offset); }
}
