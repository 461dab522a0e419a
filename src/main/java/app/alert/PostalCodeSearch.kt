/*
 * Looks up communes for a postal code on the IO dispatcher and publishes either the result or a
 * French error. Results are published only while that code is still the current input. A missing
 * member triggers the callback instead of an error message. The pending marker is cleared whether
 * the lookup succeeds or fails.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert.api.ApiException
import app.commune.communeSearch
import app.commune.CommuneSync
import app.commune.ScoredItems
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PostalCodeSearch(
    private val context: Context,
    private val postalCode: String,
    private val onMissingMember: () -> Unit,
    private val currentPostalCode: MutableState<String>,
    private val communes: MutableState<ScoredItems?>,
    private val errorState: MutableState<String?>,
    private val pendingPostalCode: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        try {
            val found = withContext(Dispatchers.IO) { communeSearch(postalCode) }
            // The user may have typed another code while this one was loading.
            if (currentPostalCode.value != postalCode) return
            communes.value = found
            if (found.items.isEmpty()) errorState.value = "Aucune commune pour ce code postal. Vérifiez les 5 chiffres."
        } catch (cancelled: CancellationException) {
            // Rethrown so cancellation propagates instead of being reported as a lookup failure.
            throw cancelled
        } catch (error: Exception) {
            if (CommuneSync.memberMissing) {
                onMissingMember()
                return
            }
            // An ApiException with status 400 gets the five-digit hint. Any other error, including
            // non-API exceptions where reason is null, gets the generic retry message.
            val reason = (error as? ApiException)?.httpStatus
            if (currentPostalCode.value == postalCode) errorState.value =
                if (reason == 400) "Le code postal a 5 chiffres." else "Liste des communes indisponible pour l'instant. Réessayez plus tard."
        } finally {
            // Cleared only if it still holds this code, so a newer search's pending marker is left
            // in place.
            if (pendingPostalCode.value == postalCode) pendingPostalCode.value = null
        }
    }
}
