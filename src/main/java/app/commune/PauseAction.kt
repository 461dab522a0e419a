/*
 * Suspends the caller until the given Task finishes awaiting through CoroutineAwait.
 */
package app.commune

import app.alert2.CoroutineAwait
import app.task.Task

internal class PauseAction(private val pauser: Task) {
    suspend fun run() {
        CoroutineAwait.await(pauser)
    }
}
