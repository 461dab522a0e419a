/*
 * Runs the onboarding jobs against a local server on a free port: member registration, reading a
 * relative's invite code, and joining an existing account from a second phone with a link code.
 * Tests clear memberId or deviceId in the preferences so the same settings act as another phone.
 * One error state is shared by every call, and tests read it after each call to see whether that
 * input was refused.
 */
package app.alert

import androidx.compose.runtime.mutableStateOf
import app.alert.api.PreconditionsHelper
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import app.commune.ProcheManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.app.Application
import java.net.URL
import org.json.JSONObject
import standin.KeyStoreProvider
import standin.host.ServerStandIn

/** Register, a relative's code, device link: the jobs' entries against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingJobsTest {
    private lateinit var server: ServerStandIn
    /**
     * Fetched when the test instance is built, before start() runs.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the settings are first built inside a test, after start() has installed the key
     * store and set the API base.
     */
    private val settings by lazy { AlertSettings(app) }
    private val error = mutableStateOf<String?>(null)

    @Before
    fun start() {
        KeyStoreProvider.install()
        server = ServerStandIn.start("127.0.0.1", 0)
        System.setProperty("ixnonex.api.base", server.url())
    }

    @After
    fun stop() {
        // App.onCreate set it to this test's device; later tests run on the same classes.
        SignedApiClient.deviceIdProvider = PreconditionsHelper.defaultDeviceIdProvider
        server.stop()
        System.clearProperty("ixnonex.api.base")
    }

    /**
     * Blocks until the registration job ends; any refusal lands in the shared error state.
     */
    private fun register(name: String) = runBlocking {
        registerMemberJob(settings, name, app, {}, mutableStateOf(false), error, mutableStateOf(false))
    }

    @Test
    fun registersAtHomeAndNeedsAHomePoint() {
        register("Ana MARTIN")
        // Without a home point nothing is sent or stored.
        assertNull(settings.memberId)
        assertEquals(true, error.value != null)
        settings.prefs.put("homePoint", "48.8566,2.3522")
        // The name is given with surrounding spaces and stored trimmed, as the displayName check
        // shows; this call also clears the error the first one left.
        register(" Ana MARTIN ")
        assertNull(error.value)
        assertEquals("active", settings.status)
        assertEquals("Ana MARTIN", settings.prefs.get("displayName"))
        assertEquals("1.3", settings.prefs.get("termsAccepted"))
    }

    @Test
    fun aRelativesCodeIsReadFromPastedTextAndNamesTheInviter() = runBlocking {
        settings.prefs.put("homePoint", "48.8566,2.3522")
        register("Ana MARTIN")
        val code = ProcheManager.createInvite(settings).first
        val pending = mutableStateOf<Triple<String, String, String?>?>(null)
        // Ana's own code is refused before any request.
        RelinkCodeParser(code, settings, error, mutableStateOf(false), pending, null)()
        assertEquals("C'est votre propre code.", error.value)
        // A code in device-link form is refused too; only the start of the message is checked.
        RelinkCodeParser("ixnonex:link:a:b", settings, error, mutableStateOf(false), pending, null)()
        assertEquals(true, error.value!!.startsWith("Ce n'est pas un code pour relier un proche."))
        // On the relative's phone (no member yet), a code inside a sentence is found and previewed.
        settings.prefs.put("memberId", null)
        RelinkCodeParser("Mon code : $code.", settings, error, mutableStateOf(false), pending, null)()
        assertNull(error.value)
        // The third element of the pending triple holds the inviter's display name.
        assertEquals("Ana MARTIN", pending.value!!.third)
    }

    @Test
    fun aSecondPhoneJoinsTheAccountWithTheLinkCode() = runBlocking {
        settings.prefs.put("homePoint", "48.8566,2.3522")
        register("Léa PETIT")
        val memberId = settings.memberId!!
        val token = SignedApiClient.request("POST", "/v1/devices/link-token", memberId).getString("token")
        val linking = mutableStateOf(false)
        var linked = 0
        // A relative's code handed to the device link is refused without running the callback,
        // which is why linked ends at 1 below.
        DeviceLinkAction(error, linking, null, { linked++ }, "ixnonex:proche:$memberId:$token", settings)()
        assertEquals("Ce n'est pas un code d'ajout d'appareil.", error.value)
        // The new phone holds nothing of the account until the link succeeds.
        settings.prefs.put("memberId", null)
        settings.prefs.put("deviceId", null)
        // Leading and trailing spaces are accepted; on success the member id and display name are
        // restored from the account and linking is set back to false.
        DeviceLinkAction(error, linking, null, { linked++ }, " ixnonex:link:$memberId:$token ", settings)()
        assertNull(error.value)
        assertEquals(1, linked)
        assertEquals(memberId, settings.memberId)
        assertEquals("Léa PETIT", settings.prefs.get("displayName"))
        assertEquals(false, linking.value)
        // The linked phone joined its own device topic.
        val topics = JSONObject(URL(server.url() + "/admin/state").readText()).getJSONObject("topics")
        assertEquals(1, topics.optInt("dev_" + settings.prefs.get("deviceId")))
    }
}
