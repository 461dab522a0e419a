// Stand-in for Jetpack Compose's runtime: Updater.set and updateChangedFlags under these names.
package G;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void setNodeValue(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object value) {
        runtime.ComposeHelpers.set(composer, block, value);
    }

    public static int updateChangedFlags(int flags) {
        return runtime.ComposeHelpers.updateChangedFlags(flags);
    }
}
