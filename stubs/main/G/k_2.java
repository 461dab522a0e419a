// Stand-in for Jetpack Compose's runtime: Composer.Companion (its Empty marker) under a shortened name.
package G;

public final class k_2 {
    /** Composer.Empty */
    public static final androidx.compose.runtime.EmptySlot a = androidx.compose.runtime.EmptySlot.INSTANCE;

    private k_2() {}
}
