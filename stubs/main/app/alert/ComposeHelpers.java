// Stand-in for Jetpack Compose's runtime: runtime outlines under these names (key-hash update, end-then-start group, string template).
package app.alert;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        CompositionHelpers.applyKeyHash(hash, composer, value, block);
    }

    /** Ends the current group, starts the next one and reads its first remembered value. */
    public static Object nextGroup(runtime.CompositionRecorder composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** prefix + value + suffix */
    public static String concat(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
