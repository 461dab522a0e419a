/*
 * Reads receiver events endlessly, calling callback with true for each inactive event and false
 * otherwise.
 */
package app.flow2

internal class StateCollectLambda(
    private val callback: (Boolean) -> Unit
) : suspend (StoreReceiver) -> Unit {
    override suspend fun invoke(receiver: StoreReceiver) {
        // The loop never exits normally; only an exception from nextEvent or callback ends it.
        while (true) {
            val inactive = !EventChecks.isEventActive(receiver.nextEvent(StoreInit.Initial))
            callback(inactive)
        }
    }
}
