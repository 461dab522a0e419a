/*
 * Immutable pair of ints, step and max, with value equality on both.
 */
package app.commune;

public final class Offer {
    public final int step;
    public final int max;

    public Offer(int step, int max) {
        this.step = step;
        this.max = max;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Offer)) {
            return false;
        } else {
            Offer other = (Offer)object;
            if (this.step != other.step) {
                return false;
            } else {
                return this.max == other.max;
            }
        }
    }

    /**
     * Standard 31-multiplier hash, since Integer.hashCode returns the value itself. Example: step
     * 2 and max 5 give 2*31 + 5 = 67.
     */
    public final int hashCode() {
        return Integer.hashCode(this.step) * 31 + Integer.hashCode(this.max);
    }

    public final String toString() {
        return "Offer(step=" + this.step + ", max=" + this.max + ")";
    }
}
