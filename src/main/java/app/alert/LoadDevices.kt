/*
 * Loads the member's device list with a signed GET and publishes it to a Compose state. The
 * LoadDevices class wraps this function so it can be launched as a SuspendBlock.
 */
package app.alert

import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun loadDevices(
  session: AlertSettings,
  devicesLive: MutableState<List<JSONObject>>,
) {
    try {
        val mid = session.memberId
        val arr = SignedApiClient.instance.requestArrayAsync("GET", "/v1/devices", mid) as JSONArray
        // The list is built separately and assigned once. A non-array response or a non-object
        // element therefore leaves the old list intact instead of a partial one.
        val devices = ArrayList<JSONObject>(arr.length())

        for (i in 0 until arr.length()) {
            devices.add(arr.getJSONObject(i))
        }

        devicesLive.value = devices
    } catch (e: Throwable) {
        // Failures are ignored; the list keeps its previous value.
    }
}

/** The coroutine body Java code launches: runs [loadDevices]. */
class LoadDevices(
    private val session: AlertSettings,
    private val devicesLive: MutableState<List<JSONObject>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = loadDevices(session, devicesLive)
}
