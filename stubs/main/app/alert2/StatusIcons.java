// Stand-in for androidx.compose.material.icons.filled.Done (Jetpack Compose, not served here): a name the code gives it.
package app.alert2;

public final class StatusIcons {
    private StatusIcons() {}

    /** Icons.Filled.Done. */
    public static androidx.compose.ui.graphics.vector.ImageVector done() { return androidx.compose.material.icons.IconsKt.materialIcon("Filled.Done"); }
}
