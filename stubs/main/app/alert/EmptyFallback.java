// Stand-in for kotlin.collections.EmptyList under the name the code uses: the real empty list.
package app.alert;

public final class EmptyFallback {
    private EmptyFallback() {}

    public static final java.util.List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();
}
