// Stand-in for androidx.compose.material.icons.automirrored.filled.ArrowBack (Jetpack Compose, not served here): a name the code gives it.
package icons;

public final class ArrowBackIcon {
    private ArrowBackIcon() {}

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    public static androidx.compose.ui.graphics.vector.ImageVector get() { return androidx.compose.material.icons.IconsKt.materialIcon("AutoMirrored.Filled.ArrowBack"); }
}
