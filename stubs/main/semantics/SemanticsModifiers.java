// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics (Jetpack Compose, not served here): a name the code gives it.
package semantics;

/**
 * Both methods forward the same way, and a properties argument that is not a Function1 throws
 * ClassCastException from the cast.
 */
public final class SemanticsModifiers {
    private SemanticsModifiers() {}

    /** modifier.semantics(mergeDescendants, properties). */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.AliasedModifier semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Object properties) {
        return androidx.compose.ui.semantics.SemanticsPropertiesKt.semantics(modifier, mergeDescendants, (kotlin.jvm.functions.Function1) properties);
    }

    /** modifier.semantics(mergeDescendants, properties). */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.AliasedModifier withSemantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Object properties) {
        return androidx.compose.ui.semantics.SemanticsPropertiesKt.semantics(modifier, mergeDescendants, (kotlin.jvm.functions.Function1) properties);
    }
}
