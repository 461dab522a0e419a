// Stand-in for kotlin.collections.EmptyList under the name the code uses: the real empty list.
package H3;

public final class v_2 {
    private v_2() {}

    /** INSTANCE */
    public static final java.util.List g = kotlin.collections.CollectionsKt.emptyList();
}
