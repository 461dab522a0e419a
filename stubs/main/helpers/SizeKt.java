// Stand-in for androidx.compose.ui.geometry.SizeKt.Size (Jetpack Compose, not served here): a name the code gives it.
package helpers;

public final class SizeKt {
    private SizeKt() {}

    public static long Size(float a, float b) { return androidx.compose.ui.geometry.GeometryPacking.pack(a, b); }
}
