// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography (Jetpack Compose, not served here): a name the code gives it.
package D;

public final class r1_2 {
    private r1_2() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal a = androidx.compose.material3.ThemeKt.LocalTypography;
}
