// Stand-in for kotlin.text.StringsKt under the name the code uses: static methods that call the real ones.
package c4;

import kotlin.text.StringsKt;

public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {}

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
