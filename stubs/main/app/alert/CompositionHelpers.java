// Stand-in for Jetpack Compose's runtime: the outlined composite-key-hash update (remember the hash, apply it to the node) under this name.
package app.alert;

public final class CompositionHelpers {
    private CompositionHelpers() {}

    @SuppressWarnings("unchecked")
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
