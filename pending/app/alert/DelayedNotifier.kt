package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.NotificationScreens
import kotlinx.coroutines.delay

/**
 * Après 5 secondes, appelle [NotificationScreens.stopSound] avec les deux états.
 */
private suspend fun delayedNotifier(
    context: Context,
    notification: MutableState<*>,
    sound: MutableState<*>
) {
    // Cancelling within these five seconds means stopSound is never called.
    delay(5000)
    NotificationScreens.stopSound(context, notification, sound)
}
