// Stand-in for the boxed androidx.compose.ui.geometry.Size (Jetpack Compose, not served here): a name the code gives it.
package geometry;

public final class Size {
    public final long packedValue;

    /** A boxed packed size. */
    public Size(long packedValue) { this.packedValue = packedValue; }

    public static float getWidth(long size) { return androidx.compose.ui.geometry.GeometryPacking.high(size); }

    public static float getHeight(long size) { return androidx.compose.ui.geometry.GeometryPacking.low(size); }
}
