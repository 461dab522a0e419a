package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.ApiConfig
import app.commune.CommuneSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the commune picked in the search list, with the postal code typed, then hands its name to
 * [onSaved]. A member the server no longer knows goes to [onMissingMember]; any other failure
 * shows an error. The busy flag is cleared in every case.
 */
class ApiRequestTask(
    private val context: Context,
    private val commune: ApiConfig,
    private val onSaved: (String) -> Any?,
    private val onMissingMember: () -> Any?,
    private val postalCode: MutableState<String>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            val saved = CommuneSync.registerCommune(context, commune, postalCode.value)
            onSaved(saved.name)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: Exception) {
            if (CommuneSync.memberMissing) onMissingMember()
            else error.value = "Commune non enregistrée pour l'instant. Réessayez plus tard."
        } finally {
            busy.value = false
        }
    }
}
