// Stand-in for androidx.compose.ui.window.PopupLayout (Jetpack Compose, not served here): a name the code gives it.
package platform;

public interface PlatformHost {}
