// Stand-in for androidx.compose.ui.text.style.TextAlign (Jetpack Compose, not served here): a name the code gives it.
package text;

public class Placeholder extends androidx.compose.ui.text.style.TextAlign {
    public Placeholder(int value) { super(value); }
}
