// Stand-in for kotlin.collections.EmptyList under the name the code uses (a list state's first value): the real empty list.
package collections;

public final class Defaults {
    private Defaults() {}

    public static final java.util.List DEFAULT = kotlin.collections.CollectionsKt.emptyList();
}
