/*
 * Reports the current count as shown once per new count. The count is stored in prefs only after
 * sendOfferAnswer returns true.
 */
package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ShareManager
import app.state.CountSource

val recordShareShown: suspend (Context, AlertSettings, CountSource) -> Unit = { ctx, repository, counter ->
    val current = counter.count()
    if (current > 0 && ShareManager.getShown(ctx) < current) {
        ShareManager.sendOfferAnswer(ctx, repository, current, "shown").takeIf { it }?.let {
            runCatching { ShareManager.prefs(ctx).put("partage.shown", current.toString()) }
        }
    }
}
