// Stand-in for androidx.compose.ui.geometry.SizeKt.Size (Jetpack Compose, not served here): a name the code gives it.
package app.alert2;

public final class SizeFactory {
    private SizeFactory() {}

    public static long of(float a, float b) { return androidx.compose.ui.geometry.GeometryPacking.pack(a, b); }
}
