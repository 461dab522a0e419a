@file:JvmName("ProcheScreensKt")
@file:JvmMultifileClass

package app.alert2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert.AlertsStatus
import app.commune.ProcheManager

/** Stops the relative's checklist sound test, as the reception page stops its own. */
fun stopListening(context: Context, job: MutableState<*>, sound: MutableState<*>) = stopSound(context, job, sound)

/**
 * This phone's reception of its relatives' alerts, as the periodic check judges it: not receiving once a
 * confirmed link is older than 3 days and no check has succeeded for 3 days.
 */
suspend fun fetchStatus(context: Context): AlertsStatus {
    val checkedAt = ProcheManager.loadTimestamp(context, "checkOkAt")
    val since = ProcheManager.latestSinceMillis(ProcheManager.loadProcheOf(context))
    return AlertsStatus(!ProcheManager.isNotReceivingSince(checkedAt, since, System.currentTimeMillis()), checkedAt)
}
