// Stand-in for Compose foundation's ContextMenuPopupPositionProvider (Jetpack Compose, not served here) under the name the code uses: places the menu at [offset] (a packed IntOffset).
package o;

public final class ValueState {
    public final long offset;

    public ValueState(long offset) {
        this.offset = offset;
    }
}
