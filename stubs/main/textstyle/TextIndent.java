// Stand-in for androidx.compose.ui.text.style.TextAlign (Jetpack Compose, not served here): a name the code gives it.
package textstyle;

public class TextIndent extends androidx.compose.ui.text.style.TextAlign {
    public TextIndent(int value) { super(value); }
}
