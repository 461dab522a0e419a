// Stand-in for kotlin.text.StringsKt under the name the code uses: static methods that call the real ones.
package text;

import kotlin.text.StringsKt;

public final class StringTools {
    private StringTools() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static java.util.List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
