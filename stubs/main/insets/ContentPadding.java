// Stand-in for androidx.compose.foundation.layout.WindowInsets padding (Jetpack Compose, not served here): a name the code gives it.
package insets;

public final class ContentPadding {
    private ContentPadding() {}

    /** The window insets of the system bars (none under the stand-in). */
    public static Object current(androidx.compose.runtime.Composer composer) { return "systemBars"; }

    /** windowInsetsPadding(insets). */
    public static androidx.compose.ui.AliasedModifier padding(androidx.compose.ui.Modifier modifier, Object insets) {
        return modifier.then(new androidx.compose.foundation.layout.InsetsPaddingElement(String.valueOf(insets)));
    }
}
