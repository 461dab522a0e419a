package app.alert

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fetches the share link for these settings and opens the share sheet with it; always clears the loading flag. */
class ApplySettingsJob(
    private val loading: G.b0_2<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
    private val settings: app.commune.AlertSettings,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    /**
     * The finally block clears the loading flag even when fetching the link throws, and the
     * exception still propagates.
     */
    suspend operator fun invoke() {
        try { app.alert2.ShareSheets.shareApp(context, app.commune.ShareManager.fetchShareLink(settings, "reglages", null)) } finally { loading.value = false }
    }
}
