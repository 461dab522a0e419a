/*
 * Sends the consent body to the health-consent endpoint as the stored member, ignoring the reply.
 */
package app.alert

import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun postHealthConsent(
    authStore: AlertSettings, consentBody: JSONObject
) {
    // Every failure is swallowed and the caller is not told.
    kotlin.runCatching {
        val deviceId = authStore.getMemberId()
        SignedApiClient.requestJson(
            "POST", "/v1/me/health-consent", deviceId, consentBody
        ) as JSONObject
        Unit
    }
}

/** The coroutine body Java code launches: runs [postHealthConsent]. */
class PostHealthConsent(
    private val authStore: AlertSettings,
    private val consentBody: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = postHealthConsent(authStore, consentBody)
}
