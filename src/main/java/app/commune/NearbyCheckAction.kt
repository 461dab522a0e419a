/*
 * Posts the number under the member id to the nearby-check endpoint, then records the success time
 * and bumps the refresh counter only when the request returned.
 */
package app.commune

import app.alert.api.SignedApiClient
import fr.ixnonex.alert.AlertMessagingService
import org.json.JSONObject

internal class NearbyCheckAction(
    private val api: AlertSettings,
    private val number: String,
    private val messaging: AlertMessagingService,
) {
    /**
     * runCatching turns any thrown exception into a failed Result, so neither onSuccess step runs
     * on failure.
     */
    suspend fun run(): Result<JSONObject> = runCatching {
        SignedApiClient.requestObject("POST", "/v1/proche/check", api.getMemberId(), JSONObject().put("n", number))
    }.onSuccess {
        // Records when the last check succeeded.
        ProcheManager.saveTimestamp(messaging, "checkOkAt", System.currentTimeMillis())
        ProcheManager.bumpRefreshCounter()
    }
}
