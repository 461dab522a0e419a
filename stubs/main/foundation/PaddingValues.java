// Stand-in for androidx.compose.foundation.layout.PaddingValues (Jetpack Compose, not served here): a name the code gives it.
package foundation;

public interface PaddingValues {}
