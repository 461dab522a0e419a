package app.alert

import app.commune.AlertSettings
import app.commune.ProcheManager
import app.result.CheckResult
import app.state.MutableState

suspend fun loadInvite(
    scope: AlertSettings,
    successState: MutableState<CheckResult?>,
    errorState: MutableState<String?>,
) {
    // Only one of the two states is written per call; the other keeps its value.
    runCatching { ProcheManager.createInvite(scope) }
        .onSuccess { successState.value = CheckResult(it.first, it.second) }
        .onFailure { errorState.value = ProcheManager.errorMessageFor(it, self = true) }
}
