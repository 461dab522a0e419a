/*
 * Opens FirstAidActivity and taps through its answers in order, checking after each tap the text
 * the next step must show. The steps run from the conscious case through not breathing to the 112
 * call and the CPR metronome, and the 112 button must start a dial intent for tel:112. tap finds a
 * label by its exact text, climbs to its clickable ancestor, clicks it and idles the main looper
 * before reading the screen dump.
 */
package fr.ixnonex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ScreenDump;

/** The first-aid guide walks "réagit ?" / "respire ?" to the recovery position, then to 112 and the CPR metronome. */
@RunWith(RobolectricTestRunner.class)
public class FirstAidActivityTest {
    @Test
    public void theGuideLeadsFromAnswersToTheRecoveryPositionAndToCprAfterCalling112() {
        View root = Robolectric.buildActivity(FirstAidActivity.class).setup().get().getWindow().getDecorView();
        // setup() brings the activity to resumed, and idling the main looper lets posted work
        // finish before the first lookup.
        shadowOf(Looper.getMainLooper()).idle();
        tap(root, "Il réagit", "Il est conscient");
        tap(root, "Il ne réagit plus", "Est-ce qu'il respire ?");
        tap(root, "Il respire normalement", "Il respire mais ne réagit pas");
        tap(root, "Il ne respire plus", "Appelez le 112 maintenant");
        // After this tap the metronome step is showing, and the dial intent is the next activity
        // started.
        tap(root, "Appeler le 112", "Massez au rythme");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:112", dial.getData().toString());
    }

    /** Taps the view showing [text] and checks that the next step shows [then]. */
    private static void tap(View root, String text, String then) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Wrapping then in quotes makes it match a whole quoted text in the dump, and the dump
        // doubles as the failure message.
        assertTrue(ScreenDump.dump(), ScreenDump.dump().contains("\"" + then + "\""));
    }

    private static View find(View v, String text) {
        // Searches depth-first with children in order and returns the first TextView whose text
        // equals text exactly, or null if none does.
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
