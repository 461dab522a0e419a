/*
 * Suspends a producer coroutine until its channel closes, then runs the callback once, whether the
 * wait ends normally or is cancelled.
 */
package app.alert2

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

suspend fun awaitClose2(endpoint: ProducerScope<*>, callback: () -> Unit) {
    val context = coroutineContext
    if (context[Job] !== endpoint) throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<Unit> { cont -> endpoint.invokeOnClose { cont.resume(Unit) } }
    } catch (e: Throwable) {
        // Cancellation or failure of the wait still runs the cleanup before rethrowing.
        callback()
        throw e
    }
    callback()
}
