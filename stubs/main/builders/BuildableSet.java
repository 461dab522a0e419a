// Stand-in for kotlin.collections.builders.SetBuilder (internal) under the name the code uses: a set kept as the keys of a builders.BuildableMap.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;

public final class BuildableSet extends AbstractSet<Object> {
    public static final BuildableSet EMPTY = new BuildableSet(new BuildableMap());

    static {
        EMPTY.backing.build();
    }

    public final BuildableMap backing;

    public BuildableSet(BuildableMap backing) {
        this.backing = backing;
    }

    @Override
    public boolean add(Object element) {
        return backing.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
