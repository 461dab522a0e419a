/*
 * Asks ProcheManager to create an invite and reports the outcome through two Compose states. The
 * returned pair becomes a CheckResult, and a thrown failure becomes an error message instead.
 */
package app.alert

import app.commune.AlertSettings
import app.commune.ProcheManager
import app.result.CheckResult
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadInvite(
    scope: AlertSettings,
    successState: MutableState<CheckResult?>,
    errorState: MutableState<String?>,
) {
    // runCatching catches every Throwable from createInvite. On failure only errorState is set,
    // and successState keeps its previous value.
    runCatching { ProcheManager.createInvite(scope) }
        .onSuccess { successState.value = CheckResult(it.first, it.second) }
        .onFailure { errorState.value = ProcheManager.errorMessageFor(it, self = true) }
}

/** The coroutine body Java code launches: runs [loadInvite]. */
class LoadInvite(
    private val settings: AlertSettings,
    private val successState: MutableState<CheckResult?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = loadInvite(settings, successState, errorState)
}
