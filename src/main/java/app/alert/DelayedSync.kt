/*
 * Waits five seconds, then hands the context and both flags to stopListening. TestPlaybackTask is
 * the coroutine body that runs this.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.stopListening
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun delayedSync(
    context: Context,
    isRunning: MutableState<Boolean>,
    didSync: MutableState<Boolean>,
) {
    // Waits 5000 ms. If the coroutine is cancelled during the wait, stopListening is never
    // reached.
    delay(5000)
    stopListening(context, isRunning, didSync)
}

/** The coroutine body Java code launches (the relative's checklist 5-second siren test): runs [delayedSync]. */
class TestPlaybackTask(
    private val context: Context,
    private val isRunning: MutableState<Boolean>,
    private val didSync: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = delayedSync(context, isRunning, didSync)
}
