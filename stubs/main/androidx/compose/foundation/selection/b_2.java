// Stand-in for androidx.compose.foundation.selection (selectable, toggleable) (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.foundation.selection;

public final class b_2 {
    private b_2() {}

    /** modifier.selectable(selected, enabled, role, onClick) with the default mask (bit 1 enabled, bit 2 role). */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.AliasedModifier b(androidx.compose.ui.Modifier modifier, boolean selected, Object role, Object onClick, int mask) {
        return ToggleableKt.selectable(modifier, selected, true, (androidx.compose.ui.semantics.Role) role, (kotlin.jvm.functions.Function0) onClick);
    }

    /** modifier.toggleable(value, role, onValueChange). */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.AliasedModifier d(androidx.compose.ui.Modifier modifier, boolean value, Object role, Object onValueChange) {
        return ToggleableKt.toggleable(modifier, value, true, (androidx.compose.ui.semantics.Role) role, (kotlin.jvm.functions.Function1) onValueChange);
    }
}
