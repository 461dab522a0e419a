package app.alert

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** When the offer is present and all flags are set, stores the offer's step in the counter after one second. */
class DelayedUpdateJob(
    private val offer: app.commune.Offer?,
    private val suspended: Boolean,
    private val savedRow: G.b0_2<Boolean>,
    private val sending: G.b0_2<Boolean>,
    private val tick: G.f0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        val id = offer?.step ?: return
        // The flags are checked only before the delay, not again after it.
        if (!suspended || !savedRow.value || !sending.value) return
        // If cancelled during this second, the counter keeps its old value.
        delay(1_000)
        tick.h(id)
    }
}
