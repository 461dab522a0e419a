package app.alert

import app.alert.api.ApiException
import app.commune.AlertSettings
import app.commune.ProcheAlert
import app.commune.ProcheManager
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ServerLoader(
    config: AlertSettings,
    input: String,
    input2: ProcheAlert,
    local: MutableState<ProcheAlert>,
    ok: MutableState<Boolean>,
    serverError: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    try {
        val total = ProcheManager.respondToAlert(config, input)
        // ok becomes true only after local is updated; a failing respondCount leaves both
        // untouched.
        local.value = ProcheAlert.withRespondersCount(input2, total)
        ok.value = true
    } catch (e: ApiException) {
        // Only a 404 sets serverError; other API codes set error.
        if (e.httpStatus == 404) serverError.value = true
        else error.value = "Une erreur est survenue. Réessayez plus tard."
    } catch (e: Exception) {
        error.value = "Impossible de joindre le serveur. Réessayez plus tard."
    }
}

/** The coroutine body Java code launches: runs [ServerLoader]. */
class ServerLoader(
    private val config: AlertSettings,
    private val input: String,
    private val input2: ProcheAlert,
    private val local: MutableState<ProcheAlert>,
    private val ok: MutableState<Boolean>,
    private val serverError: MutableState<Boolean>,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = ServerLoader(config, input, input2, local, ok, serverError, error)
}
