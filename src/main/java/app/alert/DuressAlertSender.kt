package app.alert

import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Signale l'alerte comme déclenchée sous contrainte (endpoint `/duress`), efface l'alerte
 * active enregistrée puis invoque [onCancelled].
 */
private suspend fun duressAlertSender(
    prefs: AlertSettings,
    onCancelled: () -> Unit,
    alertId: String
) {
    // The outcome is ignored: a failed request or non-object response still clears the stored
    // alert and calls onCancelled.
    runCatching {
        val duressPath = "/v1/alerts/" + alertId + "/duress"
        val duressRequest = SignedApiClient.sendSignedRequest("POST", duressPath, prefs.getMemberId())
        duressRequest as JSONObject
    }
    prefs.prefs.setString("myActiveAlert", null)
    onCancelled()
}

/** The coroutine body Java code launches: runs [duressAlertSender]. */
class DuressAlertSender(
    private val prefs: AlertSettings,
    private val onCancelled: () -> Unit,
    private val alertId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = duressAlertSender(prefs, onCancelled, alertId)
}
