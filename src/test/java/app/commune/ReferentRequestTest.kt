/*
 * Tests the referent flow for a member set up by RegisteredMember. After a commune is registered,
 * refreshAccount fills ReferentRepository.state with an offer, which is then requested. Contact
 * details go through CommuneSync and through the contact form's coroutine. The admin call that
 * makes the member coordinator splits each contact test into a part the server refuses and a part
 * where values are validated and saved.
 */
package app.commune

import android.app.Application
import app.RegisteredMember
import androidx.compose.runtime.mutableStateOf
import app.alert.TestAlertCoroutine
import app.alert.api.ApiException
import app.alert2.refreshAccount
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The first member of a commune is offered to be its referent and requests it with the charter read; a coordinator publishes contact details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferentRequestTest : RegisteredMember() {
    @Test
    fun theFirstMemberRequestsToBeReferent() = runBlocking {
        CommuneSync.registerCommune(app, ApiConfig("75101", "Paris 1er Arrondissement", listOf("75001"), null), "75001")
        // The offer is read from ReferentRepository.state, which this account refresh fills from
        // the server.
        refreshAccount(app, settings)
        val offer = ReferentRepository.state.value.referentOffer!!
        assertEquals("Paris 1er Arrondissement", offer.commune)

        // An older charter than the server's is refused as outdated.
        assertEquals(ApplicationStatus.CHARTER_OUTDATED, ReferentRepository.requestReferent("0", settings, accept = true))
        // The expected message embeds the app_name string resource, so it follows whatever name
        // the build sets.
        assertEquals("Merci. Votre demande a été transmise à l'équipe d'${app.getString(fr.ixnonex.R.string.app_name)}.", ReferentRepository.sendRequest(settings, offer))
        refreshAccount(app, settings)
        assertEquals("pending", ReferentRepository.state.value.referentRequest)
    }

    @Test
    fun onlyTheCoordinatorPublishesContactDetails() = runBlocking {
        CommuneSync.registerCommune(app, ApiConfig("75101", "Paris 1er Arrondissement", listOf("75001"), null), "75001")
        val refused = runCatching { CommuneSync.sendReferentContact(app, "0612345678", null) }.exceptionOrNull()
        // If nothing was thrown, refused is null and this cast fails, so the test still fails.
        assertEquals(403, (refused as ApiException).httpStatus)

        admin("/admin/referent", """{"memberId":"${settings.memberId}"}""")
        // Blank values are sent as none.
        assertEquals("0612345678" to null, CommuneSync.sendReferentContact(app, " 0612345678 ", "  "))
    }

    @Test
    fun eachMistakeInTheContactDetailsShowsItsOwnMessage() = runBlocking {
        CommuneSync.registerCommune(app, ApiConfig("75101", "Paris 1er Arrondissement", listOf("75001"), null), "75001")
        // The contact form's save: its message, or the notice when they are published.
        fun save(phone: String, email: String?) = mutableStateOf<String?>(null).also { shown ->
            runBlocking { TestAlertCoroutine(app, { shown.value = it }, mutableStateOf(phone), mutableStateOf(email), shown, mutableStateOf(true), null).run(this) }
        }.value
        assertEquals("Vous n'êtes plus coordinateur ni référent de quartier.", save("06 11 22 33 44", null))
        admin("/admin/referent", """{"memberId":"${settings.memberId}"}""")
        assertEquals("Numéro illisible : écrivez-le comme 06 12 34 56 78.", save("0611", null))
        assertEquals("Adresse mail invalide.", save("06 11 22 33 44", "ana.martin@"))
        assertEquals("Coordonnées enregistrées.", save("06 11 22 33 44", "ana.martin@example.org"))
    }
}
