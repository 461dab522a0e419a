// Stand-in for kotlin.collections.CollectionsKt under the name the code uses: calls the real ones.
package collections;

public final class ListUtils {
    private ListUtils() {}

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** collectionSizeOrDefault(items, 10) */
    public static int capacityOf(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
