// Stand-in for kotlin.collections.EmptyList under the name the code uses: the real empty list.
package collections;

public final class EmptyFallback {
    private EmptyFallback() {}

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List EMPTY = INSTANCE;
}
