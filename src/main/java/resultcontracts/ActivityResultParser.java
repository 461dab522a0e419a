/*
 * Converts an activity's returned intent and result code into the value its caller expects, chosen
 * by a kind fixed at construction. Both permission kinds read the androidx permission extras and
 * only look at them when resultCode is -1, which is RESULT_OK. Otherwise they fall back to an
 * empty map or false.
 */
package resultcontracts;

import tuples.Pair;

import collections.ArrayHelpers;
import collections.CollectionSizes;
import collections.EmptyMaps;
import collections.PairMaps;

import activityresult.ActivityResultDefault;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Parses activity results. Kind 0 maps each requested permission to whether it
 * was granted, kind 1 tells whether any permission was granted, any other kind
 * wraps the raw result.
 */
public final class ActivityResultParser {
    /**
     * Values other than 0 and 1 all take the default branch of parse.
     */
    public final int kind;

    public ActivityResultParser(int kind) {
        this.kind = kind;
    }

    public final Object parse(Intent intent, int resultCode) {
        switch (kind) {
            case 0:
                {
                    Map result = EmptyMaps.EMPTY;
                    // A cancelled result or a missing intent returns the empty map unchanged, as
                    // does a missing extra.
                    if (resultCode == -1 && intent != null) {
                        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                        if (grantResults != null && permissions != null) {
                            ArrayList granted = new ArrayList<>(grantResults.length);
                            for (int grantResult : grantResults) {
                                // A grant result of 0 is PERMISSION_GRANTED, and any other value
                                // counts as denied.
                                granted.add(Boolean.valueOf(grantResult == 0));
                            }
                            ArrayList permissionList = ArrayHelpers.toArrayList(permissions);
                            Iterator permissionIterator = permissionList.iterator();
                            Iterator grantedIterator = granted.iterator();
                            // Pairs the two lists up to the shorter one and drops any extra
                            // entries. Example: permissions [A, B] with results [0, -1] give
                            // {A=true, B=false}, while with results [0] only A is kept.
                            ArrayList pairs = new ArrayList<>(Math.min(CollectionSizes.sizeOrDefault(permissionList), CollectionSizes.sizeOrDefault(granted)));
                            while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
                                Object permission = permissionIterator.next();
                                Object isGranted = grantedIterator.next();
                                pairs.add(new Pair(permission, isGranted));
                            }
                            result = PairMaps.toMap(pairs);
                        }
                    }
                    return result;
                }
            case 1:
                {
                    Boolean anyGranted;
                    if (intent != null && resultCode == -1) {
                        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                        boolean found = false;
                        if (grantResults != null) {
                            for (int grantResult : grantResults) {
                                // Stops at the first grant. Example: [-1, 0] gives true, and an
                                // empty or missing array gives false.
                                if (grantResult == 0) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        anyGranted = found;
                    } else {
                        anyGranted = Boolean.FALSE;
                    }
                    return anyGranted;
                }
            default:
                // Any other kind returns the raw intent and code without interpreting them.
                return new ActivityResultDefault(intent, resultCode);
        }
    }
}
