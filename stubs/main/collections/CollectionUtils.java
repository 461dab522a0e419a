// Stand-in for kotlin.collections.ArraysKt / CollectionsKt under the name the code uses: static methods that call the real ones.
package collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** collectionSizeOrDefault(items, 10) */
    public static int sizeOf(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
