package flow

import channels.BufferOverflow
import coroutines.CancellableContinuation
import coroutines.Job
import coroutines.ensureActive
import flowbase.AbstractSharedFlow
import flowbase.FusibleFlow
import flowbase.NULL
import kotlinx.atomicfu.atomic
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class MutableFlag(initial: Any) :
    AbstractSharedFlow<FlowSlot>(),
    StateFlow<Any?>,
    CancellableFlow<Any?>,
    FusibleFlow<Any?> {
    /**
     * Null is stored as the NULL sentinel, so null can mean "no expected value" in updateState.
     */
    private val _state = atomic<Any?>(initial) // T | NULL
    /**
     * Even means idle, odd means one thread is notifying collectors.
     */
    var sequence = 0 // serializes updates, value published when sequence is even

    override val value: Any?
        get() = _state.value.let { if (it === NULL) null else it }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot()
        try {
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            val job = coroutineContext[Job]
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = _state.value
                job?.ensureActive()
                // check if the value was updated
                if (oldState == null || oldState != newState) {
                    // A value equal to the last one emitted is not sent again.
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // Note: if awaitPending is cancelled, then it bails out of this loop and calls freeSlot
                if (!slot.takePending()) {
                    // takePending consumes the pending mark; the collector suspends only when no
                    // update arrived.
                    slot.awaitPending() // only wait for new values
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        // Emitting passes no expected value, so it always replaces the state.
        updateState(null, value ?: NULL)
    }

    override fun compareAndSet(
        expect: Any?,
        update: Any?,
    ): Boolean = updateState(expect ?: NULL, update ?: NULL)

    fun updateState(
        expectedState: Any?,
        newState: Any?,
    ): Boolean {
        var curSequence: Int
        var curSlots: Array<FlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.value = newState
            curSequence = sequence
            // Another thread is notifying; adding 2 keeps the count odd but makes that thread loop
            // again, e.g. 3 becomes 5 and it sees 5 != 3.
            if ((curSequence and 1) != 0) {
                sequence = curSequence + 2
                return true
            } // update is already pending or in progress
            curSequence++ // make it odd -> pending or in progress
            sequence = curSequence
            curSlots = slots
        }
        // Fire value updates outside of the lock
        // Loop until we notify all collectors
        while (true) {
            // Collectors are marked or resumed outside the lock.
            curSlots?.forEach { it?.makePending() }
            synchronized(this) {
                val newSequence = sequence
                if (newSequence == curSequence) {
                    // Nothing changed -> we can stop. Make sequence even again.
                    // we are done, marked as not pending, and no concurrent updates were posted
                    sequence = newSequence + 1
                    return true
                }
                // Reread everything for the next loop and keep on looping
                // we missed some values and shall resume them
                curSequence = newSequence
                curSlots = slots
            }
        }
    }

    /**
     * Marks the slot as pending, or resumes the collector waiting on it.
     */
    private fun FlowSlot.makePending() {
        while (true) { // CAS loop
            // null is not collecting, PENDING and IDLE are markers, anything else is a suspended
            // collector's continuation.
            when (val old = state.get()) {
                null -> return // not collecting -> skip
                PENDING -> return // already pending
                IDLE -> if (state.compareAndSet(old, PENDING)) return
                else -> if (state.compareAndSet(old, IDLE)) { // extract continuation
                    @Suppress("UNCHECKED_CAST")
                    (old as CancellableContinuation<Unit>).resume(Unit)
                    return
                }
            } // when
        } // while
    } // makePending

    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): CancellableFlow<Any?> =
        // state flow is always conflated so additional conflation does not have any effect
        fuseStateFlow(context, capacity, onBufferOverflow)

    override fun createSlot() = FlowSlot()

    override fun createSlotArray(): Array<FlowSlot?> = arrayOfNulls(2)
}
