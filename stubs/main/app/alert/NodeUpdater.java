// Stand-in for Jetpack Compose's runtime: Updater.set under this name.
package app.alert;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void setNodeValue(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object value) {
        runtime.ComposeHelpers.set(composer, block, value);
    }
}
