// Stand-in for Jetpack Compose's runtime: a long state's record (SnapshotMutableLongStateImpl keeps its value in it).
package runtime;

public class LongRecord {
    public volatile long value;
}
