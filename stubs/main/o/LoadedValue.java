// Stand-in for Compose foundation's ContextMenuState.Status.Open (Jetpack Compose, not served here) under the name the code uses: the menu is open at [value] (a packed Offset).
package o;

public final class LoadedValue extends ResultValue {
    public final long value;

    public LoadedValue(long value) {
        this.value = value;
    }
}
