package alert

import com.google.firebase.messaging.FirebaseMessaging
import fr.ixnonex.App
import fr.ixnonex.alert.SirenService
import kotlinx.coroutines.tasks.await

/** Sends the "sound_test" topic request when the app allows it; failures are ignored. */
internal suspend fun SirenService.runSoundTest() {
    try {
        if (App.shouldRunSoundTest(application)) {
            FirebaseMessaging.getInstance().k("sound_test").await()
        }
    } catch (e: Throwable) {}
    // Every Throwable from the try is swallowed, so this release is always reached.
    pendingTasks--
    stopIfIdle()
}
