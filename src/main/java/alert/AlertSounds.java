/*
 * Builds, when the class loads, the fixed list of selectable alert sounds as id/label pairs whose
 * ids carry a "builtin:" prefix. isKnownSound checks an id against that list, and formatDuration
 * renders a second count as minutes and seconds.
 */
package alert;

import results.CheckResult;
import collections.CollectionSizes;
import collections.ListUtils;
import checks.Intrinsics;
import helpers.HashHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class AlertSounds {
    public static final ArrayList SOUNDS;

    static {
        List<CheckResult> entries = ListUtils.listOf(new CheckResult[]{new CheckResult("siren", "Sirène classique"), new CheckResult("beeps", "Bips de réveil"), new CheckResult("bell", "Cloche"), new CheckResult("voice", "Voix « Alerte voisin ! »"), new CheckResult("chime", "Carillon"), new CheckResult("pulse", "Pulsation"), new CheckResult("beacon", "Balise"), new CheckResult("night_bell", "Nuit · Cloche douce"),new CheckResult("night_harp", "Nuit · Harpe"),new CheckResult("night_wave", "Nuit · Vague musicale")});
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(entries));
        // Built-in sounds are keyed with a "builtin:" prefix.
        for (CheckResult checkResult : entries) {
            String str = (String) checkResult.first;
            String str2 = (String) checkResult.second;
            arrayList.add(new CheckResult(HashHelper.concat("builtin:", str), str2));
        }
        SOUNDS = arrayList;
    }

    /**
     * Minutes are not capped into hours: 125 gives "02:05" and 3600 gives "60:00".
     */
    public static String formatDuration(int seconds) {
        int i = seconds / 60;
        String formatted = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(seconds % 60)}, 2));
        return formatted;
    }

    /**
     * Compares against the prefixed id, so "builtin:siren" is known but plain "siren" is not.
     */
    public static boolean isKnownSound(String it) {
        Iterable<CheckResult> iterable = SOUNDS;
        if ((iterable instanceof Collection) && ((Collection<CheckResult>) iterable).isEmpty()) {
            return false;
        }
        for (CheckResult sound : iterable) {
            if (Intrinsics.areEqual(sound.first, it)) {
                return true;
            }
        }
        return false;
    }
}
