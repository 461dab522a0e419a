/*
 * Wraps one possibly null value as a ValueHolder, and compares, hashes and prints it by that value
 * alone.
 */
package alert;

import U3.Intrinsics;

public final class GotValue implements ValueHolder {
    public final Object value;

    public GotValue(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof GotValue) {
            return Intrinsics.areEqual(this.value, ((GotValue) other).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object t = this.value;
        // A null value hashes to 0, so all Got(null) instances are equal and share one hash.
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    @Override
    public final String toString() {
        return "Got(value=" + this.value + ")";
    }
}
