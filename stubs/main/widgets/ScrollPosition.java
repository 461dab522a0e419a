// Stand-in for androidx.compose.foundation.ScrollState (Jetpack Compose, not served here): a name the code gives it.
package widgets;

public abstract class ScrollPosition {}
