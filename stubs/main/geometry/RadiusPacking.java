// Stand-in for androidx.compose.ui.geometry.CornerRadius (Jetpack Compose, not served here): a name the code gives it.
package geometry;

public final class RadiusPacking {
    private RadiusPacking() {}

    /** CornerRadius.x. */
    public static float cornerValue(long radius) { return androidx.compose.ui.geometry.GeometryPacking.high(radius); }

    /** CornerRadius.y. */
    public static float cornerUnit(long radius) { return androidx.compose.ui.geometry.GeometryPacking.low(radius); }
}
