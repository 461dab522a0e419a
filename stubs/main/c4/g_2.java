// Stand-in for kotlin.text.Regex (final) under the name the code uses: holds the real Regex and its Pattern, and hands matching on to it.
package c4;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public class g_2 implements java.io.Serializable {
    public final Pattern pattern;
    private final Regex regex;

    public g_2(String pattern) {
        this.regex = new Regex(pattern);
        this.pattern = regex.toPattern();
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    /** replace(input, transform): each match replaced by what the transform makes of its MatchResult. */
    public String c(Function1 transform, CharSequence input) {
        return regex.replace(input, transform);
    }

    /** find(input): the first match, or null. */
    public static f_2 a(g_2 regex, CharSequence input) {
        MatchResult match = regex.regex.find(input, 0);
        return match == null ? null : new f_2(match);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
