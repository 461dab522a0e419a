package alert

import app.commune.ProcheManager
import fr.ixnonex.alert.SirenService
import kotlinx.coroutines.sync.withLock

/**
 * Re-checks the alert while holding the lock, taking the proche path when the
 * alert is flagged as a proche alert and the regular path otherwise.
 */
internal suspend fun SirenService.switchSiren(alertId: String) {
    try {
        mutex.withLock {
            val prefs = ProcheManager.prefs(this@switchSiren)
            // Only the exact value "1" takes the proche path; a missing or different value runs
            // the regular check.
            if (prefs.getString("proche.alert_$alertId") == "1") {
                checkProche(alertId)
            } else {
                checkAlert(alertId)
            }
        }
    } finally {
        // In finally, so a throwing check still releases its task.
        pendingTasks--
        stopIfIdle()
    }
}
