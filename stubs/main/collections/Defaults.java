// Stand-in for kotlin.collections.EmptySet under the name the code uses (a set state's first value, the survey's selected reasons): the real empty set.
package collections;

public final class Defaults {
    private Defaults() {}

    public static final java.util.Set DEFAULT = kotlin.collections.SetsKt.emptySet();
}
