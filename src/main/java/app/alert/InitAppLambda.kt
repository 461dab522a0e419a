/*
 * Forwards the enabled flag to MairieMessages.setMairieEnabled when the block runs.
 */
package app.alert

import android.app.Application
import android.content.Context
import app.commune.MairieMessages
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class InitAppLambda(
    private val context: Context,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invokeSuspend() }

    suspend fun invokeSuspend() {
        // The cast needs applicationContext to be an Application, otherwise it throws
        // ClassCastException before anything is set.
        MairieMessages.setMairieEnabled(context.applicationContext as Application, enabled)
    }
}
