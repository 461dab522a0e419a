// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public final class ColorSchemeKey {
    private ColorSchemeKey() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal INSTANCE = androidx.compose.material3.ThemeKt.LocalColorScheme;
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_COLOR_SCHEME = androidx.compose.material3.ThemeKt.LocalColorScheme;
}
