// Stand-in for androidx.compose.foundation.layout.ColumnScope (Jetpack Compose, not served here): a name the code gives it.
package r;

public interface s_2 extends layout.InfoBoxScope {
    androidx.compose.foundation.layout.ColumnScopeInstance a = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
