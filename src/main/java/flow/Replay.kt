package flow

import coroutines.delay

/**
 * Sends START while there are subscribers; otherwise waits the initial delay, then sends STOP,
 * waits the interval when it is positive, and finally sends STOP_AND_RESET_REPLAY_CACHE.
 */
suspend fun replay(
    collector: FlowCollector<SensorStatus>,
    count: Int,
    timing: ReplayTiming,
) {
    // Any subscriber sends START at once, skipping every delay.
    if (count > 0) {
        collector.emit(SensorStatus.START)
        return
    }

    delay(timing.initialDelay)
    // With a zero interval, STOP is skipped and only the reset is sent.
    if (timing.interval > 0) {
        collector.emit(SensorStatus.STOP)
        delay(timing.interval)
    }
    collector.emit(SensorStatus.STOP_AND_RESET_REPLAY_CACHE)
}
