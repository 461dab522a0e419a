// Stand-in for androidx.compose.material.icons.filled.Settings (Jetpack Compose, not served here): a name the code gives it.
package app.alert2;

public final class SettingsIcons {
    private SettingsIcons() {}

    /** Icons.Filled.Settings. */
    public static androidx.compose.ui.graphics.vector.ImageVector settings() { return androidx.compose.material.icons.IconsKt.materialIcon("Filled.Settings"); }
}
