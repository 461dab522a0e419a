// Stand-in for androidx.compose.ui.window.PopupPositionProvider (Jetpack Compose, not served here): a name the code gives it.
package popup;

public interface PopupState {}
