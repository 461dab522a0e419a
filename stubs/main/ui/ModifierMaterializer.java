// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (Jetpack Compose, not served here): a name the code gives it.
package ui;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    /** The modifier to set on a node (composed modifiers built). */
    public static androidx.compose.ui.AliasedModifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ModifierKt.materializeModifier(composer, modifier);
    }
}
