// Stand-in for outlined helpers (hash step, exceptions) (Jetpack Compose, not served here): a name the code gives it.
package support;

public final class RememberFactory {
    private RememberFactory() {}

    /** One step of a data class hashCode: (hash + value's hash) * multiplier. */
    public static int combine(Object value, int hash, int multiplier) { return (hash + java.util.Objects.hashCode(value)) * multiplier; }

    /** The exception a throwing callback raises for [value]. */
    public static RuntimeException toException(Object value) {
        return value instanceof Throwable ? new IllegalStateException((Throwable) value) : new IllegalStateException(String.valueOf(value));
    }

    /** The exception a throwing callback raises for [value]. */
    public static RuntimeException errorFor(Object value) {
        return value instanceof Throwable ? new IllegalStateException((Throwable) value) : new IllegalStateException(String.valueOf(value));
    }
}
