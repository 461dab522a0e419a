// Stand-in for androidx.compose.foundation.BorderKt.border (Jetpack Compose, not served here): a name the code gives it.
package app.alert2;

public final class I5 {
    private I5() {}

    /** modifier.border(width dp, color, shape). */
    public static androidx.compose.ui.AliasedModifier a(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.foundation.BackgroundKt.border(modifier, width, color, shape);
    }
}
