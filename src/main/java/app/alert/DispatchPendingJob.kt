/*
 * Declines the current offer by answering its step with "never"; run delegates to invoke.
 */
package app.alert

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** When enabled and an offer is present, answers the offer's step with "never". */
class DispatchPendingJob(
    private val enabled: Boolean,
    private val offer: app.commune.Offer?,
    private val context: Context,
    private val settings: app.commune.AlertSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        if (!enabled || offer == null) return
        // The boolean result is ignored, so a failed send is neither retried nor reported.
        app.commune.ShareManager.sendOfferAnswer(context, settings, offer.step, "never")
    }
}
