/*
 * Compares a pending offer answer with the offer currently shown and then sends it, clears it or
 * leaves it; run delegates to invoke.
 */
package app.alert

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the pending answer when no offer is shown, clears it when the offer has the same step, and leaves it otherwise. */
class ConsentDispatchJob(
    private val pending: app.commune.Pending?,
    private val polled: Boolean,
    private val offer: app.commune.Offer?,
    private val context: Context,
    private val settings: app.commune.AlertSettings,
    private val state: G.b0_2<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        val p = pending ?: return
        // Nothing happens while polled is true or the shared flag is set.
        if (polled || state.value) return
        // Example: a pending answer for step 2 with no offer is sent, an offer at step 2 only
        // clears it, and an offer at step 3 leaves it untouched.
        val action = when {
            offer == null -> app.commune.SendAction.WAIT
            offer.step == p.step -> app.commune.SendAction.SEND
            else -> app.commune.SendAction.DROP
        }
        when (action) {
            // The pending entry is cleared only when sendOfferAnswer returns true, so a failed
            // send keeps it for a later run.
            app.commune.SendAction.WAIT -> if (app.commune.ShareManager.sendOfferAnswer(context, settings, p.step, p.answer)) {
                app.commune.ShareManager.clearPending(context, p)
            }
            app.commune.SendAction.SEND -> app.commune.ShareManager.clearPending(context, p)
            app.commune.SendAction.DROP -> Unit
        }
    }
}
