// Stand-in for androidx.compose.foundation.BackgroundKt (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {}

    /** modifier.background(color, shape). */
    public static androidx.compose.ui.AliasedModifier a(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) { return BackgroundKt.background(modifier, color, shape); }

    /** modifier.background(color). */
    public static androidx.compose.ui.AliasedModifier b(androidx.compose.ui.Modifier modifier, long color) {
        return BackgroundKt.background(modifier, color, androidx.compose.ui.graphics.RectangleShape.INSTANCE);
    }
}
