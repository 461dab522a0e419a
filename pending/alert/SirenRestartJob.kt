package alert

import fr.ixnonex.alert.SirenService

internal suspend fun SirenService.restartSiren(alertId: String) {
    try {
        dispatcher.withLock {
            SirenService.checkProcheAlert(this@restartSiren, alertId)
        }
    } finally {
        // Released in finally even when the proche check throws.
        pendingTasks--
        stopIfIdle()
    }
}
