package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.update.UpdateManager

internal class ResetFlagLambda(private val context: Context, private val loadingState: MutableState<Boolean?>) {
    suspend fun invokeSuspend() {
        UpdateManager.installUpdate(context)
        // Loading is cleared only if installUpdate returns without throwing.
        loadingState.value = false
    }
}
