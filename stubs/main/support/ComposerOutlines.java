// Stand-in for Jetpack Compose's runtime: the outlined composite-key-hash update under this name.
package support;

public final class ComposerOutlines {
    private ComposerOutlines() {}

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        app.alert.CompositionHelpers.applyKeyHash(hash, composer, value, block);
    }
}
