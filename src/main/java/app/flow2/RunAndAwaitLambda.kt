/*
 * Hands callback, wrapped in StateCollectLambda, to the receiver's collectStates.
 */
package app.flow2

class RunAndAwaitLambda(private val callback: (Boolean) -> Unit) : suspend (ScopeReceiver) -> Unit {
    override suspend fun invoke(receiver: ScopeReceiver) {
        receiver.collectStates(StateCollectLambda(callback))
    }
}
