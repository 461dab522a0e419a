package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheManager

/** Si la dernière demande de vérification (checkRequestAt) date de plus de 12 h, la relance. */
internal suspend fun StaleChecker(ctx: Context, c: AlertSettings) {
    // A missing timestamp counts as 0, so the first run always requests a check.
    val last = ProcheManager.loadTimestamp(ctx, "checkRequestAt") ?: 0L
    // 12 h = 43,200,000 ms.
    if (System.currentTimeMillis() - last > 12 * 60 * 60 * 1000L) {
        runCatching { ProcheManager.checkRequest(ctx, c) }
    }
}
