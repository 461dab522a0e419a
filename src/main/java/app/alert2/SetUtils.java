/*
 * Set helpers that collapse an empty built set to the shared EMPTY set and build sets from
 * varargs.
 */
package app.alert2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import builders.BuildableMap;
import builders.BuildableSet;
import collections.CapacityMath;
import collections.EmptySetValue;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetUtils {
    public static BuildableSet ifEmpty(BuildableSet set) {
        BuildableMap backing = set.backing;
        // The backing map is built before its size is read. A size of zero or less returns
        // BuildableSet.EMPTY, and otherwise the same set is returned.
        backing.build();
        return backing.size <= 0 ? BuildableSet.EMPTY : set;
    }

    public static Set newSetOf(Object... values) {
        int length = values.length;
        Set set;
        if (length != 0) {
            int i = 0;
            if (length != 1) {
                // Two or more values go into an insertion-ordered LinkedHashSet, so duplicates
                // drop: ("a", "b", "a") gives [a, b].
                set = new LinkedHashSet<>(CapacityMath.capacityFor(values.length));
                int count = values.length;
                for (; i < count; i++) {
                    set.add(values[i]);
                }
            } else {
                set = Collections.singleton(values[0]);
                Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
            }
        } else {
            set = EmptySetValue.INSTANCE;
        }
        return set;
    }
}
