// Stand-in for kotlinx.coroutines.flow's internal StateFlowSlot under the name the code uses: one collector's state (IDLE, PENDING or its suspended continuation).
package flow

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FlowSlot {
    val state = AtomicReference<Any?>(IDLE)

    /** Consumes the pending mark: true when an update arrived since the last call. */
    fun takePending(): Boolean = state.getAndSet(IDLE) === PENDING

    /** Suspends until an update marks this slot, or returns at once when one already did. */
    suspend fun awaitPending() {
        suspendCancellableCoroutine<Unit> { cont ->
            if (!state.compareAndSet(IDLE, cont)) {
                state.set(IDLE)
                cont.resume(Unit)
            }
        }
    }
}
