/*
 * Polls ProcheManager.refreshProches every three seconds until cancelled. Each fetched list goes
 * to the callback held in contactsState, and at most one newly pending contact per poll goes to
 * alertState. notifiedIds persists between polls, so each id alerts once while the set lives.
 * RefreshContactsJob wraps this for Java callers.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import app.commune.ProcheLink
import app.commune.ProcheManager
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun refreshContactsJob(context: Context, settings: AlertSettings, contactsState: MutableState<(List<ProcheLink>) -> Unit>, notifiedIds: MutableSet<String>, alertState: MutableState<(ProcheLink) -> Unit>) {
    while (true) {
        delay(3000)
        // A failed fetch is dropped and simply retried on the next tick.
        val fetched = runCatching { ProcheManager.refreshProches(context, settings) }.getOrNull()
        if (fetched != null) {
            // The callback is read from the state on every poll, so replacing it takes effect at
            // the next fetch.
            contactsState.value(fetched)
            // Only the first pending contact not yet notified triggers the alert callback
            val newAlert = fetched.firstOrNull { it.isPending && notifiedIds.add(it.id) }
            // Example: with A already notified and B and C newly pending, B alerts now and C on
            // the next poll.
            if (newAlert != null) alertState.value(newAlert)
        }
    }
}

/** The coroutine body Java code launches: runs [refreshContactsJob]. */
class RefreshContactsJob(
    private val context: Context,
    private val settings: AlertSettings,
    private val contactsState: MutableState<(List<ProcheLink>) -> Unit>,
    private val notifiedIds: MutableSet<String>,
    private val alertState: MutableState<(ProcheLink) -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = refreshContactsJob(context, settings, contactsState, notifiedIds, alertState)
}
