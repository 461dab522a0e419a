/*
 * Fetches a share link for the offer and opens the share sheet with it. The pending offer is
 * cleared only when a link other than the fallback came back.
 */
package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.Pending
import app.commune.ShareManager
import app.alert2.ShareSheets
import app.state.MutableState

suspend fun shareOffer(
    repository: AlertSettings,
    offerId: Int,
    offer: Pending?,
    context: Context,
    loadingState: MutableState<Boolean>,
) {
    try {
        val url = ShareManager.fetchShareLink(repository, "offer", offerId)
        // Ne consomme l'offre que si on a partage autre chose que le fallback.
        if (offer != null && url != "https://app.example/telecharger") {
            ShareManager.clearPending(context, offer)
        }
        ShareSheets.shareApp(context, url)
    } finally {
        // finally resets the loading flag even when fetching, clearing or sharing throws.
        loadingState.value = false
    }
}
