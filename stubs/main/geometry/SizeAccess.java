// Stand-in for androidx.compose.ui.geometry.Size (Jetpack Compose, not served here): a name the code gives it.
package geometry;

public final class SizeAccess {
    private SizeAccess() {}

    public static float width(long size) { return androidx.compose.ui.geometry.GeometryPacking.high(size); }

    public static float height(long size) { return androidx.compose.ui.geometry.GeometryPacking.low(size); }
}
