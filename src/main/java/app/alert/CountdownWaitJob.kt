package app.alert

import kotlinx.coroutines.delay

/** Counts down once per second while enabled, then clears the sending flag and sends with the reason "other". */
class CountdownWaitJob(
    private val enabled: Boolean,
    private val remaining: G.f0_2,
    private val sending: G.b0_2<Boolean>,
    private val onRelative: (String, Boolean, Boolean) -> Unit,
    private val notified: G.b0_2<Boolean>,
    private val confirmed: G.b0_2<Boolean>,
) {
    suspend operator fun invoke() {
        if (!enabled) return
        // The wait comes before each decrement, so a remaining value of 3 takes about three
        // seconds. A value of zero or less sends immediately.
        while (remaining.g() > 0) {
            delay(1_000)
            addToState(remaining, delta = -1)
        }
        sending.value = false
        // Cancellation during a delay skips the send.
        app.alert2.sendOnce(onRelative, notified, confirmed, "other", immediate = false)
    }
}
