// Stand-in for androidx.compose.foundation.layout.PaddingKt (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {}

    /** padding(all). */
    public static androidx.compose.ui.AliasedModifier f(androidx.compose.ui.Modifier modifier, float all) { return androidx.compose.foundation.layout.PaddingKt.padding(modifier, all); }

    /** padding(horizontal, vertical). */
    public static androidx.compose.ui.AliasedModifier g(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) { return androidx.compose.foundation.layout.PaddingKt.padding(modifier, horizontal, vertical); }

    /** padding(horizontal, vertical) with the default mask (bit set = 0dp). */
    public static androidx.compose.ui.AliasedModifier h(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) with the default mask (bit set = 0dp). */
    public static androidx.compose.ui.AliasedModifier i(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
