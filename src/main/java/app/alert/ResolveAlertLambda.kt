/*
 * Confirms arrival at an alert and asks the API to resolve it, turning the outcome into a French
 * message for the user. A closed alert triggers the siren "closed" action and sets the closed
 * state; every other outcome, including failures of postArrival, ends as text in the message
 * state.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import app.alert2.postArrival
import app.commune.AlertSettings
import alert.AlertNotifications
import fr.ixnonex.alert.SirenService
import alert.AlertInfo
import location.GeoPoint

internal class ResolveAlertLambda(
    private val alertId: String,
    private val auth: AlertSettings,
    private val context: Context,
    private val messageState: MutableState<String?>,
    private val pendingState: MutableState<AlertInfo?>,
    private val resolvedState: MutableState<GeoPoint?>,
    private val closedState: MutableState<Boolean?>
) {
    suspend fun invokeSuspend() {
        // Cleared first so a stale message never shows; on the closed path this null is what
        // remains, because the return skips the final write.
        messageState.value = null
        val message =
            try {
                postArrival(context, alertId, auth, pendingState, resolvedState)
                val response = SignedApiClient.fetchJsonObject("POST", "/v1/alerts/$alertId/resolve", auth.getMemberId())
                // A reply without a closed field counts as closed, since the default passed here
                // is true.
                if (response.optBoolean("closed", true)) {
                    SirenService.activeStates
                    AlertNotifications.startSirenAction(context, "closed", alertId)
                    closedState.value = true
                    return
                } else {
                    "Votre confirmation est notée. Un second voisin doit confirmer pour arrêter l'alerte."
                }
            } catch (e: ApiException) {
                // ApiException is matched before the generic Exception handler; its code is
                // checked before its HTTP status, and 409 yields the same recorded-confirmation
                // text as closed=false.
                if (e.code == "not_on_site") {
                    "Votre position ne vous situe pas encore sur place : rapprochez-vous."
                } else if (e.httpStatus == 409) {
                    "Votre confirmation est notée. Un second voisin doit confirmer pour arrêter l'alerte."
                } else if (e.httpStatus == 425) {
                    "Patientez : possible 2 minutes après votre « J'y vais »."
                } else {
                    "Impossible d'arrêter l'alerte : ${e.message}"
                }
            } catch (e: Exception) {
                "Impossible d'arrêter l'alerte : ${e.message ?: "réseau indisponible"}"
            }
        messageState.value = message
    }
}
