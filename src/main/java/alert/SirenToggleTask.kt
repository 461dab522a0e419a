/*
 * Under the service's mutex, sends a tag in an active alert state to handleDuress and any other
 * tag to checkAlert, then always decrements pendingTasks and calls stopIfIdle.
 */
package alert

import fr.ixnonex.alert.SirenService
import kotlinx.coroutines.sync.withLock

suspend fun SirenService.runSirenToggleTask(tag: String) {
    try {
        mutex.withLock {
            if (settings.getAlert(tag) in SirenService.activeStates) {
                handleDuress(tag)
            } else {
                checkAlert(tag)
            }
        }
    } finally {
        pendingTasks--
        stopIfIdle()
    }
}
