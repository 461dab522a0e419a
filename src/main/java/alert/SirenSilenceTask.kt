package alert

import fr.ixnonex.alert.SirenService
import kotlinx.coroutines.delay

suspend fun SirenService.runSirenSilenceTask(tag: String) {
    // Wait three minutes before silencing a siren that is still ringing
    delay(180000L)
    // Only a tag still ringing becomes silenced; the siren stops regardless.
    if (settings.getAlert(tag) == "ringing") {
        settings.setAlert(tag, "silenced")
    }
    stopSiren()
    stopIfIdle()
}
