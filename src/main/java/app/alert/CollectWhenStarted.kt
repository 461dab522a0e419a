/*
 * Runs ConnectionMonitor.follow with the given context each time the lifecycle reaches STARTED,
 * and cancels it whenever the lifecycle drops below STARTED.
 */
package app.alert

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import settings.ConnectionMonitor

private suspend fun collectWhenStarted(
  lifecycle: Lifecycle,
  context: Context,
) {
    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ConnectionMonitor.follow(context)
        }
    }
}
