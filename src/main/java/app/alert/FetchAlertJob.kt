/*
 * Polls the relay every five seconds for one alert with a GET signed with the member id, and
 * publishes the parsed alert into resultFlag. Before polling starts, it launches a one-second
 * clock ticker into loadingFlag on the same scope. A 404 clears the stored active alert, calls the
 * callback and ends polling, while any other failure is ignored until the next round.
 */
package app.alert

import androidx.compose.runtime.MutableState
import alert.AlertInfo
import alert.AlertParser
import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Récupère l'état de l'alerte auprès du relais toutes les cinq secondes.
private class FetchAlertJob(
    private val alertId: String,
    private val config: AlertSettings,
    private val callback: () -> Unit,
    private val loadingFlag: MutableState<Long>,
    private val resultFlag: MutableState<AlertInfo?>,
) {
    suspend fun run(scope: CoroutineScope) {
        // The ticker is not stopped when the loop breaks; it ends only when this scope is
        // cancelled.
        scope.launch { ClockTickJob(loadingFlag).run() }
        while (true) {
            try {
                val json = SignedApiClient.fetchJsonObject("GET", "/v1/alerts/$alertId", config.memberId)
                resultFlag.value = AlertParser.parseAlert(json)
            } catch (e: ApiException) {
                // Only a 404 ends polling; other API statuses fall through to the delay and try
                // again.
                if (e.httpStatus == 404) {
                    config.prefs.putString("myActiveAlert", null) // alerte introuvable côté relais : on l'oublie localement
                    callback()
                    break
                }
            } catch (_: Exception) {
                // erreur de polling ignorée, on réessaie
            }
            // This delay is outside the try, so the five-second pause follows both successes and
            // ignored failures.
            delay(5_000)
        }
    }
}
