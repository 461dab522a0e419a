/*
 * Checks presence and home point handling for the member registered by RegisteredMember. The first
 * test sets the member away, sends a device status report and reads that device's status back from
 * the server. The other two feed a shadow last-known GPS location to the home point updaters and
 * check the stored point and topic, or the error shown when no location exists.
 */
package app.alert

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import alert.send.AlertApp
import app.RegisteredMember
import devicestatus.DeviceStatusReporter
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "absent" is stored and reported to the server; a new home point gives a new sector topic. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresenceAndHomeTest : RegisteredMember() {
    @Test
    fun absentIsReported() = runBlocking {
        // What the home screen's switch calls when turned to « Je suis absent ».
        settings.setAway(true)
        assertEquals("1", settings.prefs.getString("absent"))
        AlertApp.init(app) // as App.onCreate does: the report lists the paired buttons
        assertTrue(DeviceStatusReporter.sendDeviceStatus(app))
        // The server keys statuses by the device id stored in the preferences.
        assertTrue(serverState().getJSONObject("statuses").getJSONObject(settings.prefs.getString("deviceId")).getBoolean("absent"))
    }

    @Test
    fun aNewHomePointChangesTheSectorTopic() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Stamped with the current time and registered with the LocationManager shadow as the last
        // known GPS location.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.87; longitude = 2.37; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val home = mutableStateOf<Pair<Double, Double>?>(null)
        HomeLocationUpdater(app, settings, mutableStateOf(false), mutableStateOf(null), home, null).run(this)
        assertEquals(48.87 to 2.37, home.value)
        // The new point replaces the home point set at registration and gives a different topic.
        assertEquals("sector_u09wjb", settings.prefs.getString("homeTopic"))
    }

    @Test
    fun aHomePointFoundOnRetryClearsTheEarlierFailure() {
        // The add-device flow's home button (HomeLocationUpdater2): no fix at first, then one.
        val error = mutableStateOf<String?>(null)
        val home = mutableStateOf<Pair<Double, Double>?>(null)
        fun locate() {
            // The updater runs on a background dispatcher so this thread can keep advancing the
            // main looper one second at a time until the job completes; anything the updater waits
            // for on that looper, such as a timeout, only fires this way.
            val job = GlobalScope.launch(Dispatchers.Default) { HomeLocationUpdater2(app, settings, mutableStateOf(false), error, home, null).run(this) }
            while (!job.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        locate()
        // The first attempt runs with no location permission and no last known location.
        assertEquals("Position introuvable. Activez la localisation et réessayez.", error.value)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.87; longitude = 2.37; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        locate()
        assertEquals(48.87 to 2.37, home.value)
        assertNull(error.value)
    }
}
