/*
 * Formats a name from a first and a last part. Both parts are trimmed and have internal whitespace
 * runs collapsed to single spaces. The first part is lowercased in the French locale and rebuilt
 * word by word through a TextFormatter(7) transform, while the last part is only uppercased in the
 * French locale. Empty parts are dropped before the two are joined with one space.
 */
package app.commune;

import app.alert.TextFormatter;
import c4.Regex;
import c4.StringsKt;
import H3.CollectionsKt;
import U3.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class NameFormatter {
    /**
     * Matches one or more whitespace characters. Both name parts share it through its
     * nativePattern.
     */
    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");

    /**
     * Example: a last name of only spaces trims to an empty string, is filtered out below, and
     * leaves just the formatted first part with no trailing space.
     */
    public static String formatName(String first, String last) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(last, "last");
        String[] parts = new String[2];
        String trimmedFirst = StringsKt.trim(first).toString();
        Regex whitespace = NameFormatter.WHITESPACE_REGEX;
        Intrinsics.checkNotNullParameter(trimmedFirst, "input");
        Pattern pattern = whitespace.nativePattern;
        // collapse runs of whitespace into single spaces
        String collapsedFirst = pattern.matcher(trimmedFirst).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(collapsedFirst, "replaceAll(...)");
        Locale locale = Locale.FRENCH;
        Intrinsics.checkNotNullExpressionValue(locale, "FRENCH");
        String lowerFirst = collapsedFirst.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerFirst, "toLowerCase(...)");
        // Splitting on a single space is enough only because runs of whitespace were already
        // collapsed. Each word goes through TextFormatter(7) before the words are rejoined with
        // spaces.
        parts[0] = CollectionsKt.joinToString(
            StringsKt.split(lowerFirst, new String[]{" "}),
            " ", null, null, new TextFormatter(7), 30
        );
        String trimmedLast = StringsKt.trim(last).toString();
        Intrinsics.checkNotNullParameter(trimmedLast, "input");
        String collapsedLast = pattern.matcher(trimmedLast).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(collapsedLast, "replaceAll(...)");
        // The last part gets no per-word transform, only uppercasing in the French locale.
        parts[1] = collapsedLast.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(parts[1], "toUpperCase(...)");
        Iterable partList = H3.n_2.g(parts);
        ArrayList nonEmptyParts = new ArrayList();
        // Keeps only non-empty parts so that a blank first or last name adds no stray separator to
        // the joined result.
        for (Object part : partList) {
            if (((String)part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        return CollectionsKt.joinToString(nonEmptyParts, " ", null, null, null, 62);
    }
}
