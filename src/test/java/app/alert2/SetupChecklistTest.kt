package app.alert2

import app.alert.api.PreconditionsHelper
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The readiness checklist lists what a fresh phone lacks, and an item leaves once it is done. */
@RunWith(RobolectricTestRunner::class)
class SetupChecklistTest {
    /** This app's process ends: App.onCreate's device id (read from this test's prefs) goes with it. */
    @After
    fun endProcess() {
        SignedApiClient.deviceIdProvider = PreconditionsHelper.defaultDeviceIdProvider
    }

    @Test
    fun grantingAPermissionClearsItsItem() {
        val app = RuntimeEnvironment.getApplication()
        val settings = AlertSettings(app)
        val before = missingSetupItems(app, settings).map { it.name }
        assertTrue(before.toString(), before.containsAll(listOf("NOTIFICATIONS", "LOCATION", "BATTERY", "PIN", "CONTACTS")))
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION")
        // Fine location granted: background location is asked for next, never both at once.
        val after = missingSetupItems(app, settings).map { it.name }
        assertEquals((before - "NOTIFICATIONS" - "LOCATION" + "BACKGROUND_LOCATION").toSet(), after.toSet())
    }
}
