package app.alert

import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import org.json.JSONObject

suspend fun postHealthConsent(
    authStore: AlertSettings, consentBody: JSONObject
) {
    // Every failure, including a non-object reply, is swallowed without a signal to the caller.
    kotlin.runCatching {
        val deviceId = authStore.getMemberId()
        SignedApiClient.requestJson(
            "POST", "/v1/me/health-consent", deviceId, consentBody
        ) as JSONObject
        Unit
    }
}
