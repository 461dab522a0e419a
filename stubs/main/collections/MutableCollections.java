// Stand-in for kotlin.collections.CollectionsKt (MutableCollectionsKt part) under the name the code uses: calls the real one.
package collections;

public final class MutableCollections {
    private MutableCollections() {}

    public static boolean addAll(java.util.Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
