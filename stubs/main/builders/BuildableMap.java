// Stand-in for kotlin.collections.builders.MapBuilder (internal) under the name the code uses: a map filled in place, then read-only once built; size is public as the code reads it.
package builders;

import java.util.LinkedHashMap;
import java.util.Map;

public class BuildableMap extends LinkedHashMap<Object, Object> {
    public int size;
    private boolean built;

    /** Freezes the map and returns it. */
    public Map build() {
        built = true;
        size = super.size();
        return this;
    }

    private void checkMutable() {
        if (built) throw new UnsupportedOperationException();
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        Object old = super.put(key, value);
        size = super.size();
        return old;
    }

    @Override
    public void putAll(Map<?, ?> from) {
        checkMutable();
        super.putAll(from);
        size = super.size();
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        Object old = super.remove(key);
        size = super.size();
        return old;
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
        size = 0;
    }
}
