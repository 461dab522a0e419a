/*
 * Sends the address field and coordinates to the relay as the referent contact. On success it
 * reports through the notifier; on failure it writes an error message into result. Loading is
 * cleared in every case. TestAlertCoroutine is the SuspendBlock entry point: it builds a new
 * SaveLocationJob on each run and ignores the scope.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert.api.ApiException
import app.commune.CommuneMessages
import app.commune.CommuneSync
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Enregistre les coordonnées sur le relais et affiche le résultat ou le message d'erreur.
private class SaveLocationJob(
    private val context: Context,
    private val notifier: (String) -> Unit,
    private val addressField: MutableState<String?>,
    private val coordinates: MutableState<String?>,
    private val result: MutableState<String?>,
    private val loading: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            CommuneSync.sendReferentContact(context, addressField.value, coordinates.value)
            notifier("Coordonnées enregistrées.")
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            // API errors pass their HTTP status, code and message to CommuneMessages; any other
            // exception gets the message built from three nulls.
            result.value = CommuneMessages.errorMessage(e.httpStatus, e.code, e.message)
        } catch (e: Exception) {
            result.value = CommuneMessages.errorMessage(null, null, null)
        } finally {
            loading.value = false
        }
    }
}

/** The coroutine body Java code launches (AlertActionTask variant 3, the referent contact form's save): runs [SaveLocationJob]. */
class TestAlertCoroutine(
    private val context: Context,
    private val notifier: (String) -> Unit,
    private val addressField: MutableState<String?>,
    private val coordinates: MutableState<String?>,
    private val result: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) =
        SaveLocationJob(context, notifier, addressField, coordinates, result, loading).run()
}
