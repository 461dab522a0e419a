/*
 * Decrements queue once per second until it reaches zero; a start of zero or less changes nothing.
 */
package app.alert

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun drainQueueJob(queue: MutableIntState) {
    while (queue.intValue > 0) {
        delay(1000)
        addToState(queue, -1)
    }
}
