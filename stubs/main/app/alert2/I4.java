// Stand-in for androidx.compose.ui.geometry.SizeKt.Size (Jetpack Compose, not served here): a name the code gives it.
package app.alert2;

public final class I4 {
    private I4() {}

    public static long a(float a, float b) { return androidx.compose.ui.geometry.GeometryPacking.pack(a, b); }
}
