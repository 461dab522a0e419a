// Stand-in for the resources-cache flusher (core/appcompat): drops a cache's entries under the cache's lock.
package caches;

import android.util.LongSparseArray;

public final class CacheFlusher {
    private CacheFlusher() {}

    public static void flush(ResourceCache cache, LongSparseArray<?> entries) {
        synchronized (cache) {
            entries.clear();
        }
    }
}
