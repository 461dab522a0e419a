/*
 * Checks refreshAccount against a local server started fresh for each test, with the
 * ixnonex.api.base property set to that server's URL. Two tests register a member through
 * registerMemberJob after writing a homePoint. They then change either the local prefs or the
 * server's state, call refreshAccount, and read AlertSettings and PreferenceStore back. The third
 * test writes an id and status by hand, stops the server, and checks that the refresh changes
 * nothing.
 */
package app.alert2

import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import app.alert.registerMemberJob
import app.commune.AlertSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.KeyStoreProvider
import standin.host.ServerStandIn
import android.app.Application
import storage.PreferenceStore
import java.net.HttpURLConnection
import java.net.URL

/** The home screen's account refresh brings the local settings back to what GET /v1/me says. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRefreshTest {
    private lateinit var server: ServerStandIn
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The settings are built lazily, on first use inside a test, which is after start() has run.
     */
    private val settings by lazy { AlertSettings(app) }

    @Before
    fun start() {
        KeyStoreProvider.install()
        // Port 0 is passed instead of a fixed port, and the tests read the actual address back
        // through server.url().
        server = ServerStandIn.start("127.0.0.1", 0)
        System.setProperty("ixnonex.api.base", server.url())
    }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps later test classes in the same JVM from reaching a server
        // that is already stopped.
        System.clearProperty("ixnonex.api.base")
    }

    @Test
    fun meIsFannedOutToTheLocalSettings() = runBlocking {
        // The home point is stored as "lat,lon" text before registering, here and in the
        // suspension test.
        settings.prefs.put("homePoint", "45.19,5.72")
        registerMemberJob(settings, "Marie Curie", app, {}, mutableStateOf(false), mutableStateOf(null), mutableStateOf(false))
        // What the phone held drifted from the server.
        settings.prefs.put("status", "suspended")
        settings.prefs.put("displayName", "Marie")
        // refreshAccount is a suspend function, hence the runBlocking body. The prefs were just
        // changed so that only the refresh can bring them back.
        refreshAccount(app, settings)
        assertEquals("active", settings.status)
        assertEquals("Marie Curie", settings.prefs.get("displayName"))
        val store = PreferenceStore(app)
        // The store holds flags as the strings "1" and "0", and the relatives count as decimal
        // text, 0 for a member who just registered.
        assertEquals("1", store.get("partage.available"))
        assertEquals("1", store.get("depart.survey"))
        assertEquals("0", store.get("proche.count"))
        assertEquals("1", store.get("notify.known"))
    }

    @Test
    fun aSuspensionOnTheServerPicksTheSuspendedHome() = runBlocking {
        settings.prefs.put("homePoint", "45.19,5.72")
        registerMemberJob(settings, "Marie Curie", app, {}, mutableStateOf(false), mutableStateOf(null), mutableStateOf(false))
        (URL(server.url() + "/admin/suspend").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write("""{"memberId":"${settings.memberId}"}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        refreshAccount(app, settings)
        // HomeScreen's branch for this status is SuspendedScreen.
        assertEquals("suspended", settings.status)
    }

    @Test
    fun anUnreachableServerLeavesTheSettingsAsTheyWere() = runBlocking {
        // The id and status are written by hand, with no registration, and the server is stopped
        // before the refresh, so no answer can arrive.
        settings.prefs.put("memberId", "m-1")
        settings.prefs.put("status", "active")
        server.stop()
        refreshAccount(app, settings)
        assertEquals("active", settings.status)
        // A null here shows that the failed refresh wrote nothing to the PreferenceStore.
        assertEquals(null, PreferenceStore(app).get("partage.available"))
    }
}
