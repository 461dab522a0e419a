// Stand-in for androidx.compose.ui.text.input.TextFieldValue (its text and selection fields) (Jetpack Compose, not served here): a name the code gives it.
package G0;

public class A {
    /** The text, as an annotated string whose field a is the plain text. */
    public final Text a;
    /** The selection, packed as a TextRange (start high, end low). */
    public final long b;

    public A(String text, long selection) {
        this.a = new Text(text);
        this.b = selection;
    }

    /** An annotated string (only its plain text is kept). */
    public static final class Text {
        public final String a;

        public Text(String a) { this.a = a; }
    }
}
