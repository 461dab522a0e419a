/*
 * Posts acceptance of a terms version to the signed API and, on success, stores the confirmed
 * version and bumps the startup version; the result state gets null on success or the failure's
 * message.
 */
package app.alert

import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class AcceptTermsLambda(
    private val resultState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val termsVersion: String,
    private val auth: AlertSettings,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invokeSuspend() }

    suspend fun invokeSuspend() {
        resultState.value = runCatching {
            val payload = SignedApiClient.fetchJsonObject(
                method = "POST",
                path = "/v1/me/terms",
                memberId = auth.getMemberId(),
                body = JSONObject().put("termsVersion", termsVersion)
            )
            // A missing, null or blank termsAccepted falls back to the requested version; e.g.
            // requested "3" with reply {"termsAccepted":""} stores "3".
            val version = if (payload.isNull("termsAccepted")) termsVersion else payload.optString("termsAccepted").ifBlank { termsVersion }
            auth.setTermsAccepted(version)
            AppStartup.incrementVersion()
        }.exceptionOrNull()?.message
    }
}
