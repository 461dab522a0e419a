/*
 * Pairs one simulated Bluetooth button with a registered member, then checks which press patterns
 * post an alert to the local server and whether that alert is silent. start() points the app's API
 * base at a server on a free port, registers a member at a home point, grants the Bluetooth
 * permissions, initialises AlertApp and offers exactly one button before running ConsentHandler.
 * Each test then presses through DeviceControl and polls the server's admin state, advancing the
 * main looper's clock so the alert path can finish.
 */
package alert.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.compose.runtime.StateKt;
import app.alert.ConsentHandler;
import app.alert.RegisterMemberJobKt;
import app.commune.AlertSettings;
import standin.DeviceControl;
import standin.KeyStoreProvider;
import standin.host.ServerStandIn;

/** A Bluetooth button paired from the settings: a double press sends an alert, a long press a discreet one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlicButtonPressTest {
    /**
     * Started fresh for each test on port 0, so the OS picks a free port; server.url() reports the
     * address actually bound.
     */
    private ServerStandIn server;
    private Application app;

    @Before
    public void start() throws Exception {
        KeyStoreProvider.install();
        server = ServerStandIn.start("127.0.0.1", 0);
        // Set before registration so the job talks to this server; stop() clears it so it does not
        // carry over into later tests in the same JVM.
        System.setProperty("ixnonex.api.base", server.url());
        app = RuntimeEnvironment.getApplication();
        AlertSettings settings = new AlertSettings(app);
        // Registration needs a home point: without one no member is stored (see
        // OnboardingJobsTest).
        settings.prefs.putString("homePoint", "45.1885,5.7245");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RegisterMemberJobKt.registerMemberJob(settings, "Marie", app,
                () -> kotlin.Unit.INSTANCE, StateKt.mutableStateOf(false, StateKt.structuralEqualityPolicy()),
                StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy()), StateKt.mutableStateOf(false, StateKt.structuralEqualityPolicy()), cont));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        AlertApp.init(app);
        // offeredButtons is static and outlives a test, so it is emptied before the single entry
        // is added.
        DeviceControl.offeredButtons.clear();
        DeviceControl.offeredButtons.add(new String[] {"Bouton entrée", "80:E4:DA:70:00:01", "15"});
        // The settings' "Ajouter un bouton Flic" once the permissions are granted.
        G.b0_2 searching = (G.b0_2) StateKt.mutableStateOf(false, StateKt.structuralEqualityPolicy());
        G.b0_2 message = (G.b0_2) StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy());
        G.f0_2 counter = (G.f0_2) StateKt.mutableIntStateOf(0);
        new ConsentHandler(searching, message, counter).h(Collections.emptyMap());
        shadowOf(Looper.getMainLooper()).idle();
        // Precondition for both tests: the pairing left exactly one button before any press.
        assertEquals(1, AlertApp.getButtons().size());
    }

    @After
    public void stop() {
        System.clearProperty("ixnonex.api.base");
        server.stop();
    }

    private JSONArray alerts() throws Exception {
        // Reads the whole server state as UTF-8 JSON and returns only its alerts array;
        // try-with-resources closes the stream.
        try (InputStream in = new URL(server.url() + "/admin/state").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("alerts");
        }
    }

    private JSONArray awaitAlert() throws Exception {
        // Gives up after 30 s of wall time and returns whatever the server holds, so a missing
        // alert fails the length assertion instead of hanging; each round moves the looper on by 1
        // s, so the 10 s timeout passes after about ten rounds.
        long deadline = System.currentTimeMillis() + 30_000;
        while (alerts().length() == 0 && System.currentTimeMillis() < deadline) {
            // the looper's clock moves on, so the 10 s location fix times out
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            // The short real sleep gives work on other threads time to reach the server before the
            // next poll.
            Thread.sleep(20);
        }
        return alerts();
    }

    @Test
    public void aDoublePressSendsAnAlert() throws Exception {
        DeviceControl.pressButton("double");
        JSONArray alerts = awaitAlert();
        assertEquals(1, alerts.length());
        assertFalse(alerts.getJSONObject(0).getBoolean("silent"));
    }

    @Test
    public void aLongPressSendsADiscreetAlertAndASinglePressNothing() throws Exception {
        DeviceControl.pressButton("single");
        // The single press comes first: had it posted an alert, the poll would return it and
        // either the count of one or the silent check would fail.
        DeviceControl.pressButton("long");
        JSONArray alerts = awaitAlert();
        assertEquals(1, alerts.length());
        assertTrue(alerts.getJSONObject(0).getBoolean("silent"));
    }
}
