// Stand-in for androidx.compose.material.icons.filled.Check (Jetpack Compose, not served here): a name the code gives it.
package widgets;

public final class AlertIcons {
    private AlertIcons() {}

    /** Icons.Filled.Check. */
    public static androidx.compose.ui.graphics.vector.ImageVector stepIcon() { return androidx.compose.material.icons.IconsKt.materialIcon("Filled.Check"); }
}
