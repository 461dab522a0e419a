package app.alert

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.mutableStateOf
import alert.send.AlertApp
import app.RegisteredMember
import devicestatus.DeviceStatusReporter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J29: "absent" is stored and reported to the server; a new home point gives a new sector topic. */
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
        assertTrue(serverState().getJSONObject("statuses").getJSONObject(settings.prefs.getString("deviceId")).getBoolean("absent"))
    }

    @Test
    fun aNewHomePointChangesTheSectorTopic() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.87; longitude = 2.37; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val home = mutableStateOf<Pair<Double, Double>?>(null)
        HomeLocationUpdater(app, settings, mutableStateOf(false), mutableStateOf(null), home, null).run(this)
        assertEquals(48.87 to 2.37, home.value)
        assertEquals("sector_u09wjb", settings.prefs.getString("homeTopic"))
    }
}
