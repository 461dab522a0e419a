package app.alert

import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import app.commune.ReferentOffer
import app.commune.ReferentRepository
import app.commune.ApplicationStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Transmet la demande de référent au relais avec la version de la charte lue ; si la charte
// a changé entre-temps, elle est rechargée et l'utilisateur est invité à la relire.
class ReferentRequestJob(
    private val config: AlertSettings,
    private val referent: ReferentOffer,
    private val sentMessage: MutableState<String?>,
    private val sending: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { run() }

    suspend fun run() {
        // accept is true here and the charter version the user read is sent along, so a
        // changed charter comes back as CHARTER_OUTDATED.
        when (ReferentRepository.requestReferent(referent.charterVersion, config, accept = true)) {
            ApplicationStatus.PENDING -> { ReferentRepository.aloneInSectorFlow.value = true; sentMessage.value = "Merci. Votre demande a été transmise à l'équipe d'Alerte Voisins." }

            ApplicationStatus.NOT_FIRST -> {
                ReferentRepository.aloneInSectorFlow.value = true
                sentMessage.value = "Un autre habitant de votre commune vient de s'inscrire : la proposition n'est plus valable."
            }
            ApplicationStatus.CHARTER_OUTDATED -> {
                // Reload the charter and clear sending so the user can reread it and send again.
                ReferentRepository.refreshReferent(config)
                sending.value = false
                errorMessage.value = "La charte du référent vient d'être mise à jour : relisez-la avant d'envoyer votre demande."
            }
            else -> errorMessage.value = "La demande n'a pas pu être envoyée : vérifiez votre connexion internet et réessayez."
        }
        // Runs after every returned outcome, including the generic failure branch.
        loading.value = false
    }
}
