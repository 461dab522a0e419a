/*
 * Immutable value describing a sound test by its id, its receipt time in milliseconds and whether
 * it is scheduled. equals, hashCode and toString all cover these three fields.
 */
package alert;

import U3.Intrinsics;
import n.HashHelper;

public final class PendingSoundTest {
    public final String id;
    public final long receivedAtMs;
    public final boolean scheduled;

    /**
     * Takes receivedAtMs first, unlike the field order, and checks id for null before storing it.
     */
    public PendingSoundTest(long receivedAtMs, String id, boolean scheduled) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.receivedAtMs = receivedAtMs;
        this.scheduled = scheduled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingSoundTest)) {
            return false;
        }
        PendingSoundTest pendingSoundTest = (PendingSoundTest) other;
        if (!Intrinsics.areEqual(this.id, pendingSoundTest.id)) {
            return false;
        }
        if (this.receivedAtMs != pendingSoundTest.receivedAtMs) {
            return false;
        }
        return this.scheduled == pendingSoundTest.scheduled;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31, mixes in receivedAtMs through the helper, then adds the
        // scheduled flag without a further multiply.
        int hash = HashHelper.hashLong(this.id.hashCode() * 31, 31, this.receivedAtMs);
        return Boolean.hashCode(this.scheduled) + hash;
    }

    @Override
    public final String toString() {
        return "PendingSoundTest(id=" + this.id + ", receivedAtMs=" + this.receivedAtMs + ", scheduled=" + this.scheduled + ")";
    }
}
