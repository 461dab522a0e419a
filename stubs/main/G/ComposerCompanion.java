// Stand-in for Jetpack Compose's runtime: Composer.Companion (its Empty marker) under this name.
package G;

public final class ComposerCompanion {
    public static final androidx.compose.runtime.EmptySlot Empty = androidx.compose.runtime.EmptySlot.INSTANCE;

    private ComposerCompanion() {}
}
