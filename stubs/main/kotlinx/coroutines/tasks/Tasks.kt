// Stand-in for kotlinx-coroutines-play-services' Task.await (its real artifact needs the real Task, which is
// not served here): suspends until the Task stand-in completes.
package kotlinx.coroutines.tasks

import app.task.BoundsUtils
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The task's result; throws its exception, or CancellationException when it was cancelled. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Task<T>.await(): T {
    if (isComplete) return outcome()
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(BoundsUtils.immediateExecutor) { done ->
            val e = done.exception
            when {
                e != null -> cont.resumeWithException(e)
                done.isCanceled -> cont.cancel()
                else -> cont.resume(done.result as T)
            }
        }
    }
}

private fun <T> Task<T>.outcome(): T {
    exception?.let { throw it }
    if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
    return result
}
