// Stand-in for androidx.compose.ui.Modifier.Companion / materializeModifier (Jetpack Compose, not served here): a name the code gives it.
package ui;

public final class Modifiers {
    private Modifiers() {}

    public static final androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;

    /** The modifier to set on a node (composed modifiers built). */
    public static androidx.compose.ui.AliasedModifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ModifierKt.materializeModifier(composer, modifier);
    }
}
