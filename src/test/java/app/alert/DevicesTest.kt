/*
 * Registers a member, creates a link code for it, then links a second device with that code on the
 * same settings and checks that the device list holds two entries. It then removes the entry
 * carrying the device id held before linking and reloads the list, which must hold only the device
 * id stored now.
 */
package app.alert

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.RegisteredMember
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The link code another device scans adds it to the list; the other one can then be removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevicesTest : RegisteredMember() {
    @Test
    fun aLinkedDeviceIsListedAndTheOtherRemoved() = runBlocking {
        val code = mutableStateOf<String?>(null)
        LinkTokenTask(settings, code, mutableStateOf(null), null).run(this)
        assertTrue(code.value!!, code.value!!.startsWith("ixnonex:link:" + settings.memberId + ":"))

        // Captured before linking because linking stores a new deviceId; the final assertion
        // passes only if the two ids differ.
        val first = settings.prefs.getString("deviceId")
        DeviceLinkAction(mutableStateOf(null), mutableStateOf(false), null, {}, code.value!!, settings).run(this)
        val devices = mutableStateOf<List<JSONObject>>(emptyList())
        LoadDevices(settings, devices, null).run(this)
        assertEquals(2, devices.value.size)

        val message = mutableStateOf<String?>(null)
        val removed = mutableIntStateOf(0)
        // "Retirer" on that row: ViewModelAction kind 2 launches the removal in the screen's scope.
        coroutineScope { ViewModelAction(i4.e_2(coroutineContext), devices.value.first { it.getString("id") == first }, settings, message, removed, 2).invoke() }
        assertEquals("Appareil retiré.", message.value)
        assertEquals(1, removed.intValue)
        LoadDevices(settings, devices, null).run(this)
        assertEquals(listOf(settings.prefs.getString("deviceId")), devices.value.map { it.getString("id") })
    }
}
