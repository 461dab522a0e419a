/*
 * Immutable pair of a test time and a silent flag, compared and hashed on both fields.
 */
package app.widget;

import model.ValueObject;

public final class Test extends ValueObject {
    public final long at;
    public final boolean silent;

    public Test(long at, boolean silent) {
        this.at = at;
        this.silent = silent;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof Test)) {
            return false;
        }
        p1 = (Test) p1;
        if (at != ((Test) p1).at) {
            return false;
        }
        return silent == ((Test) p1).silent;
    }

    @Override public int hashCode() {
        // The hash is 31 times the time's hash plus the flag's hash; at 0 with silent true gives 0
        // + 1231.
        return Boolean.hashCode(silent) + (Long.hashCode(at) * 31);
    }

    @Override public String toString() {
        return "Test(at=" + at + ", silent=" + silent + ")";
    }
}
