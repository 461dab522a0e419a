package app.alert

import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the server for a one-time token that lets another phone join this account, and shows it as
 * the code the other phone scans: "ixnonex:link:<memberId>:<token>" (valid 10 minutes).
 */
class LinkTokenTask(
    private val settings: AlertSettings,
    private val pairingCode: MutableState<String?>,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val memberId = settings.memberId ?: return
        try {
            val token = SignedApiClient.request("POST", "/v1/devices/link-token", memberId).getString("token")
            error.value = null
            pairingCode.value = "ixnonex:link:$memberId:$token"
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: Exception) {
            error.value = "Le code d'ajout n'a pas pu être créé : vérifiez votre connexion internet et réessayez."
        }
    }
}
