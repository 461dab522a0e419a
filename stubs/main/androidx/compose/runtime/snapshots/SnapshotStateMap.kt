// Stand-in for Jetpack Compose's runtime (not served here): an observable map.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Recomposer

/** A map whose changes schedule a recomposition, like any other state write. */
open class SnapshotStateMap<K, V> : MutableMap<K, V> {
    private val map = LinkedHashMap<K, V>()

    override val size: Int get() = map.size
    override fun containsKey(key: K) = map.containsKey(key)
    override fun containsValue(value: V) = map.containsValue(value)
    override fun get(key: K): V? = map[key]
    override fun isEmpty() = map.isEmpty()
    /**
     * Writes through these views change the map without scheduling a recomposition, unlike
     * Compose's views, which are tracked like the map itself.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = map.entries
    override val keys: MutableSet<K> get() = map.keys
    override val values: MutableCollection<V> get() = map.values

    override fun clear() {
        if (map.isNotEmpty()) {
            map.clear()
            Recomposer.stateWritten()
        }
    }

    override fun put(key: K, value: V): V? {
        val old = map.put(key, value)
        if (old != value) Recomposer.stateWritten()
        return old
    }

    override fun putAll(from: Map<out K, V>) {
        for ((k, v) in from) put(k, v)
    }

    override fun remove(key: K): V? {
        val had = map.containsKey(key)
        val old = map.remove(key)
        if (had) Recomposer.stateWritten()
        return old
    }

    override fun toString() = map.toString()
}

fun <K, V> mutableStateMapOf(): SnapshotStateMap<K, V> = SnapshotStateMap()
