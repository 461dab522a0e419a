// Stand-in for a constant pointer-input key (Compose) (Jetpack Compose, not served here): a name the code gives it.
package o;

public final class InputKey {
    private InputKey() {}

    /** A constant pointer-input key (the block is never restarted by a key change). */
    public static final InputKey INSTANCE = new InputKey();
}
