/*
 * Value type with no fields, reached through the shared INSTANCE; equals accepts the same object
 * or another EmptyState that passes the chained Equality checks.
 */
package app.state;

import types.ValueType;
import compare.Equality;

import java.util.Arrays;

public final class EmptyState implements ValueType {

    public static final EmptyState INSTANCE = new EmptyState();

    @Override public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EmptyState)) {
            return false;
        }
        return Equality.equal(null, null)
            && Equality.equal(null, null)
            && Equality.equal(null, null)
            && Equality.equal(null, null)
            && Equality.equal(null, null);
    }

    @Override public int hashCode() {
        // The array holds only constants, so every call on every instance returns the same hash.
        return Arrays.hashCode(new Object[]{ Boolean.FALSE , Boolean.FALSE , null , Boolean.FALSE , Boolean.FALSE , null , null , null , null });
    }

}
