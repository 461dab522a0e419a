// Stand-in for androidx.compose.ui.focus.FocusRequester (a focus-state parameter) (Jetpack Compose, not served here): a name the code gives it.
package ui.focus;

public interface n1_2 {}
