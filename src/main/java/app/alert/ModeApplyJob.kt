package app.alert

import androidx.compose.runtime.MutableState
import app.alert2.acceptTerms
import app.commune.AlertSettings
import app.commune.Upcoming
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body Java code launches to accept the upcoming terms, with the health consent when
 * it is ticked; a failure is shown in [errorState].
 */
class ModeApplyJob(
    private val settings: AlertSettings,
    private val upcoming: Upcoming,
    private val healthState: MutableState<Boolean?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        errorState.value = null
        errorState.value = runCatching { acceptTerms(upcoming.version, settings, healthState.value == true) }
            .exceptionOrNull()?.let { it.message ?: "Erreur réseau" }
    }
}
