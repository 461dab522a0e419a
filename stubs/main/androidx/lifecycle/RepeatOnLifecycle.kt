// Stand-in for androidx.lifecycle.repeatOnLifecycle (lifecycle-runtime-ktx, an AAR not served here).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Runs [block] each time the lifecycle reaches [state] and cancels it when the lifecycle falls
 * below it; returns when the lifecycle is destroyed.
 */
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    require(state !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (currentState === Lifecycle.State.DESTROYED) return
    coroutineScope {
        withContext(Dispatchers.Main.immediate) {
            if (currentState === Lifecycle.State.DESTROYED) return@withContext
            val outer = this
            var job: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    val startEvent = Lifecycle.Event.upTo(state)
                    val cancelEvent = Lifecycle.Event.downFrom(state)
                    val o = LifecycleEventObserver { _, event ->
                        when (event) {
                            // Unlike the library, which holds a mutex so that a new run of block
                            // starts only after the cancelled run has finished, this stub launches
                            // at once, so two runs can overlap.
                            startEvent -> job = outer.launch { block() }
                            cancelEvent -> { job?.cancel(); job = null }
                            Lifecycle.Event.ON_DESTROY -> if (cont.isActive) cont.resume(Unit)
                            else -> {}
                        }
                    }
                    observer = o
                    addObserver(o)
                }
            } finally {
                job?.cancel()
                observer?.let { removeObserver(it) }
            }
        }
    }
}
