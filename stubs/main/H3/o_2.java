// Stand-in for kotlin.collections.CollectionsKt (__IterablesKt part) under the name the code uses: calls the real one.
package H3;

public final class o_2 {
    private o_2() {}

    /** collectionSizeOrDefault(items, 10) */
    public static int m(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
