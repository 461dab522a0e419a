/*
 * Exercises the relative link both ways between this phone and an OtherPhone that signs its own
 * calls to the same local server. linkOtherAsRelative makes this phone the member: it registers,
 * creates an invite, lets the other phone join, matches the pending check code and confirms.
 * linkAsRelativeOfOther reverses the roles, with the other phone as member. The tests read both
 * sides' lists after linking or removal. The last one lets the scheduled periodic check find an
 * alert held only by the server. start and stop set and clear the API base property around each
 * test.
 */
package app.commune

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.alert.registerMemberJob
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.KeyStoreProvider
import standin.host.ServerStandIn

/** Linking a relative, both lists, removal from either side, the relative mode's periodic check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcheLinkTest {
    private lateinit var server: ServerStandIn
    private lateinit var other: OtherPhone
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val settings by lazy { AlertSettings(app) }

    @Before
    fun start() {
        KeyStoreProvider.install()
        server = ServerStandIn.start("127.0.0.1", 0)
        System.setProperty("ixnonex.api.base", server.url())
        // OtherPhone is given the server URL directly and does not read the base property.
        other = OtherPhone(server.url())
    }

    @After
    fun stop() {
        System.clearProperty("ixnonex.api.base")
        server.stop()
    }

    /** This phone is the member: registered as the app does, it shows a code the other phone joins with. */
    private fun linkOtherAsRelative(): ProcheLink = runBlocking {
        settings.prefs.put("homePoint", "48.8566,2.3522")
        val error = mutableStateOf<String?>(null)
        registerMemberJob(settings, "Ana MARTIN", app, {}, mutableStateOf(false), error, mutableStateOf(false))
        assertEquals(null, error.value)
        val (code, seconds) = ProcheManager.createInvite(settings)
        // The invite lasts about ten minutes (600 s); the lower bound allows for seconds lost
        // between creation and this check.
        assertTrue(seconds in 590..600)
        val checkCode = other.joinAsRelative("Paul DURAND", code)
        // single() fails unless exactly one link exists, the one the other phone just joined.
        val pending = ProcheManager.refreshProches(app, settings).single()
        assertTrue(pending.isPending)
        // The member confirms only once both phones show the same number.
        assertEquals(checkCode, pending.checkCode)
        ProcheManager.confirmProche(app, settings, pending.id)
        // The list refreshed after confirmation is returned, so callers see the link as the server
        // now holds it.
        ProcheManager.refreshProches(app, settings).single()
    }

    /** This phone is the relative of the other phone's member, linked with the app's own code. */
    private fun linkAsRelativeOfOther() = runBlocking {
        other.registerMember("Ana MARTIN")
        // registerMember set the other phone's memberId, which its signed headers and the
        // registerProche call here both need.
        val token = JSONObject(other.call("POST", "/v1/proches/invite")).getString("token")
        ProcheManager.registerProche(app, settings, "Paul Durand", "Pixel", other.memberId, token)
        val id = JSONObject(other.call("GET", "/v1/proches")).getJSONArray("proches").getJSONObject(0).getString("id")
        other.call("POST", "/v1/proches/$id/confirm")
    }

    @Test
    fun j19TheMemberLinksARelativeWhoSeesTheMember() {
        val link = linkOtherAsRelative()
        assertEquals("Paul DURAND", link.name)
        assertEquals("active", link.status)
        val members = JSONObject(other.call("GET", "/v1/proche/members")).getJSONArray("members")
        assertEquals("Ana MARTIN", members.getJSONObject(0).getString("name"))
    }

    @Test
    fun j20RemovingTheRelativeEmptiesBothLists() = runBlocking {
        val link = linkOtherAsRelative()
        ProcheManager.removeProche(settings, link.id)
        assertEquals(emptyList<ProcheLink>(), ProcheManager.refreshProches(app, settings))
        assertEquals(0, JSONObject(other.call("GET", "/v1/proche/members")).getJSONArray("members").length())
        // Already gone on the server: removing again is no error.
        ProcheManager.removeProche(settings, link.id)
    }

    @Test
    fun j21TheRelativeListsTheMemberAndLeaves() = runBlocking {
        linkAsRelativeOfOther()
        val member = ProcheManager.refreshProcheOf(app, settings).single()
        assertEquals("Ana MARTIN", member.name)
        assertEquals("active", member.status)
        ProcheManager.removeMember(app, settings, member.id)
        assertEquals(emptyList<ProcheOf>(), ProcheManager.refreshProcheOf(app, settings))
        assertEquals(0, JSONObject(other.call("GET", "/v1/proches")).getJSONArray("proches").length())
    }

    @Test
    fun j23ThePeriodicCheckRingsAMissedAlert() {
        linkAsRelativeOfOther()
        // The push never came: the member's alert is only on the server.
        val alertId = JSONObject(other.call("POST", "/v1/alerts",
            JSONObject().put("type", "intrusion").put("lat", 48.8566).put("lon", 2.3522))).getString("id")
        // Online: the unique periodic work "proche" the registration scheduled runs ModeProche.Worker.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Giving the active network the internet capability makes the phone report itself online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        var started: android.content.Intent? = null
        // Each round moves the main looper clock on by one second and sleeps briefly so background
        // work can post back. 100 rounds cover about 100 seconds of looper time, and the loop
        // stops at the first started service.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(30)
            started = shadowOf(app).nextStartedService
            if (started != null) break
        }
        // If no service started within the rounds, started is null and these assertions fail
        // against null.
        assertEquals("proche", started?.action)
        assertEquals(alertId, started?.getStringExtra("alertId"))
    }
}
