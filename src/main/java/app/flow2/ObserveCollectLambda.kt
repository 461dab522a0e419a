/*
 * Creates a ChannelState from the receiver's registered channel config, wraps it with client and
 * store in a RetryCheckLambda, and passes that to awaitRetry.
 */
package app.flow2

class ObserveCollectLambda(
    private val client: ClientSource,
    private val store: SessionStore
) : suspend (ScopeReceiver) -> Unit {
    override suspend fun invoke(receiver: ScopeReceiver) {
        val config = StateRegistry.get(receiver).channelConfig
        val channel = ChannelState(config)
        val collector = RetryCheckLambda(client, channel, store)
        awaitRetry(receiver, collector)
    }
}
