/*
 * A value type for a reason, holding a code and its display label, with equality and hashing over
 * both fields.
 */
package app.commune;

/** A reason: its code and its label. */
public final class Reason {

    public final String code;
    public final String label;

    public Reason(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reason)) return false;
        Reason reason = (Reason) other;
        return java.util.Objects.equals(this.code, reason.code)
            && java.util.Objects.equals(this.label, reason.label);
    }

    @Override
    public int hashCode() {
        // code and label must both be non-null for hashing, even though equals accepts nulls, so a
        // Reason with a null field can be compared but not put in a hash set.
        return (this.code.hashCode() * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "Reason(code=" + code + ", label=" + label + ")";
    }
}
