// Stand-in for androidx.compose.foundation.ScrollKt (Jetpack Compose, not served here): a name the code gives it.
package app.net;

public final class ScrollRestoration {
    private ScrollRestoration() {}

    /** rememberScrollState(): one ScrollState per composition slot. */
    public static androidx.compose.foundation.ScrollState rememberLocalState(androidx.compose.runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = new androidx.compose.foundation.ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (androidx.compose.foundation.ScrollState) state;
    }

    /** modifier.verticalScroll(state). */
    public static androidx.compose.ui.AliasedModifier withScrollState(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
