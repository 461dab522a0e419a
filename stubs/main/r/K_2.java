// Stand-in for androidx.compose.foundation.layout.RowScope (Jetpack Compose, not served here): a name the code gives it.
package r;

public interface K_2 extends androidx.compose.foundation.layout.RowScope {
    /** Modifier.weight(1f) in a row. */
    static androidx.compose.ui.AliasedModifier a() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true);
    }
}
