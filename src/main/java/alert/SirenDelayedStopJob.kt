package alert

import devicestatus.DeviceStatusReporter
import fr.ixnonex.alert.SirenService
import kotlinx.coroutines.delay

/**
 * Waits 5 seconds, stops playback, schedules the follow-up for the alert and
 * reports the device status before releasing the task.
 */
internal suspend fun SirenService.delayedStop(alertId: String, moved: Boolean) {
    // Playback keeps sounding for these 5 seconds before stopping.
    delay(5000L)
    stopSiren()
    AlertNotifications.scheduleSoundTest(this, alertId, moved)
    DeviceStatusReporter.sendDeviceStatus(this)
    // Released only after the follow-up is scheduled and status sent.
    pendingTasks--
    stopIfIdle()
}
