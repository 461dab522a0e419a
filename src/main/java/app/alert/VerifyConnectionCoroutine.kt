package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.sendAlert
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The SOS send SessionResetter launches (as the home screen's onSend does): sends the alert, puts
 * its error (null once it left) in [error], ends [sending], then runs [onHandled] and [onDone].
 */
class VerifyConnectionCoroutine(
    private val context: Context,
    private val type: String,
    private val discreet: Boolean,
    private val immediate: Boolean,
    private val onHandled: () -> Any?,
    private val onDone: () -> Any?,
    private val error: MutableState<String?>,
    private val sending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        error.value = sendAlert(context, type, discreet, immediate)
        sending.value = false
        onHandled()
        onDone()
    }
}
