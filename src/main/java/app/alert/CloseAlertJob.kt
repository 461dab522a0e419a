/*
 * Runs as a SuspendBlock whose run only delegates to invoke, so both entry points perform the same
 * close sequence for the alert id given at construction.
 */
package app.alert

import android.content.Context
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Cancels the alert notification, posts the close request (ignoring failures), clears the stored active alert and calls back. */
class CloseAlertJob(
    private val context: Context,
    private val settings: app.commune.AlertSettings,
    private val onClosed: () -> Unit,
    private val id: String,
    private val reason: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        val ids = fr.ixnonex.alert.SirenService.activeStates
        alert.AlertNotifications.cancelAlertNotification(context)
        // A failed request does not stop the local cleanup below, so the alert is cleared on the
        // device even if the server never receives the close.
        runCatching {
            app.alert.api.SignedApiClient.sendSignedRequest(
                "POST",
                "/v1/alerts/${id}/close",
                settings.getMemberId(),
                JSONObject().put("reason", reason),
            )
        }
        settings.prefs.putString("myActiveAlert", null)
        // The callback runs last, after null is written for the stored alert.
        onClosed()
    }
}
