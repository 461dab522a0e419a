// Stand-in for an outlined hash step (Jetpack Compose, not served here): a name the code gives it.
package util;

public final class RememberFactory {
    private RememberFactory() {}

    /** One step of a data class hashCode: (hash + value's hash) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) { return (hash + java.util.Objects.hashCode(value)) * multiplier; }
}
