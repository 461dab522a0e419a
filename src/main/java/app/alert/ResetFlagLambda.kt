/*
 * Installs an update: SoundCheckAction is the suspend block launching code runs, and it delegates
 * to a fresh ResetFlagLambda, which calls UpdateManager.installUpdate and then clears the loading
 * flag.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.update.UpdateManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ResetFlagLambda(private val context: Context, private val loadingState: MutableState<Boolean?>) {
    suspend fun invokeSuspend() {
        UpdateManager.installUpdate(context)
        // Set only after installUpdate returns normally; if it throws, the loading state keeps its
        // previous value.
        loadingState.value = false
    }
}

/** The coroutine body Java code launches ("Installer maintenant"): runs [ResetFlagLambda]. */
class SoundCheckAction(
    private val context: Context,
    private val loadingState: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = ResetFlagLambda(context, loadingState).invokeSuspend()
}
