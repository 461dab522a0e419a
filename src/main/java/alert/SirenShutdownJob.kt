/*
 * Sends the alert's silent acknowledgement and device status, then decrements pendingTasks and
 * calls stopIfIdle.
 */
package alert

import devicestatus.DeviceStatusReporter
import fr.ixnonex.alert.SirenService

internal suspend fun SirenService.shutDown(alertId: String) {
    AlertNotifications.sendSilentAck(this, alertId)
    DeviceStatusReporter.sendDeviceStatus(this)
    pendingTasks--
    stopIfIdle()
}
