// Stand-in for Jetpack Compose's runtime: MutableIntState under this name (SnapshotMutableIntStateImpl implements it).
package runtime;

public interface CountSource extends androidx.compose.runtime.MutableIntState, runtime.MutableState<Integer> {
    default int getCount() { return getIntValue(); }
    default void setCount(int value) { setIntValue(value); }
    default int get() { return getIntValue(); }
    default void set(int value) { setIntValue(value); }
    default int count() { return getIntValue(); }
}
