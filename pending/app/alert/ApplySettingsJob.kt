package app.alert

import android.content.Context

/** Fetches the share link for these settings and opens the share sheet with it; always clears the loading flag. */
class ApplySettingsJob(
    private val context: Context,
    private val settings: app.commune.AlertSettings,
    private val loading: G.b0_2<Boolean>,
) {
    /**
     * The finally block clears the loading flag even when fetching the link throws, and the
     * exception still propagates.
     */
    suspend operator fun invoke() {
        try { app.alert2.ShareSheets.shareApp(context, app.commune.ShareManager.fetchShareLink(settings, "reglages", null)) } finally { loading.value = false }
    }
}
