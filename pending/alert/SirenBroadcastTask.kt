package alert

import android.content.BroadcastReceiver
import android.content.Context

suspend fun runSirenBroadcastTask(
    context: Context, tag: String, disponible: Boolean, pendingResult: BroadcastReceiver.PendingResult
) {
    try {
        val soundMode = AlertAcknowledger.sendAck(context.applicationContext, tag, disponible)
        if (soundMode != null) {
            AlertAcknowledger.showSoundTestNotice(context.applicationContext, tag, soundMode)
        }
    } finally {
        // Finish the pending broadcast even if sendAck or the notice throws.
        pendingResult.finish()
    }
}
