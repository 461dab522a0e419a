// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (Jetpack Compose, not served here): a name the code gives it.
package S;

public final class a_2 {
    private a_2() {}

    /** The modifier to set on a node (composed modifiers built). */
    public static androidx.compose.ui.AliasedModifier d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ModifierKt.materializeModifier(composer, modifier);
    }
}
