/*
 * Runs the SOS flow against a local server. Before each test, start() starts the server, sets
 * ixnonex.api.base to its URL and installs the key store provider. It also gives the app a home
 * point, fine-location permission and a recent GPS fix, then registers a member and fails on any
 * registration error. The tests either drive MainActivity, DiscreetSosActivity and SirenService,
 * or call the send, follow, stop and code-saving functions directly. They compare AlertSettings,
 * the posted notifications and the server's /admin/state, and stop() restores SignedApiClient's
 * default device-id provider. Helpers sign requests as a second member, advance the main looper in
 * 100 ms steps and find views by their text.
 */
package app.alert2

import alert.AlertNotifications
import alert.send.AlertRetryTask
import alerts.Alert
import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import app.alert.CloseAlertJob
import app.alert.ViewModelAction
import app.alert.api.PreconditionsHelper
import app.alert.api.SignedApiClient
import app.alert.registerMemberJob
import app.commune.AlertSettings
import app.commune.PinResult
import fr.ixnonex.alert.SirenService
import fr.ixnonex.sos.DiscreetSosActivity
import fr.ixnonex.ui.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ScreenDump
import standin.host.ServerStandIn

/** A registered member sends an SOS, follows it, stops it and sets the codes, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SosJobsTest {
    /**
     * All three are set in start() before each test and read by the helpers and tests below.
     */
    private lateinit var server: ServerStandIn
    private lateinit var app: Application
    private lateinit var settings: AlertSettings

    @Before
    fun start() = runBlocking {
        server = ServerStandIn.start("127.0.0.1", 0)
        System.setProperty("ixnonex.api.base", server.url())
        standin.KeyStoreProvider.install()
        app = RuntimeEnvironment.getApplication()
        settings = AlertSettings(app)
        settings.prefs.putString("homePoint", "48.8566,2.3522")
        // A known position, so the send does not wait for a fix on the main looper.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The fix carries the current time and an accuracy of 10 m, at the same point as the home
        // point.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522; accuracy = 10f; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val error = mutableStateOf<String?>(null)
        registerMemberJob(settings, "Ana Martin", app, {}, mutableStateOf(false), error, mutableStateOf(false))
        // A non-null error here means registration failed, and every test would otherwise fail
        // later with a less clear error.
        assertNull(error.value)
    }

    @After
    fun stop() {
        // The app object set it to this test's device; later tests run on the same classes.
        SignedApiClient.deviceIdProvider = PreconditionsHelper.defaultDeviceIdProvider
        server.stop()
        System.clearProperty("ixnonex.api.base")
    }

    @Test
    fun j9HoldingSosCountsDownThenSendsAndFollowsTheAlert() {
        settings.prefs.put("guidedShown", "1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // One second lets the first frame compose before the SOS view is searched for.
        idle(1)
        view("SOS").performClick()
        // Three seconds in, the countdown text is on screen; six more seconds pass the send, and
        // the screen shows the alert in progress.
        idle(3)
        assertTrue(ScreenDump.dump(), ScreenDump.dump().contains("L'alerte part dans"))
        idle(6)
        assertTrue(ScreenDump.dump(), ScreenDump.dump().contains("ALERTE EN COURS"))
        // Holding SOS without choosing a type sends the type "other". The !! fails the test if no
        // active alert was recorded.
        assertEquals("other", onServer(settings.myActiveAlert!!).getString("type"))
        activity.pause().stop().destroy()
    }

    @Test
    fun shortcutsOpenTheSosChoiceWithoutCountdownAndTheCodesPage() {
        settings.prefs.put("guidedShown", "1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(1)
        // newIntent delivers each shortcut action to the running activity instead of building a
        // new one.
        activity.newIntent(Intent("fr.ixnonex.SOS_CHOICE"))
        idle(7)
        assertTrue(ScreenDump.dump(), ScreenDump.dump().contains("Alerter mes voisins"))
        // Seven seconds on, there is still no active alert, so the choice screen opened by this
        // shortcut does not count down to a send.
        assertNull(settings.myActiveAlert)
        view("ANNULER").performClick()
        idle(1)
        activity.newIntent(Intent("fr.ixnonex.CANCEL_ALERT"))
        idle(1)
        // The label is matched with its surrounding quotes, as the screen dump writes it.
        assertTrue(ScreenDump.dump(), ScreenDump.dump().contains("\"Enregistrer les codes\""))
        activity.pause().stop().destroy()
    }

    @Test
    fun j9SosFromHomeCreatesTheAlertAndMakesItMine() = runBlocking {
        // Success is a null result: a message comes back only on failure. The two flags passed as
        // false yield a non-silent alert on the server.
        assertNull(sendAlert(app, "intrusion", false, false))
        val alert = onServer(settings.myActiveAlert!!)
        assertEquals("intrusion", alert.getString("type"))
        assertFalse(alert.getBoolean("silent"))
        assertFalse(alert.getBoolean("closed"))
    }

    @Test
    fun sosScreenSendsOnceAndAsksForHealthConsentFirst() {
        val sends = mutableListOf<Triple<String, Boolean, Boolean>>()
        // Records every send as a triple of type, discreet and immediate, so the test can count
        // the calls made.
        val onSend = { type: String, discreet: Boolean, immediate: Boolean -> sends += Triple(type, discreet, immediate); Unit }
        val ask = mutableStateOf(false)
        val sent = mutableStateOf(false)
        val discreet = mutableStateOf(true)
        // Choosing health first raises the consent question and sends nothing. confirmPendingAlert
        // then records the consent and sends once, with discreet taken from its state as true.
        chooseAlertType(settings, "health", ask, onSend, sent, discreet)
        assertTrue(ask.value)
        assertTrue(sends.isEmpty())
        confirmPendingAlert(settings, ask, onSend, sent, discreet)
        assertTrue(settings.isHealthConsent)
        // A second tile touched after sending is ignored.
        chooseAlertType(settings, "intrusion", ask, onSend, sent, discreet)
        // A single entry shows that the intrusion tile chosen after the send produced no second
        // call.
        assertEquals(listOf(Triple("health", true, true)), sends)
    }

    @Test
    fun sendAlertSaysWhyItFailed() = runBlocking {
        settings.prefs.putString("memberId", "00000000-0000-0000-0000-000000000000")
        // The refused send returns a reason that ends with the emergency-number advice.
        assertTrue(sendAlert(app, "other", false, false)!!.endsWith(". Appelez le 17 ou le 112."))
        server.stop()
        // With the server stopped, the reason is the fixed no-network sentence.
        assertEquals("Envoi impossible : pas de réseau. Appelez le 17 ou le 112.", sendAlert(app, "other", false, false))
        // Neither failed send left an active alert behind.
        assertNull(settings.myActiveAlert)
    }

    @Test
    fun j10FollowingMyAlertShowsItThenForgetsItOnceEnded() = runBlocking {
        sendAlert(app, "health", false, false)
        val id = settings.myActiveAlert!!
        var seen: Alert? = null
        // followAlert runs in a child coroutine of runBlocking; yielding lets it poll until the
        // first alert arrives, and then it is cancelled.
        val follow = launch { followAlert(settings, id, { seen = it }, {}, {}) }
        while (seen == null) yield()
        follow.cancel()
        assertEquals("health", seen!!.type)
        // Passing true marks the alert as unanswered, and the server's copy shows it.
        reportUnanswered(app, settings, true)
        assertTrue(onServer(id).getBoolean("unanswered"))
        // Ended elsewhere: the next poll gets a 404, and the phone forgets the alert.
        CloseAlertJob(app, settings, {}, id, "resolved", null)()
        // Writing the id back makes the phone treat the alert as still active, so the next
        // followAlert must find it gone on the server.
        settings.prefs.putString("myActiveAlert", id)
        var ended = false
        // The third callback fires when the alert has ended, and followAlert then returns instead
        // of polling on.
        followAlert(settings, id, {}, {}, { ended = true })
        assertTrue(ended)
        assertNull(settings.myActiveAlert)
    }

    @Test
    fun aNeighbourOnTheWayShowsOnMyAlertsStatusNotification() = runBlocking {
        sendAlert(app, "aggression", false, false)
        val id = settings.myActiveAlert!!
        val neighbour = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        // These are the registration fields a second member sends, with its own public key as
        // Base64 of the X.509 encoding.
        val body = JSONObject().put("displayName", "Paul Durand").put("publicKey", Base64.getEncoder().encodeToString(neighbour.public.encoded))
            .put("sector", "u09tv").put("label", "Pixel").put("platform", "android").put("termsVersion", "1.3").toString()
        // "new" stands in the member header because this member has no id yet; the reply carries
        // the id it was given.
        val neighbourId = JSONObject(call("POST", "/v1/register", "new", body, neighbour.private)).getString("memberId")
        // The neighbour responds to the alert with an empty body, which is still hashed and
        // signed.
        call("POST", "/v1/alerts/$id/respond", neighbourId, "", neighbour.private)
        // The server's "update" push reaches the siren service as a "check" of the alert.
        Robolectric.buildService(SirenService::class.java).create().withIntent(Intent("check").putExtra("alertId", id)).startCommand(0, 1)
        // Up to 100 rounds, about 10 s of looper time, with short real sleeps so that work off the
        // main thread can post the status notification.
        for (i in 0 until 100) {
            if (notificationManager().getNotification(1004) != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The notification's text starts with "En route : " once a neighbour has responded.
        assertTrue(notificationManager().getNotification(1004).extras.getString(Notification.EXTRA_TEXT)!!.startsWith("En route : "))
        // The phone stores the responder count as text: one neighbour gives "1".
        assertEquals("1", settings.prefs.getString("myAlertResponders"))
    }

    @Test
    fun j11DiscreetActivitySendsASilentAlertWithoutAScreen() {
        val activity = Robolectric.buildActivity(DiscreetSosActivity::class.java).setup().get()
        // The activity sends and finishes without any tap; the loop stops early once it is
        // finishing, for up to 100 rounds.
        for (i in 0 until 100) {
            if (activity.isFinishing) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        val id = settings.myActiveAlert!!
        // The alert sent from this activity is silent on the server.
        assertTrue(onServer(id).getBoolean("silent"))
        // Nothing shows it on this phone: no "sent" notice, and the alert's push posts no status.
        Robolectric.buildService(SirenService::class.java).create().withIntent(Intent("check").putExtra("alertId", id)).startCommand(0, 1)
        idle(2)
        // Neither the 1006 notice nor the 1004 status notification is posted for a silent alert.
        assertNull(notificationManager().getNotification(1006))
        assertNull(notificationManager().getNotification(1004))
    }

    @Test
    fun backgroundSendRefusedIsNotRetriedAndTellsTheUser() = runBlocking {
        settings.prefs.putString("memberId", "00000000-0000-0000-0000-000000000000")
        val started = System.currentTimeMillis()
        // The task is invoked with this coroutine scope. Finishing in under 5 s shows that the
        // refused send was not retried with waits.
        AlertRetryTask(false)(this)
        assertTrue(System.currentTimeMillis() - started < 5_000)
        val shown = notificationManager().allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }
        // The refusal is shown as a notification whose title ends with " : alerte refusée".
        assertTrue(shown.any { it.orEmpty().endsWith(" : alerte refusée") })
    }

    @Test
    fun j12StoppingMyAlertWithTheNormalOrDuressCodeOrNoCode() = runBlocking {
        // An empty current code is accepted here because no code has been set yet; 1234 becomes
        // the normal code and 9999 the duress code.
        savePins(settings, "", "1234", "9999")
        sendAlert(app, "aggression", false, false)
        val first = settings.myActiveAlert!!
        // A wrong code returns a message and leaves the alert open, so the next stop applies to
        // the same alert.
        assertEquals("Code incorrect.", stopAlert(app, settings, first, "1111"))
        assertNull(stopAlert(app, settings, first, "1234"))
        assertEquals("resolved", onServer(first).getString("closeReason"))
        assertNull(settings.myActiveAlert)

        sendAlert(app, "aggression", false, false)
        val second = settings.myActiveAlert!!
        // The duress code returns null, the same as the normal code, so the caller cannot tell the
        // two apart.
        assertNull(stopAlert(app, settings, second, "9999"))
        // The phone shows it ended; the server keeps it running under duress.
        assertNull(settings.myActiveAlert)
        // The phone keeps the alert marked as silent after the duress stop.
        assertEquals("1", settings.prefs.getString("myActiveAlertSilent"))
        assertTrue(onServer(second).getBoolean("duress"))
        assertFalse(onServer(second).getBoolean("closed"))

        sendAlert(app, "other", false, false)
        val third = settings.myActiveAlert!!
        var ended = false
        // Closing with no code at all still fires the end callback and records the given reason.
        CloseAlertJob(app, settings, { ended = true }, third, "false_alarm", null)()
        assertTrue(ended)
        assertEquals("false_alarm", onServer(third).getString("closeReason"))
    }

    @Test
    fun endingAnAlertFromTheSettingsFindsItOnTheServer() = runBlocking {
        savePins(settings, "", "1234", "9999")
        assertNull(sendAlert(app, "other", false, false))
        val id = settings.myActiveAlert!!
        // endAlertWithPin finds the active alert on its own; a wrong code only returns the
        // message.
        assertEquals("Code incorrect.", endAlertWithPin(app, settings, "0000"))
        assertEquals("Alerte terminée. Les voisins sont prévenus.", endAlertWithPin(app, settings, "1234"))
        assertTrue(onServer(id).getBoolean("closed"))
        assertNull(settings.myActiveAlert)
        // Once the alert is closed, a further attempt reports that no alert is in progress.
        assertEquals("Aucune alerte en cours.", endAlertWithPin(app, settings, "1234"))
    }

    @Test
    fun j12AnAlertEndedUnderDuressShowsNothingOfItOnTheAccountsPhones() = runBlocking {
        savePins(settings, "", "1234", "9999")
        sendAlert(app, "aggression", false, false)
        val id = settings.myActiveAlert!!
        // One service instance is kept, so the later duress command reaches the same service as
        // the first command.
        val siren = Robolectric.buildService(SirenService::class.java).create()
        // The alert's own push shows this account's status notification.
        siren.withIntent(Intent("check").putExtra("alertId", id)).startCommand(0, 1)
        // Idles one second at a time while the service has pending tasks, for at most 30 rounds.
        repeat(30) { if (siren.get().pendingTasks > 0) idle(1) }
        assertTrue(notificationManager().getNotification(1004) != null)
        // The duress code returns the shorter message, without the line about neighbours being
        // told.
        assertEquals("Alerte terminée.", endAlertWithPin(app, settings, "9999"))
        // The server's duress push for it.
        siren.withIntent(Intent("duress").putExtra("alertId", id)).startCommand(0, 2)
        repeat(30) { if (siren.get().pendingTasks > 0) idle(1) }
        // Both the alert's own notification, keyed by notificationIdFor, and the status
        // notification 1004 are gone.
        assertNull(notificationManager().getNotification(AlertNotifications.notificationIdFor(id)))
        assertNull(notificationManager().getNotification(1004))
    }

    @Test
    fun j13SettingTheCodes() {
        // The message, then the current, new and duress fields as the save leaves them.
        assertEquals(listOf("Les deux codes doivent être différents.", "", "1234", "1234"), savePins(settings, "", "1234", "1234"))
        // The refused save stored no code.
        assertFalse(settings.hasPin())
        assertEquals(listOf("Codes enregistrés.", "", "", ""), savePins(settings, "", "1234", "9999"))
        assertEquals(PinResult.NORMAL, settings.verifyPin("1234"))
        assertEquals(PinResult.DURESS, settings.verifyPin("9999"))
        assertEquals(PinResult.WRONG, settings.verifyPin("1111"))
        // Changing them needs the current normal code.
        assertEquals(listOf("Code actuel incorrect.", "", "5678", "4321"), savePins(settings, "9999", "5678", "4321"))
        assertEquals(listOf("Codes enregistrés.", "", "", ""), savePins(settings, "1234", "5678", "4321"))
        assertEquals(PinResult.WRONG, settings.verifyPin("1234"))
        assertEquals(PinResult.NORMAL, settings.verifyPin("5678"))
    }

    /** The codes page's "Enregistrer les codes" (ViewModelAction kind 4): the message and the three fields it leaves. */
    private fun savePins(settings: AlertSettings, currentPin: String, newPin: String, duressPin: String): List<String?> {
        // Each input becomes a mutable state, so the fields can be read back after the action
        // changes them.
        val fields = listOf(currentPin, newPin, duressPin).map { mutableStateOf(it) }
        val message = mutableStateOf<String?>(null)
        ViewModelAction(settings, fields[0], fields[1], fields[2], message).invoke()
        return listOf(message.value) + fields.map { it.value }
    }

    /** A request signed as the app signs it, for a second member: method, path, time and the body's SHA-256. */
    private fun call(method: String, path: String, memberId: String, body: String, key: PrivateKey): String {
        val ts = System.currentTimeMillis().toString()
        // Produces lowercase hex of the body's SHA-256; an empty body is hashed too.
        val hash = MessageDigest.getInstance("SHA-256").digest(body.toByteArray()).joinToString("") { "%02x".format(it) }
        // The four parts are joined by newlines and signed with ECDSA over SHA-256; the signature
        // goes into X-AV-Sig as Base64.
        val sig = Signature.getInstance("SHA256withECDSA").apply { initSign(key); update("$method\n$path\n$ts\n$hash".toByteArray()) }
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("X-AV-Member", memberId)
        c.setRequestProperty("X-AV-Ts", ts)
        c.setRequestProperty("X-AV-Sig", Base64.getEncoder().encodeToString(sig.sign()))
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reads the error stream for status 400 and above, so the caller gets the server's reply
        // text instead of an exception.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).use { String(it.readBytes()) }
    }

    /** Lets the screens' coroutines and the main looper's clock run for [seconds]. */
    private fun idle(seconds: Int) {
        // Each second is ten steps of 100 ms of looper time, with a 5 ms real sleep so that other
        // threads can make progress.
        for (i in 0 until seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun view(text: String): View {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Windows are searched newest first, so a dialog's text wins over the screen beneath it;
        // if nothing matches, the error includes the dump.
        return ScreenDump.roots().reversed().firstNotNullOfOrNull { find(it) } ?: throw AssertionError("no " + text + " in " + ScreenDump.dump())
    }

    private fun notificationManager() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The alert as the server holds it (GET /admin/state). */
    private fun onServer(id: String): JSONObject {
        val c = URL(server.url() + "/admin/state").openConnection() as HttpURLConnection
        val alerts = JSONObject(c.inputStream.use { String(it.readBytes()) }).getJSONArray("alerts")
        // first throws if the server holds no alert with this id.
        return (0 until alerts.length()).map { alerts.getJSONObject(it) }.first { it.getString("id") == id }
    }
}
