/*
 * Runs sessionBlock inside a coroutineScope, which waits for all its children and rethrows their
 * failures before returning.
 */
package app.flow2

import kotlinx.coroutines.coroutineScope

class ScopedAwaitLambda(private val store: SessionStore) : suspend (ScopeReceiver) -> Unit {
    override suspend fun invoke(receiver: ScopeReceiver) {
        coroutineScope {
            sessionBlock(receiver, store)
        }
    }
}
