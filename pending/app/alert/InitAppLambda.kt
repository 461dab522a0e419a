package app.alert

import android.app.Application
import android.content.Context
import app.commune.MairieMessages

internal class InitAppLambda(private val context: Context, private val enabled: Boolean) {
    suspend fun invokeSuspend() {
        // The cast throws if applicationContext is not an Application.
        MairieMessages.setMairieEnabled(context.applicationContext as Application, enabled)
    }
}
