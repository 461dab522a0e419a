/*
 * Exercises the five-second siren test in two ways. The first test runs SoundTestAction directly
 * with three fresh Compose states, then advances the paused main looper by five seconds and checks
 * that the sound is stopped and cleared. The second renders the checklist through ActionLambda and
 * clicks the siren entry, which raises the alarm stream to its maximum. It then swaps the content
 * for an empty composable and checks that the alarm volume returns to its earlier value. Both
 * tests first give ShadowMediaPlayer a media-info provider, so any data source plays as a
 * 30-second clip with no preparation delay.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import alert.PlayingSound;
import alert.send.AlertApp;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.StateKt;
import app.commune.AlertSettings;
import standin.ScreenDump;

/** "Essayer la sirène (5 secondes)": the siren plays at the alert level and stops by itself 5 seconds later. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundTestActionTest {
    /**
     * Each call returns a separate null-holding state with structural equality, so text, sound and
     * job can be read back one by one after the action runs.
     */
    private static G.b0_2 state() {
        return (G.b0_2) StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy());
    }

    @Test
    public void theSirenPlaysFiveSecondsThenStops() {
        // The 30 000 ms length is longer than the 5 s window, so the player would still be playing
        // at 5 s unless the action's own timer stops it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        Application app = RuntimeEnvironment.getApplication();
        G.b0_2 text = state(), sound = state(), job = state();
        // The action runs on the main dispatcher, so its delayed work advances only when the main
        // looper is idled below.
        new SoundTestAction(0, text, sound, job, app, new i4.e_2(Dispatchers.getMain()), new AlertSettings(app)).a();

        PlayingSound playing = (PlayingSound) sound.getValue();
        assertNotNull(playing);
        assertTrue(playing.player.isPlaying());
        assertNotNull(job.getValue());

        // Five seconds of looper time reach the stop. The sound and text states end as null, and
        // the player ends in END, the state MediaPlayer enters after release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(sound.getValue());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing.player).getState());
        assertNull(text.getValue());
    }

    /** "Mon téléphone est prêt ?": leaving the checklist while its siren test plays stops the sound (the alarm volume comes back). */
    @Test
    public void leavingTheChecklistStopsTheTest() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        AlertApp.init(RuntimeEnvironment.getApplication());
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AudioManager audio = page.getSystemService(AudioManager.class);
        // The alarm volume starts at 2, below the maximum, so both the raise during the test and
        // the later restore show as changes.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0);
        ComponentActivityKt.setContent(page, null, new ActionLambda(new AlertSettings(page), () -> null, item -> null, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The matching text view has no click listener of its own, so the loop below climbs to the
        // first ancestor that has one.
        View v = find(page.getWindow().getDecorView(), "Essayer la sirène (5 secondes)");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen dump is the failure message, so a missing "Arrêter l'essai" label prints what
        // was on screen.
        assertNotNull(ScreenDump.dump(), find(page.getWindow().getDecorView(), "Arrêter l'essai"));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM));

        // An empty composable disposes the checklist while the siren test is still playing; the
        // volume reading 2 again shows that leaving stopped it.
        ComponentActivityKt.setContent(page, null, (composer, changed) -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM));
    }

    /**
     * Searches depth first, parent before children, and returns the first TextView whose whole
     * text equals the given string, or null when none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
