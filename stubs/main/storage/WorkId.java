// Stand-in for androidx.work.impl.model.WorkGenerationalId (a work id and the generation of its spec).
package storage;

public final class WorkId {
    public final String workSpecId;
    public final int generation;

    /**
     * A null workSpecId is accepted here, while the library's Kotlin constructor throws on null.
     */
    public WorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkId && ((WorkId) o).workSpecId.equals(workSpecId) && ((WorkId) o).generation == generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
