// Stand-in for Jetpack Compose's runtime: Composer.Companion (its Empty marker) under this name.
package runtime;

public final class Composers {
    public static final androidx.compose.runtime.EmptySlot EMPTY = androidx.compose.runtime.EmptySlot.INSTANCE;

    private Composers() {}
}
