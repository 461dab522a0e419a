/*
 * Registers a relative through ProcheManager when the session has no member id, or accepts an
 * invite when it has one. The call is guarded by a lock state, and the outcome is published to
 * Compose states. The SendAlert class wraps this function for launch.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.DeviceInfo
import app.alert2.DevicesScreen.setFlag
import app.commune.AlertSettings
import app.commune.ProcheManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun sendAlert(
    session: AlertSettings,
    context: Context,
    phone: String,
    request: Triple<String, String, Any?>,
    lock: MutableState<Boolean>,
    errorLive: MutableState<String?>,
    resultLive: MutableState<Triple<String, Any?, Int>?>,
    messageLive: MutableState<String>,
    statusLive: MutableState<ScanState>
) {
    // The lock is raised before any work and lowered in the finally block, so it is released after
    // both success and failure.
    setFlag(lock, true)
    errorLive.value = null

    try {
        val mid: String? = session.memberId

        val s = if (mid == null)
            ProcheManager.registerProche(
                context, session, phone.trim(),
                DeviceInfo.getDeviceName(), request.first, request.second
            )
        else
            ProcheManager.acceptInvite(session, request.first, request.second)

        // The result pairs request.first and request.third with the Int from ProcheManager. The
        // message is cleared and the status becomes WAIT only on success; a failure sets only
        // errorLive.
        resultLive.value = Triple(request.first, request.third, s)
        messageLive.value = ""
        statusLive.value = ScanState.WAIT
    } catch (e: Exception) {
        errorLive.value = ProcheManager.errorMessageFor(e, false)
    } finally {
        setFlag(lock, false)
    }
}

/** The coroutine body Java code launches: runs [sendAlert]. */
class SendAlert(
    private val session: AlertSettings,
    private val context: Context,
    private val phone: String,
    private val request: Triple<String, String, Any?>,
    private val lock: MutableState<Boolean>,
    private val errorLive: MutableState<String?>,
    private val resultLive: MutableState<Triple<String, Any?, Int>?>,
    private val messageLive: MutableState<String>,
    private val statusLive: MutableState<ScanState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = sendAlert(session, context, phone, request, lock, errorLive, resultLive, messageLive, statusLive)
}
