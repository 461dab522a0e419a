/*
 * When enabled, waits 1.2 seconds and then sets the counter to 1.
 */
package app.alert

import app.alert2.RelativesScreensKt.setCount
import app.state.CountSource
import kotlinx.coroutines.delay

suspend fun setCountAfterDelay(enabled: Boolean, counterState: CountSource) {
    if (!enabled) return
    delay(1_200)
    setCount(counterState, 1)
}
