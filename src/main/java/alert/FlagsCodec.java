/*
 * Reads and writes a comma-separated list of "uuid=0" or "uuid=1" entries as a map from id to
 * Boolean. parseFlags drops every malformed entry. encodeFlags adds or replaces one id and
 * serialises the result back.
 */
package alert;

import app.alert.TextFormatter;
import app.alert2.SetUtils;
import results.CheckResult;
import collections.CollectionUtils2;
import collections.MapUtils;
import checks.Intrinsics;
import text.PhoneFormatter;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FlagsCodec {
    /**
     * The pattern accepts only the hyphenated 8-4-4-4-12 hexadecimal form, in upper or lower case.
     */
    public static final PhoneFormatter UUID_PATTERN = new PhoneFormatter("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");

    /**
     * Null input is treated as empty and yields an empty map.
     */
    public static Map parseFlags(String str) {
        Iterable<String> split;
        if (str == null) {
            str = "";
        }
        split = StringUtils.split(str, new char[]{','});
        ArrayList<CheckResult> arrayList = new ArrayList<>();
        for (String it : split) {
            List<String> split2 = StringUtils.split(it, new char[]{'='});
            CheckResult entry = null;
            // An entry is kept only with exactly one "=", a key matching UUID_PATTERN and a value
            // of exactly "0" or "1"; entries such as "abc=1" or "uuid=true" are dropped.
            if (split2.size() == 2) {
                String str2 = split2.get(0);
                Intrinsics.checkNotNullParameter(str2, "id");
                if (UUID_PATTERN.matches(str2) && SetUtils.newSetOf(new String[]{"0", "1"}).contains(split2.get(1))) {
                    entry = new CheckResult(split2.get(0), Boolean.valueOf(Intrinsics.areEqual(split2.get(1), "1")));
                } else {
                    entry = null;
                }
            }
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        return MapUtils.toMap(arrayList);
    }

    /**
     * The map must be non-null. With 19 stored flags the result holds 20; with 20 or more it holds
     * only the new flag.
     */
    public static String encodeFlags(Map map, String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "id");
        // Once 20 flags are stored, start over with only the new one.
        Map updated = map.size() >= 20 ? MapUtils.mapOf(new CheckResult(str, Boolean.valueOf(z))) : MapUtils.plus(map, new CheckResult(str, Boolean.valueOf(z)));
        return CollectionUtils2.join((Iterable) updated.entrySet(), ",", null, null, new TextFormatter(6), 30);
    }
}
