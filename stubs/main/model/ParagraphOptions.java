// Stand-in for androidx.compose.ui.text.PlatformParagraphStyle (Jetpack Compose, not served here): a name the code gives it.
package model;

public class ParagraphOptions extends androidx.compose.ui.text.PlatformParagraphStyle {
    public ParagraphOptions() { super(false); }
}
