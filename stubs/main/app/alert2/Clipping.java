// Stand-in for androidx.compose.ui.draw.ClipKt.clip (Jetpack Compose, not served here): a name the code gives it.
package app.alert2;

public final class Clipping {
    private Clipping() {}

    /** modifier.clip(shape). */
    public static androidx.compose.ui.AliasedModifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { return androidx.compose.ui.draw.DrawModifierKt.clip(modifier, shape); }
}
