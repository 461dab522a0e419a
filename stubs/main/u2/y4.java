// Stand-in for androidx.compose.ui.draw.ClipKt.clip (Jetpack Compose, not served here): a name the code gives it.
package u2;

public final class y4 {
    private y4() {}

    /** modifier.clip(shape). */
    public static androidx.compose.ui.AliasedModifier a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { return androidx.compose.ui.draw.DrawModifierKt.clip(modifier, shape); }
}
