package app.alert

import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import app.commune.ReferentRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the referent offer from the server while [active] is set, and clears [message] so the
 * card shows the fresh offer.
 */
class SetupLaunchJob(
    private val settings: AlertSettings,
    private val active: MutableState<Boolean>,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        active.value = true
        message.value = null
        ReferentRepository.refreshReferent(settings)
        active.value = false
    }
}
