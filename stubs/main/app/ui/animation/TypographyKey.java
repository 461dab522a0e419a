// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

/**
 * Six names for one composition local: each field holds the same material3 LocalTypography, so any
 * can be read.
 */
public final class TypographyKey {
    private TypographyKey() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalTypography = androidx.compose.material3.ThemeKt.LocalTypography;
    public static final androidx.compose.runtime.ProvidableCompositionLocal local = androidx.compose.material3.ThemeKt.LocalTypography;
    public static final androidx.compose.runtime.ProvidableCompositionLocal DEFAULT = androidx.compose.material3.ThemeKt.LocalTypography;
    public static final androidx.compose.runtime.ProvidableCompositionLocal INSTANCE = androidx.compose.material3.ThemeKt.LocalTypography;
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL = androidx.compose.material3.ThemeKt.LocalTypography;
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_TYPOGRAPHY = androidx.compose.material3.ThemeKt.LocalTypography;
}
