// Stand-in for the read-only key set of a pair-array map under the name the code uses: the given key list, membership answered by the map.
package app.alert2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class KeySetView extends AbstractSet<Object> {
    private final Map map;
    private final List keys;

    public KeySetView(Map map, List keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public Iterator<Object> iterator() {
        return keys.iterator();
    }

    @Override
    public boolean contains(Object key) {
        return map.get(key) != null;
    }

    @Override
    public int size() {
        return keys.size();
    }
}
