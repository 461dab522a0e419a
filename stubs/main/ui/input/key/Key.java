// Stand-in for androidx.compose.ui.input.key.Key (Jetpack Compose, not served here): a name the code gives it.
package ui.input.key;

public final class Key {
    private Key() {}

    /** A key, as the library packs it: the Android key code in the high 32 bits. */
    public static final long TAB = of(android.view.KeyEvent.KEYCODE_TAB);
    public static final long ENTER = of(android.view.KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = of(android.view.KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long BACK = of(android.view.KeyEvent.KEYCODE_BACK);
    public static final long ESCAPE = of(android.view.KeyEvent.KEYCODE_ESCAPE);
    public static final long PAGE_UP = of(android.view.KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = of(android.view.KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long DIRECTION_UP = of(android.view.KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = of(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_LEFT = of(android.view.KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = of(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_CENTER = of(android.view.KeyEvent.KEYCODE_DPAD_CENTER);

    public static long of(int keyCode) { return ((long) keyCode) << 32; }

    public static boolean isSame(long a, long b) { return a == b; }
}
