package app.alert

import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * « Signaler une fausse alerte » sur une alerte terminée : POST /v1/alerts/{id}/false-alarm, puis
 * [reported] passe à true une fois le signalement reçu. Un échec laisse le bouton en place.
 */
class ReportFalseAlarmAction(
    private val scope: CoroutineScope,
    private val alertId: String,
    private val settings: AlertSettings,
    private val reported: MutableState<Boolean>,
) : T3.a_2 {
    override fun a(): Any {
        scope.launch {
            runCatching {
                SignedApiClient.sendSignedRequest("POST", "/v1/alerts/$alertId/false-alarm", settings.memberId)
            }.onSuccess { reported.value = true }
        }
        return Unit
    }
}
