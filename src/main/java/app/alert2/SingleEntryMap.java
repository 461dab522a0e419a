/*
 * Read-only Map holding exactly one entry, with the key in pairs[0] and the value in pairs[1].
 * Lookups compare directly against that key. The entry, key and value views wrap the same array;
 * each is built on first use and cached in a transient field. Mutators throw
 * UnsupportedOperationException, size is 1 and isEmpty is false.
 */
package app.alert2;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SingleEntryMap implements Map, Serializable {
    public transient EntrySetView entrySetCache;
    public transient KeySetView keySetCache;
    public final transient Object[] pairs;
    public transient ArraySliceList valuesCache;

    /**
     * arr is stored as given. get dereferences index 0 and, on a key match, index 1, so a null in
     * either slot makes it throw.
     */
    public SingleEntryMap(Object[] arr) {
        this.pairs = arr;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // Because get never returns a stored null, containsKey(k) is true only when k equals the
        // stored key; containsKey(null) is false.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // The values list is created once with argument 1 over pairs and shared with values(), so
        // both methods use one cached instance.
        ArraySliceList cached = this.valuesCache;
        ArraySliceList values = cached == null ? new ArraySliceList(1, this.pairs) : cached;
        this.valuesCache = values;
        return values.contains(value);
    }

    @Override
    public final Set entrySet() {
        EntrySetView cached = this.entrySetCache;
        EntrySetView entries = cached == null ? new EntrySetView(this, this.pairs) : cached;
        this.entrySetCache = entries;
        return entries;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any Map whose entry set equals this one's, such as a HashMap holding the same
        // single key and value.
        boolean equal = true;
        if (obj != this) {
            if (obj instanceof Map) {
                Set set = entrySet();
                Map map = (Map) obj;
                Set entrySet = map.entrySet();
                return set.equals(entrySet);
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final Object get(Object obj) {
        Object value = null;
        if (obj != null) {
            Object key = this.pairs[0];
            // getClass is called only for its null check, so a stored null key fails with
            // NullPointerException instead of matching.
            key.getClass();
            if (key.equals(obj)) {
                value = this.pairs[1];
                value.getClass();
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        Object found = get(obj);
        if (found != null) {
            return found;
        }
        return defaultValue;
    }

    @Override
    public final int hashCode() {
        // Sums the entries' hash codes as the Map contract requires, so the result agrees with any
        // equal Map.
        int i = 0;
        EntrySetView cached = this.entrySetCache;
        EntrySetView entries = cached == null ? new EntrySetView(this, this.pairs) : cached;
        this.entrySetCache = entries;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Set keySet() {
        // The key view wraps an ArraySliceList created with argument 0 in a KeySetView and is
        // cached after the first call.
        KeySetView keys = this.keySetCache;
        if (keys != null) {
            return keys;
        }
        ArraySliceList keyList = new ArraySliceList(0, this.pairs);
        KeySetView created = new KeySetView(this, keyList);
        this.keySetCache = created;
        return created;
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // Capacity is 8 per entry, capped at 2^30; with one entry it is 8. The output has the form
        // {key=value}.
        long j = ((long) 1) * 8;
        j = Math.min(j, 1073741824L);
        long capacity = j;
        StringBuilder stringBuilder = new StringBuilder((int) capacity);
        stringBuilder.append('{');
        Iterator iterator = entrySet().iterator();
        for (boolean first = true; iterator.hasNext(); first = false) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!first) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(entry.getKey());
            stringBuilder.append('=');
            stringBuilder.append(entry.getValue());
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public final Collection values() {
        ArraySliceList cached = this.valuesCache;
        ArraySliceList values = cached == null ? new ArraySliceList(1, this.pairs) : cached;
        this.valuesCache = values;
        return values;
    }
}
