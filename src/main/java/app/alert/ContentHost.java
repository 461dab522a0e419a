package app.alert;

/** The alert screen's frame: the app's theme ({@link Theme#render}) around its content. */
public final class ContentHost {
    private ContentHost() {
    }

    public static void setContent(kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        Theme.render(content, composer, changed);
    }
}
