// Stand-in for kotlin.Pair (final, so not aliasable): the one pair of the Java code; its other names extend it.
package G3;

public class i_2 implements java.io.Serializable {
    /** first */
    public final Object g;
    /** second */
    public final Object h;

    public i_2(Object first, Object second) {
        this.g = first;
        this.h = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof i_2)) return false;
        i_2 pair = (i_2) other;
        return java.util.Objects.equals(g, pair.g) && java.util.Objects.equals(h, pair.h);
    }

    @Override
    public int hashCode() {
        return (g == null ? 0 : g.hashCode()) * 31 + (h == null ? 0 : h.hashCode());
    }

    @Override
    public String toString() {
        return "(" + g + ", " + h + ")";
    }
}
