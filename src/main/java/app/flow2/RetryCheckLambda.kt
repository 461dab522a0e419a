/*
 * Awaits one event and routes it: an inactive event goes to onInactiveEvent, and a qualifying
 * active event goes to onActiveEvent.
 */
package app.flow2

class RetryCheckLambda(
    private val client: ClientSource,
    private val channel: ChannelState,
    private val store: SessionStore
) : suspend (StoreReceiver) -> Unit {
    override suspend fun invoke(receiver: StoreReceiver) {
        val event = EventChecks.awaitEvent(receiver)
        // An active event qualifies only when its flags share a bit with 0x21 and none of its
        // items is handled: flags 0x01 passes, 0x02 does not, and a non-qualifying active event
        // does nothing.
        if (EventChecks.isEventActive(event) && event.flags and 0x21 != 0 &&
            (event.items as List<*>).none { (it as StoreItem).isHandled() }
        ) {
            EventChecks.onActiveEvent(receiver, client, channel, event)
            return
        }
        if (!EventChecks.isEventActive(event)) {
            EventChecks.onInactiveEvent(receiver, store, event)
        }
    }
}
