/*
 * Runs checkAed under the service's mutex, and finally always decrements pendingTasks and calls
 * stopIfIdle.
 */
package alert

import fr.ixnonex.alert.SirenService
import kotlinx.coroutines.sync.withLock

suspend fun SirenService.runSirenStartTask(tag: String) {
    try {
        mutex.withLock {
            checkAed(tag)
        }
    } finally {
        pendingTasks--
        stopIfIdle()
    }
}
