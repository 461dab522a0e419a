/*
 * Accepts the terms for one alert with the current consent choice, then calls onSuccess or shows
 * the error.
 */
package app.alert

import app.alert2.acceptTerms
import app.commune.AlertSettings
import G.b0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun retryAlertAction(
    authStore: AlertSettings,
    alertId: String,
    healthConsent: b0_2<Boolean>,
    onSuccess: () -> Unit,
    errorState: b0_2<String?>
) {
    val result = kotlin.runCatching {
        // Reads the consent flag at call time, so a later toggle does not affect this attempt.
        acceptTerms(alertId, authStore, healthConsent.value)
        Unit
    }
    if (result.isSuccess) {
        onSuccess()
    } else {
        // May be null when the exception has no message; the error is never cleared on success.
        errorState.value = result.exceptionOrNull()?.message
    }
}

/** The coroutine body Java code launches: runs [retryAlertAction]. */
class RetryAlertAction(
    private val healthConsent: b0_2<Boolean>,
    private val errorState: b0_2<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onSuccess: () -> Unit,
    private val alertId: String,
    private val authStore: AlertSettings,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = retryAlertAction(authStore, alertId, healthConsent, onSuccess, errorState)
}
