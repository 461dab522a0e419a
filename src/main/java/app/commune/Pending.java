/*
 * Immutable pair of an int step and an answer string, with value equality on both.
 */
package app.commune;

import U3.Intrinsics;

public final class Pending {
    public final int step;
    public final String answer;

    /**
     * The parameters come in the order answer, step, which is the reverse of the field order, so
     * callers must pass the string first.
     */
    public Pending(String answer, int step) {
        this.step = step;
        this.answer = answer;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Pending)) {
            return false;
        } else {
            Pending other = (Pending)object;
            if (this.step != other.step) {
                return false;
            } else {
                return Intrinsics.areEqual(this.answer, other.answer);
            }
        }
    }

    /**
     * answer has hashCode() called on it directly and so must be non-null. Example: step 2
     * contributes 62, and answer.hashCode() is added to that.
     */
    public final int hashCode() {
        return Integer.hashCode(this.step) * 31 + this.answer.hashCode();
    }

    public final String toString() {
        return "Pending(step=" + this.step + ", answer=" + this.answer + ")";
    }
}
