/*
 * Checks for an app update: LoadingJob is the suspend block handed to launching code, and it
 * creates a RefreshStatusLambda that fetches the latest version, then marks accepted and clears
 * loading.
 */
package app.alert

import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import app.update.Latest
import app.update.UpdateManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RefreshStatusLambda(
    private val auth: AlertSettings,
    private val statusState: MutableState<Latest?>,
    private val acceptedState: MutableState<Boolean?>,
    private val loadingState: MutableState<Boolean?>
) {
    suspend fun invokeSuspend() {
        // If the fetch throws, the two writes below never run, so loading keeps its previous value
        // and accepted is not set; on success loading always ends false.
        statusState.value = UpdateManager.fetchLatestVersion(auth)
        acceptedState.value = true
        loadingState.value = false
    }
}

/** The coroutine body Java code launches ("Vérifier maintenant"): runs [RefreshStatusLambda]. */
class LoadingJob(
    private val auth: AlertSettings,
    private val statusState: MutableState<Latest?>,
    private val acceptedState: MutableState<Boolean?>,
    private val loadingState: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = RefreshStatusLambda(auth, statusState, acceptedState, loadingState).invokeSuspend()
}
