package app.alert

import alert.AedDevice
import alert.AlertInfo
import alert.AlertParser
import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

private suspend fun fetchAlertDetail(
    alertId: String,
    session: AlertSettings,
    errorMessage: MutableState<String?>,
    aedAcquired: MutableState<Boolean>,
    alert: MutableState<AlertInfo?>,
    aedDevice: AedDevice,
    context: Context,
) {
    // Clear any earlier error so a retry does not show a stale message.
    errorMessage.value = null
    try {
        // Déclenche le fetch (enregistrement AED) puis relit l'état.
        SignedApiClient.sendSignedRequest("POST", "/v1/alerts/$alertId/aed-fetch", session.memberId)
        // Set only after the POST returns without throwing; if the GET then fails, this stays true
        // while the error is shown.
        aedAcquired.value = true
        val json = SignedApiClient.sendSignedRequest("GET", "/v1/alerts/$alertId", session.memberId)
        alert.value = AlertParser.parseAlert(json as JSONObject)
        // Gardienne : n'ouvre l'itinéraire que si le serveur a bien enregistré
        // l'acquisition
        val serverAcquired = alert.value?.aedFetching == true
        if (serverAcquired) aedDevice.openMapLocation(context)
    } catch (e: Exception) {
        // Any failure ends here, including a non-object response failing the cast; e.message may
        // be null, hence the fallback text.
        errorMessage.value = "Impossible de l'enregistrer : ${e.message ?: "réseau indisponible"}. Vous pouvez y aller quand même."
    }
}

// The defibrillator's position on the map.
private fun AedDevice.openMapLocation(context: Context) = AlertScreen2.openDefibrillatorInMaps(this, context)

/**
 * "J'apporte le défibrillateur": the coroutine body that runs [fetchAlertDetail] with the screen's
 * status, en-route and alert states and the nearest defibrillator.
 */
@Suppress("UNCHECKED_CAST")
class AedAlertTask(
    private val alertId: String,
    private val settings: AlertSettings,
    private val status: MutableState<*>,
    private val enRoute: MutableState<*>,
    private val alert: MutableState<*>,
    private val device: AedDevice,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) =
        fetchAlertDetail(
            alertId, settings, status as MutableState<String?>, enRoute as MutableState<Boolean>,
            alert as MutableState<AlertInfo?>, device, context,
        )
}

/** The alert screen's "J'apporte le défibrillateur" button: launches [AedAlertTask]. */
class BringDefibrillatorAction(
    private val scope: CoroutineScope,
    private val alertId: String,
    private val settings: AlertSettings,
    private val status: MutableState<*>,
    private val enRoute: MutableState<*>,
    private val alert: MutableState<*>,
    private val device: AedDevice,
    private val context: Context,
) : T3.a_2 {
    override fun a(): Any {
        scope.launch { AedAlertTask(alertId, settings, status, enRoute, alert, device, context, null).run(this) }
        return Unit
    }
}
