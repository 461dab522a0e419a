/*
 * Drives the sound settings through their task objects. AlertActionTask starts a preview on a
 * shadow media player, SoundSelector stops it and stores the new tone, and a time picker listener
 * stores the night sound's start. The playing and job states are passed to both of the first two
 * calls, which is how the selector reaches the preview it stops.
 */
package app.alert

import alert.AlertInfo2
import alert.PlayingSound
import alerts.SirenSound
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.commune.AlertSettings
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** « Écouter » plays the chosen tone at the chosen level; choosing another tone stops it and is stored, as the night sound's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertSoundChoiceTest {
    /**
     * Creates a Compose mutable state and casts it to the G.b0_2 type the tasks take; the cast is
     * unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T) = mutableStateOf(value) as G.b0_2<Any?>

    @Test
    fun thePreviewPlaysAndTheChoiceIsStored() {
        // Every source the shadow player opens gets a 30 000 ms duration and a preparation delay
        // of 0.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        val app = RuntimeEnvironment.getApplication()
        val settings = AlertSettings(app)
        val message = state<String?>(null); val playing = state<PlayingSound?>(null); val job = state<Any?>(null)
        AlertActionTask(app, i4.e_2(Dispatchers.Main), message, state(AlertInfo2.ALARM), state("builtin:bell"), playing, job).invoke()
        assertTrue((playing.value as PlayingSound).player.isPlaying)
        assertNull(message.value)

        SoundSelector("builtin:chime", settings, app, job, playing, state("builtin:bell"), 0).invoke()
        assertNull(playing.value)
        assertEquals("builtin:chime", settings.prefs.getString("alertSound"))
        // The Réglages "Sonnerie" row names it.
        assertEquals("Carillon", SirenSound.fromId(settings.soundProfileId()).label)

        TimePickerListener(PreferenceChangeHandler(settings, state(0), 1)).onTimeSet(null, 22, 30)
        // 22:30 is expected as "1350", which equals 22 × 60 + 30.
        assertEquals("1350", settings.prefs.getString("nightSoundStart"))
    }
}
