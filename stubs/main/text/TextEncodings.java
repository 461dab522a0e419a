// Stand-in for kotlin.text.Charsets under the name the code uses: the real charset.
package text;

public final class TextEncodings {
    private TextEncodings() {}

    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
