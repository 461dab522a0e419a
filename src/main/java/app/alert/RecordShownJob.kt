package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.ShareSheets
import app.commune.AlertSettings
import app.commune.Pending
import app.commune.ShareManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shares the app from the offer card at [step]: the member's link (the download page if none) goes
 * to the share sheet, then the pending "shown" answer is sent and cleared once the server has it.
 * [sharing] is cleared at the end, whatever happened.
 */
class RecordShownJob(
    private val settings: AlertSettings,
    private val step: Int,
    private val pending: Pending?,
    private val context: Context,
    private val sharing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            ShareSheets.shareApp(context, ShareManager.fetchShareLink(settings, "offre", step))
            if (pending != null && ShareManager.sendOfferAnswer(context, settings, pending.step, pending.answer)) {
                ShareManager.clearPending(context, pending)
            }
        } finally {
            sharing.value = false
        }
    }
}
