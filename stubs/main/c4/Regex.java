// Stand-in for kotlin.text.Regex under the name the code uses: extends c4.g_2, its Pattern named as the code reads it.
package c4;

public class Regex extends g_2 {
    public final java.util.regex.Pattern nativePattern;

    public Regex(String pattern) {
        super(pattern);
        this.nativePattern = this.pattern;
    }
}
