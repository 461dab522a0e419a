package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.update.UpdateManager

private suspend fun stopSiren(
    context: Context,
    flash: MutableState<Boolean>,
) {
    UpdateManager.installUpdate(context)
    // Cleared only after installUpdate returns without throwing.
    flash.value = false
}
