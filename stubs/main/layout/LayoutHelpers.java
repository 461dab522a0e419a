// Stand-in for androidx.compose.foundation.layout.SpacerKt and window-inset padding (Jetpack Compose, not served here): a name the code gives it.
package layout;

public final class LayoutHelpers {
    private LayoutHelpers() {}

    /** Spacer(modifier). */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { androidx.compose.foundation.layout.LayoutsKt.Spacer(modifier, composer, 0); }

    public static androidx.compose.ui.AliasedModifier navigationBarsPadding(androidx.compose.ui.Modifier modifier) { return androidx.compose.foundation.layout.PaddingKt.navigationBarsPadding(modifier); }

    public static androidx.compose.ui.AliasedModifier statusBarsPadding(androidx.compose.ui.Modifier modifier) { return androidx.compose.foundation.layout.PaddingKt.statusBarsPadding(modifier); }
}
