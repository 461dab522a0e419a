// Stand-in for Jetpack Compose's runtime: Updater.set and updateChangedFlags under these names.
package runtime;

public final class ComposerHelpers {
    private ComposerHelpers() {}

    public static void set(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object value) {
        ComposeHelpers.set(composer, block, value);
    }

    public static int updateChangedFlags(int flags) {
        return ComposeHelpers.updateChangedFlags(flags);
    }
}
