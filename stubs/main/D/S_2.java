// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme (Jetpack Compose, not served here): a name the code gives it.
package D;

public final class S_2 {
    private S_2() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal a = androidx.compose.material3.ThemeKt.LocalColorScheme;
}
