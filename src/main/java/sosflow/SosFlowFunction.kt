package sosflow

import alert.send.AlertRetryTask
import android.app.Activity
import app.alert.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The discreet SOS, as DiscreetSosActivity launches it: a silent alert sent with retries, with
 * nothing shown; the activity closes once the alert has gone out or has failed (closing it earlier
 * would cancel the send, which runs on its lifecycle scope).
 */
class SosFlowFunction(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            AlertRetryTask(silent = true)(scope)
        } finally {
            activity.finish()
        }
    }
}
