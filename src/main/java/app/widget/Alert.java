/*
 * Immutable pair of an alert id, which is checked for null, and the time since which it applies,
 * compared and hashed on both fields.
 */
package app.widget;

import model.ValueObject;
import internal.Intrinsics;

public final class Alert extends ValueObject {
    public final String id;
    public final long since;

    public Alert(long since, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.since = since;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof Alert)) {
            return false;
        }
        p1 = (Alert) p1;
        if (!Intrinsics.areEqual(id, ((Alert) p1).id)) {
            return false;
        }
        return since == ((Alert) p1).since;
    }

    @Override public int hashCode() {
        // For id "a" and since 0 the hash is 97 * 31 + 0 = 3007.
        return Long.hashCode(since) + (id.hashCode() * 31);
    }

    @Override public String toString() {
        return "Alert(id=" + id + ", since=" + since + ")";
    }
}
