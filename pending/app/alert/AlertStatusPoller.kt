package app.alert

import alert.AlertInfo
import alert.AlertParser
import android.content.Context
import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import G.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun CoroutineScope.alertStatusPoller(
    alertId: String,
    authStore: AlertSettings,
    context: Context,
    showTerminal: b0_2<Boolean>,
    rejectedResponse: b0_2<Boolean>,
    confirmed: b0_2<Boolean>,
    alertInfo: b0_2<AlertInfo?>,
    networkError: b0_2<Boolean>,
    alertRinging: b0_2<Boolean?>
) {
    // Runs alongside this loop in the same scope; the loop only ends once showTerminal turns true.
    launch {
        alertStopWatcher(context, showTerminal, rejectedResponse)
    }
    while (true) {
        if (showTerminal.value) break
        
        try {
            val response = SignedApiClient.requestJson(
                method = "GET",
                path = "/v1/alerts/$alertId",
                actorDeviceId = authStore.getMemberId()
            )
            // A non-object reply throws here and is reported as a network error by the generic
            // catch.
            val jsonObject = response as JSONObject
            val parsedInfo = AlertParser.parseAlert(jsonObject)
            
            // confirmed is only ever set true, never reset.
            if (parsedInfo.responding) {
                confirmed.value = true
            }
            
            alertInfo.value = parsedInfo
            networkError.value = false
        } catch (e: ApiException) {
            // A 404 ends polling; any other API error is retried after the delay.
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
        // Read from local state every round, even when the request failed.
        alertRinging.value = status == "ringing"
        
        delay(5000L)
    }
}
