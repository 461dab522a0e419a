/*
 * Adds one to pollCounter after each one-second delay, without end, until the launching coroutine
 * is cancelled, so the first increment comes one second after start.
 */
package app.alert

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PollingJob(
    private val pollCounter: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { run() }

    suspend fun run() {
        while (true) {
            delay(1_000)
            pollCounter.addToState(1)
        }
    }
}
