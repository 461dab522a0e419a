// Stand-in for Jetpack Compose's runtime: snapshot record reads (SnapshotKt.readable) under this name.
package snapshots;

public final class Snapshots {
    private Snapshots() {}

    /** There is one global state here, so the current record is the record itself. */
    public static <T> T readable(T record, Object state) {
        return record;
    }
}
