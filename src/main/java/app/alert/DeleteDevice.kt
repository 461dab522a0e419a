/*
 * Removes one device on the server with a signed DELETE request and reports the outcome through
 * Compose states. JsonImportJob wraps this function so it can be launched as a SuspendBlock.
 */
package app.alert

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun deleteDevice(
  device: JSONObject,
  session: AlertSettings,
  messageLive: MutableState<String?>,
  pendingCount: MutableIntState,
) {
    // A missing id throws before any request is sent. Its message, like that of any other failure,
    // becomes the shown text, and that text is null if the exception carries no message.
    val msg = try {
        val id = device.getString("id")
        SignedApiClient.instance.sendSignedRequest("DELETE", "/v1/devices/$id", session.memberId)
        "Appareil retiré."
    } catch (e: Throwable) {
        e.message
    }
    messageLive.value = msg
    pendingCount.addToState(1)
}

/** The coroutine body Java code launches: runs [deleteDevice]. */
class JsonImportJob(
    private val device: JSONObject,
    private val session: AlertSettings,
    private val messageLive: MutableState<String?>,
    private val pendingCount: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = deleteDevice(device, session, messageLive, pendingCount)
}
