/*
 * Runs checkProche while holding the mutex; finally decrements pendingTasks and calls stopIfIdle,
 * even on failure.
 */
package alert

import fr.ixnonex.alert.SirenService
import kotlinx.coroutines.sync.withLock

internal suspend fun SirenService.startSiren(alertId: String) {
    try {
        mutex.withLock {
            checkProche(alertId)
        }
    } finally {
        pendingTasks--
        stopIfIdle()
    }
}
