// Stand-in for androidx.compose.foundation.layout.SizeKt (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.foundation.layout;

public final class c_2 {
    private c_2() {}

    /** fillMaxWidth(). */
    public static final androidx.compose.foundation.layout.FillElement a = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
    /** fillMaxSize(). */
    public static final androidx.compose.foundation.layout.FillElement b = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;

    /** Modifier.fillMaxSize(). */
    public static androidx.compose.ui.AliasedModifier b() { return androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f); }

    /** fillMaxWidth(). */
    public static androidx.compose.ui.AliasedModifier c(androidx.compose.ui.Modifier modifier) { return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1f); }

    /** height(). */
    public static androidx.compose.ui.AliasedModifier d(androidx.compose.ui.Modifier modifier, float height) { return androidx.compose.foundation.layout.SizeKt.height(modifier, height); }

    /** heightIn(min, max) (NaN = not given). */
    public static androidx.compose.ui.AliasedModifier e(androidx.compose.ui.Modifier modifier, float min, float max) { return androidx.compose.foundation.layout.SizeKt.heightIn(modifier, min, max); }

    /** height(). */
    public static androidx.compose.ui.AliasedModifier f(androidx.compose.ui.Modifier modifier, float height) { return androidx.compose.foundation.layout.SizeKt.height(modifier, height); }

    /** size(). */
    public static androidx.compose.ui.AliasedModifier j(androidx.compose.ui.Modifier modifier, float size) { return androidx.compose.foundation.layout.SizeKt.size(modifier, size); }
}
