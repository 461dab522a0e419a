// Stand-in for androidx.compose.ui.draw.ClipKt.clipToBounds (Jetpack Compose, not served here): a name the code gives it.
package app.alert2;

public final class ClipModifiers {
    private ClipModifiers() {}

    /** modifier.clipToBounds(). */
    public static androidx.compose.ui.AliasedModifier clip(androidx.compose.ui.Modifier modifier) { return androidx.compose.ui.draw.DrawModifierKt.clip(modifier, androidx.compose.ui.graphics.RectangleShape.INSTANCE); }
}
