package app.alert;

/** The first-aid screen's frame: the app's theme ({@link Theme#render}) around its content. */
public final class ScreenFrame {
    private ScreenFrame() {
    }

    public static void wrap(kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        Theme.render(content, composer, changed);
    }
}
