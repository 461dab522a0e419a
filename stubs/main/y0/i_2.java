// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics (Jetpack Compose, not served here): a name the code gives it.
package y0;

public final class i_2 {
    private i_2() {}

    /** modifier.semantics(mergeDescendants, properties). */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.AliasedModifier a(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Object properties) {
        return androidx.compose.ui.semantics.SemanticsPropertiesKt.semantics(modifier, mergeDescendants, (kotlin.jvm.functions.Function1) properties);
    }
}
