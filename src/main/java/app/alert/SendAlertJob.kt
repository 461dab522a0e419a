/*
 * Confirms a proche link with ProcheManager.confirmProche and writes a success or error sentence
 * into alertMessage. It then clears alertingState and bumps counter. ProcheLinkTask wraps this so
 * Java code can launch it.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.alert2.RelativesScreensKt.setCount
import app.commune.AlertSettings
import app.commune.ProcheLink
import app.commune.ProcheManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun sendAlertJob(context: Context, settings: AlertSettings, contact: ProcheLink, alertMessage: MutableState<String>, alertingState: MutableState<Boolean?>, counter: MutableIntState) {
    // The success text uses the confirmed name, or contact.name when a blank one comes back. Any
    // failure becomes ProcheManager's own message for that error.
    alertMessage.value = runCatching {
        val confirmedName = ProcheManager.confirmProche(context, settings, contact.id)
        "C'est fait : le téléphone de ${confirmedName.ifBlank { contact.name }} sonnera si vous donnez l'alerte."
    }.getOrElse { ProcheManager.errorMessageFor(it, self = true) }
    // This is reset to null even after a failure, so the pending state ends either way.
    alertingState.value = null
    // The counter is incremented after every attempt, success or failure; for example, 2 becomes
    // 3.
    setCount(counter, counter.intValue + 1)
}

/** The coroutine body Java code launches: runs [sendAlertJob]. */
class ProcheLinkTask(
    private val context: Context,
    private val settings: AlertSettings,
    private val contact: ProcheLink,
    private val alertMessage: MutableState<String>,
    private val alertingState: MutableState<Boolean?>,
    private val counter: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = sendAlertJob(context, settings, contact, alertMessage, alertingState, counter)
}
