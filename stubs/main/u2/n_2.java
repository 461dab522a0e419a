// Stand-in for androidx.compose.material.icons (Icons.Filled.CheckCircle) (Jetpack Compose, not served here): a name the code gives it.
package u2;

public final class n_2 {
    private n_2() {}

    /** Icons.Filled.CheckCircle. */
    public static androidx.compose.ui.graphics.vector.ImageVector b() { return androidx.compose.material.icons.IconsKt.materialIcon("Filled.CheckCircle"); }
}
