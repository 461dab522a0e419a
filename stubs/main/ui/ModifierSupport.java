// Stand-in for androidx.compose.ui.Modifier.then / materializeModifier (Jetpack Compose, not served here): a name the code gives it.
package ui;

public final class ModifierSupport {
    private ModifierSupport() {}

    /** The modifier to set on a node (composed modifiers built). */
    public static androidx.compose.ui.AliasedModifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ModifierKt.materializeModifier(composer, modifier);
    }

    /** modifier.then(other). */
    public static androidx.compose.ui.AliasedModifier append(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier other) {
        return modifier.then(other);
    }
}
