/*
 * Starts MainActivity without storing any member and taps M'inscrire. It then checks the first of
 * three steps with Continuer disabled. After a first and last name are typed, it expects the
 * preview of the name neighbours will see and Continuer enabled. Views are found by their text or,
 * for fields, by their hint, and every check reads ScreenDump after idling the main looper.
 */
package fr.ixnonex.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.alert.api.PreconditionsHelper;
import app.alert.api.SignedApiClient;
import standin.ScreenDump;
import app.alert.api.PreconditionsHelper;
import app.alert.api.SignedApiClient;

/** The app's first screens, composed from the first commit's screens: a tap moves on, typing recomposes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** App.onCreate's device id (read from this test's prefs) ends with this test. */
    @After
    public void endProcess() {
        // deviceIdProvider is a static field on SignedApiClient, so the value set during this test
        // outlives it unless it is put back here.
        SignedApiClient.deviceIdProvider = PreconditionsHelper.INSTANCE.getDefaultDeviceIdProvider();
    }

    @org.junit.After
    public void forgetThisAppsDevice() {
        // App.onCreate set it to this test's device; later tests run on the same classes.
        SignedApiClient.deviceIdProvider = PreconditionsHelper.INSTANCE.getDefaultDeviceIdProvider();
    }

    @Test
    public void welcomeThenTheNameStepShowsWhatNeighboursWillSee() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();

        // The welcome button leads to step 1, where Continuer is still disabled before any name is
        // typed.
        view(root, "M'inscrire").performClick();
        ShadowLooper.idleMainLooper();
        String step1 = ScreenDump.dump();
        assertTrue(step1, step1.contains("\"Étape 1 sur 3\""));
        assertTrue(step1, step1.contains("\"Continuer\" disabled"));

        ((EditText) view(root, "Prénom")).setText("Ana");
        ((EditText) view(root, "Nom")).setText("Martin");
        // Setting the text only queues the update; idling the main looper lets the preview and the
        // button change before the dump.
        ShadowLooper.idleMainLooper();
        String named = ScreenDump.dump();
        // The typed Martin shows as MARTIN, so the preview uppercases the last name.
        assertTrue(named, named.contains("\"Vos voisins verront : Ana MARTIN\""));
        assertFalse(named, named.contains("\"Continuer\" disabled"));
    }

    private static View view(View root, String text) {
        View found = find(root, text);
        // When nothing matches, this fails with the whole screen dump as its message.
        assertNotNull("no view " + text + " in " + ScreenDump.dump(), found);
        return found;
    }

    /** The view showing text, or the field whose hint it is. */
    private static View find(View v, String text) {
        // contentEquals compares CharSequence contents, so styled text and hints match on their
        // characters alone. An EditText is matched on its text first and then on its hint.
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText())
                || (v instanceof EditText && text.contentEquals(((EditText) v).getHint())))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
