/*
 * Counts a state down once per second, then clears a waiting flag. The WaitWhileCountdown class
 * wraps this function so it can be launched.
 */
package app.alert

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun waitWhileCountdown(counter: MutableIntState, waitingLive: MutableState<Boolean?>) {
    // The counter is re-read on each pass, so other writers can lengthen or end the wait. A start
    // value of zero or less clears the flag at once.
    while (counter.intValue > 0) {
        kotlinx.coroutines.delay(1_000)
        counter.addToState(-1)
    }
    waitingLive.value = null
}

/** The coroutine body Java code launches: runs [waitWhileCountdown]. */
class WaitWhileCountdown(
    private val counter: MutableIntState,
    private val waitingLive: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = waitWhileCountdown(counter, waitingLive)
}
