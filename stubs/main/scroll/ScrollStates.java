// Stand-in for androidx.compose.foundation.ScrollKt (Jetpack Compose, not served here): a name the code gives it (thin alias of v4.l_2).
package scroll;

public final class ScrollStates {
    private ScrollStates() {}

    /** rememberScrollState(). */
    public static androidx.compose.foundation.ScrollState rememberLocalState(androidx.compose.runtime.Composer composer) {
        return v4.l_2.a(composer);
    }

    /** modifier.verticalScroll(state). */
    public static androidx.compose.ui.AliasedModifier withScrollState(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return v4.l_2.b(modifier, state);
    }
}
