/*
 * Closes the caller's own active alert on the server and writes a French status line into a
 * Compose state. PinCheckJob is the coroutine body that runs closeAlert. closeAlert lists the
 * alerts, takes the first one flagged as the caller's, then follows the duress path or the normal
 * close path according to the PIN result.
 */
package app.alert

import android.content.Context
import alert.AlertParser
import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import app.commune.PinResult
import org.json.JSONObject
import alert.AlertNotifications
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun closeAlert(
    session: AlertSettings,
    recipientState: PinResult,
    context: Context,
    closing: MutableState<String?>,
) {
    // Every path ends in a string assigned to closing, including the no-alert early exit and any
    // exception.
    closing.value = run {
        try {
            val array = SignedApiClient.fetchJsonArray("GET", "/v1/alerts", session.memberId)
            val alerts = (0 until array.length())
                .map { AlertParser.parseAlert(array.getJSONObject(it)) }
            val alertId = alerts.firstOrNull { it.mine }?.alertId
                ?: return@run "Aucune alerte en cours."

            // Under duress, a failed request is swallowed by runCatching. The siren and the stored
            // alert are left as they are.
            if (recipientState == PinResult.DURESS) {
                runCatching { SignedApiClient.sendSignedRequest("POST", "/v1/alerts/$alertId/duress", session.memberId) }
            } else {
                SignedApiClient.sendSignedRequest(
                    "POST",
                    "/v1/alerts/$alertId/close",
                    session.memberId,
                    body = JSONObject().put("reason", "resolved"),
                )
                // This runs only if the close request did not throw. If it does throw, the siren
                // is not silenced, myActiveAlert is kept, and the catch reports the server error.
                AlertNotifications.silenceSiren(context, alertId)
                session.prefs["myActiveAlert"] = null
            }
            if (recipientState == PinResult.DURESS) "Alerte terminée." else "Alerte terminée. Les voisins sont prévenus."
        } catch (e: Exception) {
            "Impossible de joindre le serveur. Réessayez, ou appelez le 17."
        }
    }
}

/** The coroutine body Java code launches (ContactPickResult mode 1, the stop-alert code): runs [closeAlert]. */
class PinCheckJob(
    private val session: AlertSettings,
    private val recipientState: PinResult,
    private val context: Context,
    private val closing: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = closeAlert(session, recipientState, context, closing)
}
