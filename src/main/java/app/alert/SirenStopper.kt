/*
 * Runs UpdateManager.installUpdate and then sets a Compose flag to false. PlaDeviceAction is the
 * coroutine body for this.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.update.UpdateManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun stopSiren(
    context: Context,
    flash: MutableState<Boolean>,
) {
    // The flag is cleared only after installUpdate returns. A throw there leaves the flag as it
    // was.
    UpdateManager.installUpdate(context)
    flash.value = false
}

/** The coroutine body Java code launches (the update card's install button): runs [stopSiren]. */
class PlaDeviceAction(
    private val context: Context,
    private val flash: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = stopSiren(context, flash)
}
