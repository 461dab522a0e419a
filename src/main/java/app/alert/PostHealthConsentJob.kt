/*
 * Records health consent version 3 with a signed POST; only after it succeeds does it set the
 * local consent flag, the stored version string and the counter, and run delegates to invoke.
 */
package app.alert

import android.content.Context
import org.json.JSONObject
import app.alert.api.SignedApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

/** Posts the health consent to the server and records it locally; shows an error message on failure. */
class PostHealthConsentJob(
    private val settings: app.commune.AlertSettings,
    private val context: Context,
    private val tick: G.f0_2,
    private val state: G.b0_2<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        runCatching {
            SignedApiClient.sendSignedRequest(
                "POST", "/v1/me/health-consent", settings.getMemberId(),
                JSONObject().put("consent", true).put("version", 3),
            )
        }.onSuccess {
            settings.setHealthConsent(true)
            // The version is stored as the string "3", the same value sent in the request body and
            // set in the counter below.
            app.commune.ProcheManager.prefs(context).putString("proche.health", 3.toString())
            tick.h(3)
        }.onFailure {
            // runCatching also catches cancellation, so it is rethrown here to keep the coroutine
            // cancellable instead of showing the error message.
            if (it is CancellationException) throw it
            state.value = "Impossible de joindre le serveur. Réessayez plus tard."
        }
    }
}
