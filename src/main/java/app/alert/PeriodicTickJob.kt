/*
 * Adds one to progress every two seconds until the launching coroutine is cancelled.
 * PeriodicTickJob wraps this so Java code can launch it.
 */
package app.alert

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun periodicTickJob(progress: MutableIntState) {
    // Nothing inside breaks the loop; only cancellation at the delay ends it.
    while (true) {
        delay(2000)
        addToState(progress, 1)
    }
}

/** The coroutine body Java code launches: runs [periodicTickJob]. */
class PeriodicTickJob(
    private val progress: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = periodicTickJob(progress)
}
