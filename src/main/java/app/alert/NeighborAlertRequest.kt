/*
 * Sends a neighbour defibrillator request for one alert and then reloads that alert, reporting
 * each failure as a French message in an error state. RequestDefibrillatorAction is the click
 * handler: it launches NeighborAlertRequest in its scope and casts its star-projected states to
 * the types the request writes. The reload runs only after the POST has succeeded.
 */
package app.alert

import alert.AlertInfo
import alert.AlertParser
import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NeighborAlertRequest(
    private val alertId: String,
    private val settings: AlertSettings,
    private val errorState: MutableState<String?>,
    private val applyAlert: MutableState<AlertInfo?>,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Cleared first so a message from an earlier attempt does not stay visible during this
        // one.
        errorState.value = null
        try {
            SignedApiClient.sendSignedRequest("POST", "/v1/alerts/$alertId/aed-request", settings.memberId)
        } catch (error: Exception) {
            errorState.value = "Demande aux voisins non envoyée : ${error.message ?: "réseau indisponible"}."
            // Returning here means the alert is not reloaded when the request itself failed.
            return
        }
        try {
            // Reload the alert so the request shows up in its details.
            val detail = SignedApiClient.sendSignedRequest("GET", "/v1/alerts/$alertId", settings.memberId)
            // The alert is replaced only when both the GET and parsing succeed. Otherwise the
            // shown alert stays, and the message says the request did go out.
            applyAlert.value = AlertParser.parseAlert(detail)
        } catch (error: Exception) {
            errorState.value = "Demande aux voisins envoyée, mais l'alerte n'a pas pu être rechargée : ${error.message ?: "réseau indisponible"}."
        }
    }
}

/**
 * "Faire apporter le défibrillateur" on the alert screen: launches [NeighborAlertRequest], which asks
 * the neighbours and reloads the alert into [alert]; a failure shows in [status].
 */
@Suppress("UNCHECKED_CAST")
class RequestDefibrillatorAction(
    private val scope: CoroutineScope,
    private val alertId: String,
    private val settings: AlertSettings,
    private val status: MutableState<*>,
    private val alert: MutableState<*>,
    private val kind: Int,
) : T3.a_2 {
    /**
     * Returns Unit at once while the request runs in the launched coroutine, so failures appear
     * later in status and not here.
     */
    override fun a(): Any {
        scope.launch {
            NeighborAlertRequest(alertId, settings, status as MutableState<String?>, alert as MutableState<AlertInfo?>)()
        }
        return Unit
    }
}
