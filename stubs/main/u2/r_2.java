// Stand-in for androidx.compose.material.icons (Icons.Filled.Place) (Jetpack Compose, not served here): a name the code gives it.
package u2;

public final class r_2 {
    private r_2() {}

    /** Icons.Filled.Place. */
    public static androidx.compose.ui.graphics.vector.ImageVector b() { return androidx.compose.material.icons.IconsKt.materialIcon("Filled.Place"); }
}
