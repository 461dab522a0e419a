// Stand-in for kotlinx.coroutines.flow's internal AbstractSharedFlow under the name the code uses: keeps one slot per active collector, in an array that grows as needed.
package flowbase

abstract class AbstractSharedFlow<S : Any> {
    protected var slots: Array<S?>? = null
        private set

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    /** A new slot for a collector, put in the first free place. */
    protected fun allocateSlot(): S = synchronized(this) {
        var array = slots ?: createSlotArray().also { slots = it }
        var index = array.indexOfFirst { it == null }
        if (index < 0) {
            index = array.size
            array = array.copyOf(maxOf(2, array.size * 2))
            slots = array
        }
        createSlot().also { array[index] = it }
    }

    /** Drops the collector's slot. */
    protected fun freeSlot(slot: S) {
        synchronized(this) {
            val array = slots ?: return
            val index = array.indexOf(slot)
            if (index >= 0) array[index] = null
        }
    }
}
