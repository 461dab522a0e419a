// Stand-in for kotlin.collections.CollectionsKt (__IterablesKt part) under the name the code uses: calls the real one.
package collections;

public final class Iterables {
    private Iterables() {}

    /** collectionSizeOrDefault(items, 10) */
    public static int sizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
