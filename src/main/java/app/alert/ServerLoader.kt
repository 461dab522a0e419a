/*
 * Asks the server to record a response to one alert and reports the outcome through Compose
 * states: an updated alert plus joined on success, gone on a 404, or a French message otherwise.
 * The class wraps this as a SuspendBlock for Java callers.
 */
package app.alert

import app.alert.api.ApiException
import app.commune.AlertSettings
import app.commune.ProcheAlert
import app.commune.ProcheManager
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ServerLoader(
    settings: AlertSettings,
    alertId: String,
    alert: ProcheAlert,
    alertState: MutableState<ProcheAlert>,
    joined: MutableState<Boolean>,
    gone: MutableState<Boolean>,
    message: MutableState<String?>,
) {
    try {
        // The returned total is applied to the alert parameter, not to alertState's current value.
        val total = ProcheManager.respondToAlert(settings, alertId)
        // joined becomes true only after alertState is updated; a failing respondCount leaves both
        // untouched.
        alertState.value = ProcheAlert.withRespondersCount(alert, total)
        joined.value = true
    } catch (e: ApiException) {
        // Only a 404 sets gone; other API codes set message.
        if (e.httpStatus == 404) gone.value = true
        else message.value = "Une erreur est survenue. Réessayez plus tard."
    } catch (e: Exception) {
        // Any non-API Exception gets this message; a Throwable that is not an Exception propagates
        // to the caller.
        message.value = "Impossible de joindre le serveur. Réessayez plus tard."
    }
}

/** The coroutine body Java code launches: runs [ServerLoader]. */
class ServerLoader(
    private val settings: AlertSettings,
    private val alertId: String,
    private val alert: ProcheAlert,
    private val alertState: MutableState<ProcheAlert>,
    private val joined: MutableState<Boolean>,
    private val gone: MutableState<Boolean>,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = ServerLoader(settings, alertId, alert, alertState, joined, gone, message)
}
