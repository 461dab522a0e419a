// Stand-in for androidx.compose.ui.input.key.KeyEvent (Jetpack Compose, not served here): a name the code gives it.
package ui.input.key;

public class ComposeKeyEvent {
    public final android.view.KeyEvent nativeKeyEvent;

    public ComposeKeyEvent(android.view.KeyEvent nativeKeyEvent) { this.nativeKeyEvent = nativeKeyEvent; }
}
