// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (Jetpack Compose, not served here): a name the code gives it.
package semantics;

public interface SemanticsConfig {}
