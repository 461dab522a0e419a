package app.alert

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import org.json.JSONObject

private suspend fun deleteDevice(
  device: JSONObject,
  session: AlertSettings,
  messageLive: MutableState<String?>,
  pendingCount: MutableIntState,
) {
    val msg = try {
        val id = device.getString("id")
        SignedApiClient.instance.sendSignedRequest("DELETE", "/v1/devices/$id", session.memberId)
        "Appareil retiré."
    } catch (e: Throwable) {
        // This message can be null, and it is shown as-is.
        e.message
    }
    messageLive.value = msg
    // The counter rises after success and failure alike.
    pendingCount.addToState(1)
}
