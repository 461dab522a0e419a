// Stand-in for Jetpack Compose's runtime: Composer.Companion (its Empty marker) under this name.
package runtime;

public final class Sentinels {
    public static final androidx.compose.runtime.EmptySlot empty = androidx.compose.runtime.EmptySlot.INSTANCE;

    private Sentinels() {}
}
