/*
 * Polls one alert every five seconds until it ends, while a child coroutine tracks the phone's
 * position through pollLocation. Each round fetches and parses the alert into alertInfo, flags
 * errors or confirmation, and mirrors the stored ringing status. A 404 sets showTerminal, and the
 * loop stops at the start of the next round.
 */
package app.alert

import alert.AlertInfo
import alert.AlertParser
import android.content.Context
import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import G.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import location.GeoPoint

suspend fun CoroutineScope.alertStatusPoller(
    alertId: String,
    authStore: AlertSettings,
    context: Context,
    showTerminal: b0_2<Boolean>,
    rejectedResponse: b0_2<GeoPoint?>,
    confirmed: b0_2<Boolean>,
    alertInfo: b0_2<AlertInfo?>,
    networkError: b0_2<Boolean>,
    alertRinging: b0_2<Boolean?>
) {
    // The child runs in the caller's scope alongside the loop.
    launch {
        pollLocation(context, showTerminal as app.state.MutableState<Boolean>, rejectedResponse as app.state.MutableState<GeoPoint?>)
    }
    while (true) {
        // Checked only at the top, so after a 404 the ringing status is still mirrored and the 5 s
        // delay runs once more before exiting.
        if (showTerminal.value) break
        
        try {
            val response = SignedApiClient.requestJson(
                method = "GET",
                path = "/v1/alerts/$alertId",
                actorDeviceId = authStore.getMemberId()
            )
            val jsonObject = response as JSONObject
            val parsedInfo = AlertParser.parseAlert(jsonObject)
            
            // Only ever set to true here; a later non-responding answer does not clear it.
            if (parsedInfo.responding) {
                confirmed.value = true
            }
            
            alertInfo.value = parsedInfo
            networkError.value = false
        } catch (e: ApiException) {
            // 404 means the alert is gone; any other API status or exception marks a network error
            // and leaves the last alertInfo in place.
            if (e.httpStatus == 404) {
                showTerminal.value = true
            } else {
                networkError.value = true
            }
        } catch (e: Exception) {
            networkError.value = true
        }

        // Mirror whether the alert is currently ringing
        val status = authStore.getAlert(alertId)
        // Any other stored value, including null, gives false.
        alertRinging.value = status == "ringing"
        
        delay(5000L)
    }
}

/**
 * The alert screen's poller, remembered by ArrivalScreen and run in its LaunchedEffect: the alert
 * every 5 s and this phone's position, until the alert has ended.
 */
class AlertStatusPoller(
    private val alertId: String,
    private val settings: AlertSettings,
    private val context: Context,
    private val finished: MutableState<Boolean>,
    private val location: MutableState<GeoPoint?>,
    private val enRoute: MutableState<Boolean>,
    private val alert: MutableState<AlertInfo?>,
    private val loadFailed: MutableState<Boolean>,
    private val sirenActive: MutableState<Boolean>,
) {
    /**
     * coroutineScope makes invoke return only once the loop and its launched pollLocation child
     * have both finished.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = coroutineScope {
        alertStatusPoller(
            alertId, settings, context, finished as b0_2<Boolean>, location as b0_2<GeoPoint?>,
            enRoute as b0_2<Boolean>, alert as b0_2<AlertInfo?>, loadFailed as b0_2<Boolean>,
            sirenActive as b0_2<Boolean?>,
        )
    }
}
