/*
 * Runs checkProche under the mutex, then decrements pendingTasks and calls stopIfIdle in finally,
 * even when the check throws.
 */
package alert

import fr.ixnonex.alert.SirenService
import kotlinx.coroutines.sync.withLock

internal suspend fun SirenService.restartSiren(alertId: String) {
    try {
        mutex.withLock {
            checkProche(alertId)
        }
    } finally {
        pendingTasks--
        stopIfIdle()
    }
}
