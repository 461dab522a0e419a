// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography (Jetpack Compose, not served here): a name the code gives it.
package D;

public final class TypographyKt {
    private TypographyKt() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalTypography = androidx.compose.material3.ThemeKt.LocalTypography;
}
