package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import alert.PlayingSound;
import androidx.compose.runtime.StateKt;
import app.commune.AlertSettings;

/** "Essayer la sirène (5 secondes)": the siren plays at the alert level and stops by itself 5 seconds later. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundTestActionTest {
    private static G.b0_2 state() {
        return (G.b0_2) StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy());
    }

    @Test
    public void theSirenPlaysFiveSecondsThenStops() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        Application app = RuntimeEnvironment.getApplication();
        G.b0_2 text = state(), sound = state(), job = state();
        new SoundTestAction(0, text, sound, job, app, new i4.e_2(Dispatchers.getMain()), new AlertSettings(app)).a();

        PlayingSound playing = (PlayingSound) sound.getValue();
        assertNotNull(playing);
        assertTrue(playing.player.isPlaying());
        assertNotNull(job.getValue());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(sound.getValue());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing.player).getState());
        assertNull(text.getValue());
    }
}
