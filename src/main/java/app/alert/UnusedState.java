/*
 * Holds two flags as an immutable value whose equality, hash and text all use both fields, so two
 * instances with the same pair compare equal and hash alike.
 */
package app.alert;

public final class UnusedState {
    public final boolean applicable;
    public final boolean restricted;

    public UnusedState(boolean applicable, boolean restricted) {
        this.applicable = applicable;
        this.restricted = restricted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnusedState)) {
            return false;
        }
        UnusedState unusedState = (UnusedState) obj;
        if (this.applicable == unusedState.applicable) {
            return this.restricted == unusedState.restricted;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For applicable=true and restricted=false, this gives 1237 + 1231 * 31 = 39398, since
        // Boolean.hashCode returns 1231 for true and 1237 for false.
        return Boolean.hashCode(this.restricted) + (Boolean.hashCode(this.applicable) * 31);
    }

    @Override
    public final String toString() {
        return "UnusedState(applicable=" + this.applicable + ", restricted=" + this.restricted + ")";
    }
}
