// Stand-in for androidx.compose.foundation.layout.ColumnScope (Jetpack Compose, not served here): a name the code gives it.
package layout;

public interface InfoBoxScope extends androidx.compose.foundation.layout.ColumnScope {}
