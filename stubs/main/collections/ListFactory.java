// Stand-in for kotlin.collections.CollectionsKt under the name the code uses: calls the real one.
package collections;

public final class ListFactory {
    private ListFactory() {}

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf */
    public static java.util.List of(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
