/*
 * Sends a signed POST asking for a defibrillator for one alert, and only ever clears the caller's
 * success flag. AedRequestSender lets Java launch this as a SuspendBlock and ignores its
 * completion argument.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import org.json.JSONObject
import storage.PreferenceStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Demande un défibrillateur pour l'alerte [alertId] ; en cas d'échec, [success] repasse à false. */
private suspend fun aedRequestSender(alertId: String?, context: Context, success: MutableState<Boolean>) {
    val result = runCatching {
        val path = "/v1/alerts/" + alertId + "/aed-request"
        // Signs the request with the memberId read from PreferenceStore.
        val request = SignedApiClient.sendSignedRequest("POST", path, PreferenceStore(context).getString("memberId"))
        // A reply that is not a JSONObject throws here, so it counts as a failure too.
        request as JSONObject
    }
    // On success the flag is left as it is, so the caller must set it to true beforehand.
    if (result.exceptionOrNull() != null) success.value = false
}

/** The coroutine body Java code launches: runs [aedRequestSender]. */
class AedRequestSender(
    private val alertId: String?,
    private val context: Context,
    private val success: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = aedRequestSender(alertId, context, success)
}
