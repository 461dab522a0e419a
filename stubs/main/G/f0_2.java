// Stand-in for Jetpack Compose's runtime: MutableIntState under a shortened name (SnapshotMutableIntStateImpl implements it).
package G;

public interface f0_2 extends runtime.CountSource {
    /** getIntValue() */
    default int g() { return getIntValue(); }

    /** setIntValue(value) */
    default void h(int value) { setIntValue(value); }
}
