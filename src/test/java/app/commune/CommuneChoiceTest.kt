/*
 * Checks commune lookup by postal code and commune registration against the server that
 * RegisteredMember provides, reading it back through serverState(). The first test registers the
 * single result and checks the member record, the topic and the stored code. The others run
 * PostalCodeSearch in the test's scope and read the outcome from the state holders they pass in.
 */
package app.commune

import android.app.Application
import app.RegisteredMember
import androidx.compose.runtime.mutableStateOf
import app.alert.PostalCodeSearch
import java.security.KeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A postal code lists its communes; the one picked is saved on the server and its messages' topic joined. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommuneChoiceTest : RegisteredMember() {
    @Test
    fun thePickedCommuneIsSavedAndItsTopicJoined() = runBlocking {
        val found = withContext(Dispatchers.IO) { communeSearch("75001") }
        assertEquals(listOf("75101"), found.items.map { (it as ApiConfig).insee })
        val picked = found.items[0] as ApiConfig
        assertEquals("Paris 1er Arrondissement", CommuneSync.registerCommune(app, picked, "75001").name)

        val state = serverState()
        assertEquals("75101", state.getJSONArray("members").getJSONObject(0).getString("commune"))
        // optInt gives 0 for a missing key, so a topic that was not joined fails this equality
        // instead of throwing.
        assertEquals(1, state.getJSONObject("topics").optInt("commune_75101"))
        assertEquals("75101", CommuneSync.loadInsee(app))
    }

    @Test
    fun aCodeOfFourDigitsGetsTheFiveDigitsMessage() = runBlocking {
        val communes = mutableStateOf<ScoredItems?>(null)
        val error = mutableStateOf<String?>(null)
        val pending = mutableStateOf<String?>("7500")
        // A four-digit code sets the error, leaves the commune list null and clears the pending
        // code that started as "7500".
        PostalCodeSearch(app, "7500", {}, mutableStateOf("7500"), communes, error, pending, null).run(this)
        assertEquals("Le code postal a 5 chiffres.", error.value)
        assertNull(communes.value)
        assertNull(pending.value)
    }

    @Test
    fun theWizardListsTheCommunesBeforeAnyAccount() = runBlocking {
        // A new phone: no member and no signing key yet.
        settings.prefs.putString("memberId", null)
        // The Android key store must be loaded, here with null, before entries can be deleted.
        // Removing the identity entry leaves the phone with no signing key, and the search is
        // still expected to succeed with no error.
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("alerte_voisin_identity")
        val communes = mutableStateOf<ScoredItems?>(null)
        val error = mutableStateOf<String?>(null)
        PostalCodeSearch(app, "91190", {}, mutableStateOf("91190"), communes, error, mutableStateOf(null), null).run(this)
        assertNull(error.value)
        assertEquals(listOf("Gif-sur-Yvette", "Saint-Aubin", "Villiers-le-Bâcle"), communes.value!!.items.map { (it as ApiConfig).name })
    }
}
