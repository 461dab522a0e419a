// Stand-in for Jetpack Compose's runtime: Updater.set under this name.
package runtime;

public final class Updaters {
    private Updaters() {}

    public static void set(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object value) {
        ComposeHelpers.set(composer, block, value);
    }
}
