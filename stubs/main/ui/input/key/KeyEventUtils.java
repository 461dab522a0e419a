// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt (Jetpack Compose, not served here): a name the code gives it.
package ui.input.key;

public final class KeyEventUtils {
    private KeyEventUtils() {}

    /** The packed Key of an Android key event. */
    public static long getKey(android.view.KeyEvent event) { return Key.of(event.getKeyCode()); }

    /** KeyEventType: 2 key down, 1 key up, 0 unknown. */
    public static int getType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN: return 2;
            case android.view.KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }
}
