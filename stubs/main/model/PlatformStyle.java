// Stand-in for androidx.compose.ui.text.PlatformTextStyle (Jetpack Compose, not served here): a name the code gives it.
package model;

public class PlatformStyle extends androidx.compose.ui.text.PlatformTextStyle {
    public PlatformStyle(Object spanStyle, androidx.compose.ui.text.PlatformParagraphStyle paragraphStyle) { super(spanStyle, paragraphStyle); }
}
