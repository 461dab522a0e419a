/*
 * Runs checkProche for a tag while holding the service's mutex, then decrements pendingTasks and
 * calls stopIfIdle.
 */
package alert

import fr.ixnonex.alert.SirenService
import kotlinx.coroutines.sync.withLock

suspend fun SirenService.runSirenLockedTask(tag: String) {
    try {
        mutex.withLock {
            checkProche(tag)
        }
    } finally {
        pendingTasks--
        stopIfIdle()
    }
}
