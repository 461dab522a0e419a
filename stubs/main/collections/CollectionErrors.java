// Stand-in for kotlin.collections.CollectionsKt.throwIndexOverflow under the name the code uses: calls the real one.
package collections;

public final class CollectionErrors {
    private CollectionErrors() {}

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
