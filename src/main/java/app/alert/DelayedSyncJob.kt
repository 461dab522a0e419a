/*
 * Waits five seconds, then stops the alert sound preview with the two boolean states.
 * AlertActicityStopSound wraps this as a SuspendBlock so Java code can launch it.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.SoundSettings.stopAlertPreview
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun delayedSyncJob(context: Context, first: MutableState<Boolean>, second: MutableState<Boolean>) {
    delay(5000)
    // Both states must really be G.b0_2 instances, or these casts throw ClassCastException;
    // cancelling during the delay means the stop never runs.
    stopAlertPreview(context, first as G.b0_2<*>, second as G.b0_2<*>)
}

/** The coroutine body Java code launches (the alert sound's test in SoundSettings): runs [delayedSyncJob]. */
class AlertActicityStopSound(
    private val context: Context,
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = delayedSyncJob(context, first, second)
}
