/*
 * Sends an acknowledgement for a tag through AlertNotifications and, when that call returns a
 * sound mode, shows a sound-test notice. SirenBroadcastTask wraps this work as a SuspendBlock so
 * that callers can launch it as a coroutine.
 */
package alert

import android.content.BroadcastReceiver
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.alert.SuspendBlock

suspend fun runSirenBroadcastTask(
    context: Context, tag: String, disponible: Boolean, pendingResult: BroadcastReceiver.PendingResult
) {
    try {
        val soundMode = AlertNotifications.sendAck(context.applicationContext, tag, disponible)
        // A null result means no sound mode was reported, so no notice is shown.
        if (soundMode != null) {
            AlertNotifications.showSoundTestNotice(context.applicationContext, tag, soundMode)
        }
    } finally {
        // This runs in finally, so the broadcast's PendingResult is released even when sendAck or
        // the notice throws.
        pendingResult.finish()
    }
}

/** The coroutine body Java code launches: runs [runSirenBroadcastTask]. */
class SirenBroadcastTask(
    private val context: Context,
    private val tag: String,
    private val disponible: Boolean,
    private val pendingResult: BroadcastReceiver.PendingResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = runSirenBroadcastTask(context, tag, disponible, pendingResult)
}
