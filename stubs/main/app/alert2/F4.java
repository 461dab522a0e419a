// Stand-in for androidx.compose.ui.geometry.OffsetKt.Offset (Jetpack Compose, not served here): a name the code gives it.
package app.alert2;

public final class F4 {
    private F4() {}

    public static long a(float a, float b) { return androidx.compose.ui.geometry.GeometryPacking.pack(a, b); }
}
