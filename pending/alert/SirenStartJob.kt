package alert

import fr.ixnonex.alert.SirenService

internal suspend fun SirenService.startSiren(alertId: String) {
    try {
        dispatcher.withLock {
            SirenService.checkProcheAlert(this@startSiren, alertId)
        }
    } finally {
        // In finally, so a failed check still releases the task.
        pendingTasks--
        stopIfIdle()
    }
}
