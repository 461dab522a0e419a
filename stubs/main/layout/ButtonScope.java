// Stand-in for androidx.compose.foundation.layout.RowScope (Jetpack Compose, not served here): a name the code gives it.
package layout;

public interface ButtonScope extends androidx.compose.foundation.layout.RowScope {
    /** Modifier.weight(1f) in a button's row. */
    static androidx.compose.ui.AliasedModifier defaultModifier() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true);
    }
}
