// Stand-in for androidx.compose.foundation.layout.RowScope.weight (Jetpack Compose, not served here): a name the code gives it.
package layout;

public final class RowScopeHelper {
    /** Modifier.weight(1f) in a row. */
    public static androidx.compose.ui.AliasedModifier weighted() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true);
    }
}
