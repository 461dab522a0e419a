// Stand-in for the read-only entry set of a pair-array map (key at even, value at odd index) under the name the code uses.
package app.alert2;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet<Object> {
    private final Map map;
    private final Object[] pairs;

    public EntrySetView(Map map, Object[] pairs) {
        this.map = map;
        this.pairs = pairs;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) throw new java.util.NoSuchElementException();
                Object entry = new AbstractMap.SimpleImmutableEntry<>(pairs[2 * index], pairs[2 * index + 1]);
                index++;
                return entry;
            }
        };
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry) element;
        Object value = map.get(entry.getKey());
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public int size() {
        return pairs.length / 2;
    }
}
