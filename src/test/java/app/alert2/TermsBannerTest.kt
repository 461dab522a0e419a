/*
 * Drives the home screen end to end against a local ServerStandIn. A registered member whose
 * stored terms version is older than the server's sees the terms banner, ticks the box and
 * accepts. The newer version is then stored and the banner goes. tap and idleUntil run the
 * Robolectric main looper, so work posted by clicks and background requests has run before each
 * check.
 */
package app.alert2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import app.alert.api.PreconditionsHelper
import app.alert.api.SignedApiClient
import app.alert.registerMemberJob
import app.commune.AlertSettings
import fr.ixnonex.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.KeyStoreProvider
import standin.ScreenDump
import standin.host.ServerStandIn

/** A phone holding older terms shows the home banner; ticking and accepting sends them and it goes. */
@RunWith(RobolectricTestRunner::class)
class TermsBannerTest {
    private lateinit var server: ServerStandIn
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        KeyStoreProvider.install()
        // Port 0 lets the server take any free port, and server.url() then carries the chosen one,
        // so the base property can only be set after start.
        server = ServerStandIn.start("127.0.0.1", 0)
        System.setProperty("ixnonex.api.base", server.url())
    }

    @After
    fun stop() {
        // This app's process ends: App.onCreate's device id (read from this test's prefs) goes with it.
        SignedApiClient.deviceIdProvider = PreconditionsHelper.defaultDeviceIdProvider
        server.stop()
        System.clearProperty("ixnonex.api.base")
    }

    private fun tap(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = ScreenDump.roots().firstNotNullOfOrNull { find(it) } ?: error("no \"$text\" on\n" + ScreenDump.dump())
        // The matched view is usually the bare label, so this climbs to the nearest clickable
        // ancestor; if none has a listener, the cast throws once the parent is no longer a View.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Up to 50 rounds of 100 ms, about five seconds. It returns quietly on timeout, so the
        // assertion after it reports the failure with the screen dump.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun olderTermsAreAcceptedFromTheHomeBanner() {
        val settings = AlertSettings(app)
        settings.prefs.put("homePoint", "48.8566,2.3522")
        settings.prefs.put("guidedShown", "1")
        runBlocking { registerMemberJob(settings, "Ana MARTIN", app, {}, mutableStateOf(false), mutableStateOf(null), mutableStateOf(false)) }
        // Set after registration so it is the stored acceptance when the activity starts; the test
        // later expects 1.3 once the banner is accepted.
        settings.setTermsAccepted("1.2")
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // The home screen's account refresh (GET /v1/me) brings the terms in force.
        idleUntil { ScreenDump.dump().contains("Conditions d'utilisation") }
        assertTrue(ScreenDump.dump(), ScreenDump.dump().contains("Conditions d'utilisation"))
        tap("J'ai lu et j'accepte les conditions d'utilisation et la politique de confidentialité.")
        tap("J'accepte")
        // The signed request runs off the main thread.
        idleUntil { settings.prefs.get("termsAccepted") == "1.3" }
        // One more idle runs the UI update posted after the preference is written, so the banner
        // is gone before the dump is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1.3", settings.prefs.get("termsAccepted"))
        assertFalse(ScreenDump.dump(), ScreenDump.dump().contains("merci de lire et d'accepter"))
    }
}
