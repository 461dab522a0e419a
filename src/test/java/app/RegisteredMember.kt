/*
 * Base class for tests that need a member already registered. Before each test it starts a local
 * server on a free port, points the app's API base at it and registers a member at a fixed home
 * point; after each test it clears the property and stops the server. Subclasses read the server's
 * state and post admin requests through the two helpers.
 */
package app

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.alert.registerMemberJob
import app.commune.AlertSettings
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import standin.KeyStoreProvider
import standin.host.ServerStandIn
import java.net.URL

/** The jobs' tests start from a member registered with the server stand-in, in-process on port 0. */
abstract class RegisteredMember {
    lateinit var server: ServerStandIn
    lateinit var app: Application
    /**
     * Built from the same application as the registration, so subclasses read the registered
     * member's preferences through it.
     */
    lateinit var settings: AlertSettings

    @Before
    fun register() {
        KeyStoreProvider.install()
        server = ServerStandIn.start("127.0.0.1", 0)
        System.setProperty("ixnonex.api.base", server.url())
        app = RuntimeEnvironment.getApplication()
        settings = AlertSettings(app)
        settings.prefs.putString("homePoint", "48.8566,2.3522")
        runBlocking { registerMemberJob(settings, "Ana", app, {}, mutableStateOf(false), mutableStateOf(null), mutableStateOf(false)) }
    }

    @After
    fun stop() {
        System.clearProperty("ixnonex.api.base")
        server.stop()
    }

    /** What the server holds (GET /admin/state). */
    fun serverState() = JSONObject(URL(server.url() + "/admin/state").readText())

    /**
     * POSTs the raw JSON string to the given server path and parses the response body as one JSON
     * object.
     */
    fun admin(path: String, json: String): JSONObject = (URL(server.url() + path).openConnection() as java.net.HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true
        outputStream.use { it.write(json.toByteArray()) }
        JSONObject(inputStream.readBytes().decodeToString())
    }
}
