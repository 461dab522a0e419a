/*
 * Posts a signed request to the member's conduct endpoint with a JSON body whose version is 1.0.
 * runCatching discards any exception the call throws, so callers get no result or error back.
 */
package app.alert

import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ConductSender(
    private val settings: AlertSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    /**
     * run and invoke do the same work, so the block can be started as a SuspendBlock or called
     * directly.
     */
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        // Failures are ignored.
        runCatching {
            SignedApiClient.sendSignedRequest(
                "POST",
                "/v1/me/conduct",
                settings.memberId,
                JSONObject().put("version", "1.0"),
            )
        }
    }
}
