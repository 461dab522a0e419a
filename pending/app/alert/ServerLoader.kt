package app.alert

import app.alert.api.ApiException
import app.commune.AlertSettings
import app.commune.ProcheAlert
import app.commune.ProcheManager
import androidx.compose.runtime.MutableState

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
        local.value = input2.withRespondersCount(total)
        ok.value = true
    } catch (e: ApiException) {
        // Only a 404 sets serverError; other API codes leave every state unchanged.
        if (e.httpStatus == 404) serverError.value = true
    } catch (e: Exception) {
        error.value = "Impossible de joindre le serveur. Réessayez plus tard."
    }
}
