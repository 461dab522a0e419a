// Stand-in for androidx.compose.foundation.layout.SpacerKt and window-inset padding (Jetpack Compose, not served here): a name the code gives it.
package r;

public final class c_2 {
    private c_2() {}

    /** Spacer(modifier). */
    public static void a(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { androidx.compose.foundation.layout.LayoutsKt.Spacer(modifier, composer, 0); }

    /** navigationBarsPadding(). */
    public static androidx.compose.ui.AliasedModifier e(androidx.compose.ui.Modifier modifier) { return androidx.compose.foundation.layout.PaddingKt.navigationBarsPadding(modifier); }

    /** statusBarsPadding(). */
    public static androidx.compose.ui.AliasedModifier f(androidx.compose.ui.Modifier modifier) { return androidx.compose.foundation.layout.PaddingKt.statusBarsPadding(modifier); }
}
