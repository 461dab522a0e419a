package app.alert

import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import app.commune.ReferentRepository
import app.commune.ApplicationStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Transmet la demande sans version de charte ; affiche un message si la proposition n'est plus valable.
class ProposalResultJob(
    private val config: AlertSettings,
    private val messageSink: MutableState<String?>,
    private val sendingFlag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { run() }

    suspend fun run() {
        // No charter version and accept false; only NOT_FIRST shows a message,
        // other outcomes stay silent.
        val outcome = ReferentRepository.requestReferent(null, config, accept = false)
        if (outcome == ApplicationStatus.NOT_FIRST) {
            messageSink.value = "Un autre habitant de votre commune vient de s'inscrire : la proposition n'est plus valable."
        }
        // Cleared after every returned outcome.
        sendingFlag.value = false
    }
}
