/*
 * Opens the app link for the given settings and always clears the flag afterwards, even if that
 * call throws. run(scope) ignores the scope and delegates to the no-argument run.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.openAppLink
import app.commune.AlertSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LogoutJob(
    private val flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
    private val config: AlertSettings,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { run() }

    suspend fun run() {
        try {
            openAppLink(context, config)
        } finally {
            flag.value = false
        }
    }
}
