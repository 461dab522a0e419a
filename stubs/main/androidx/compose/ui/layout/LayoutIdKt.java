// Stand-in for androidx.compose.ui.layout.LayoutIdKt (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.ui.layout;

public final class LayoutIdKt {
    private LayoutIdKt() {}

    /** modifier.layoutId(id): tags the child for its parent's measure policy (kept). */
    public static androidx.compose.ui.AliasedModifier layoutId(androidx.compose.ui.Modifier modifier, Object layoutId) {
        return modifier.then(new LayoutIdElement(layoutId));
    }
}
