package app.alert

import app.alert2.acceptTerms
import app.commune.AlertSettings
import G.b0_2

suspend fun retryAlertAction(
    authStore: AlertSettings,
    alertId: String,
    healthConsent: b0_2<Boolean>,
    onSuccess: () -> Unit,
    errorState: b0_2<String?>
) {
    // onSuccess runs only if acceptTerms returns without throwing.
    val result = kotlin.runCatching {
        acceptTerms(alertId, authStore, healthConsent.value)
        Unit
    }
    if (result.isSuccess) {
        onSuccess()
    } else {
        // A failure without a message leaves errorState null.
        errorState.value = result.exceptionOrNull()?.message
    }
}
