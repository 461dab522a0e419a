// Stand-in for Firebase components' LazySet: the values of a set of providers, asked for on first get().
package components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import inject.Provider;

public final class DeferredSet implements Provider<Set> {
    /** null until resolved. */
    public Set values;
    public Set<Provider> pending;

    public DeferredSet(Set<Provider> providers) {
        this.pending = new HashSet<>(providers);
    }

    @Override
    public synchronized Set get() {
        if (values == null) {
            values = new HashSet<>();
            for (Provider p : pending) values.add(p.get());
            pending = null;
        }
        return Collections.unmodifiableSet(values);
    }
}
