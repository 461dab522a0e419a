// Stand-in for the hash steps R8 outlined from data-class hashCode: (seed + hash of value) * multiplier; the code's other names for these hand on to this class.
package n;

public final class HashHelper {
    private HashHelper() {}

    public static int combine(int seed, int multiplier, Object value) {
        return (seed + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int seed, int multiplier, String value) {
        return combine(seed, multiplier, value);
    }

    public static int hashLong(int seed, int multiplier, long value) {
        return (seed + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int seed, int multiplier, boolean value) {
        return (seed + Boolean.hashCode(value)) * multiplier;
    }

    /** Note the order: the value comes first here. */
    public static int hashInt(int value, int seed, int multiplier) {
        return (seed + Integer.hashCode(value)) * multiplier;
    }
}
