// Stand-in for androidx.compose.foundation.layout.RowScope (Jetpack Compose, not served here): a name the code gives it.
package layout;

public interface RowScope extends androidx.compose.foundation.layout.RowScope {}
