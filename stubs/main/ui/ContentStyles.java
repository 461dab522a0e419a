// Stand-in for androidx.compose.material3.ProvideContentColorTextStyle (Jetpack Compose, not served here): a name the code gives it.
package ui;

public final class ContentStyles {
    private ContentStyles() {}

    /** Gives content a content colour and the current text style merged with textStyle. */
    @SuppressWarnings("unchecked")
    public static void ProvideStyle(long contentColor, Object textStyle, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.ThemeKt.ProvideContentColorTextStyle(contentColor, (androidx.compose.ui.text.TextStyle) textStyle, (kotlin.jvm.functions.Function2) content, composer, changed);
    }
}
