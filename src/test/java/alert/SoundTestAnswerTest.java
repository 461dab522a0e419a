package alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.alert.RegisterMemberJobKt;
import app.commune.AlertSettings;
import fr.ixnonex.alert.SirenService;
import fr.ixnonex.ui.MainActivity;
import androidx.compose.runtime.StateKt;
import standin.KeyStoreProvider;
import standin.host.ServerStandIn;

/** The monthly sound test: the question's "Oui, entendu" acks it, the success notice makes tests silent, and a silent test answers unasked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundTestAnswerTest {
    private ServerStandIn server;
    private Application app;

    @Before
    public void start() throws Exception {
        KeyStoreProvider.install();
        // Port 0 lets the system pick a free port, and url() then gives the address actually
        // bound.
        server = ServerStandIn.start("127.0.0.1", 0);
        System.setProperty("ixnonex.api.base", server.url());
        app = RuntimeEnvironment.getApplication();
        AlertSettings settings = new AlertSettings(app);
        // A home point stored as "latitude,longitude" before registering.
        settings.prefs.putString("homePoint", "45.1885,5.7245");
        // Blocks until the suspend registration finishes; the three fresh states only fill its
        // state parameters.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RegisterMemberJobKt.registerMemberJob(settings, "Marie", app,
                () -> kotlin.Unit.INSTANCE, StateKt.mutableStateOf(false, StateKt.structuralEqualityPolicy()),
                StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy()), StateKt.mutableStateOf(false, StateKt.structuralEqualityPolicy()), cont));
        assertNotNull(settings.getMemberId());
    }

    @After
    public void stop() {
        // Cleared so the base URL does not leak into other test classes.
        System.clearProperty("ixnonex.api.base");
        server.stop();
    }

    /**
     * Sends the body as UTF-8 JSON only when one is given and parses the whole reply. An error
     * status makes getInputStream throw, which fails the test.
     */
    private JSONObject admin(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Throws with the missing title, so a renamed button fails with a clear message.
     */
    private static Notification.Action action(Notification n, String title) {
        for (Notification.Action a : n.actions) if (a.title.toString().equals(title)) return a;
        throw new AssertionError("no action " + title);
    }

    /**
     * Idles the main looper every 20 ms so posted work runs, for at most 30 s. After the deadline
     * it returns whatever is there, which may be null.
     */
    private Notification awaitNotification(NotificationManager nm, int id) throws Exception {
        long deadline = System.currentTimeMillis() + 30_000;
        while (shadowOf(nm).getNotification(id) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(nm).getNotification(id);
    }

    @Test
    public void heardAcksTheTestAndTheSuccessNoticeMakesMonthlyTestsSilent() throws Exception {
        String testId = admin("POST", "/admin/test", new JSONObject().put("scheduled", true)).getString("testId");
        AlertNotifications.INSTANCE.scheduleSoundTest(app, testId, true);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Read without waiting, so the question must already be posted when scheduleSoundTest
        // returns.
        Notification question = shadowOf(nm).getNotification(1011);
        // Only checks that the "Non" button exists.
        action(question, "Non, aucun son");
        action(question, "Oui, entendu").actionIntent.send();

        Notification success = awaitNotification(nm, 1009);
        assertNotNull(success);
        JSONObject acks = admin("GET", "/admin/state", null).getJSONArray("tests").getJSONObject(0).getJSONObject("acks");
        // Only one member is registered, so the first ack is this phone's, and true means the
        // sound was heard.
        assertTrue(acks.getBoolean(acks.keys().next()));
        // The question is gone; an answer is recorded, so the same test is not asked again.
        assertEquals(null, shadowOf(nm).getNotification(1011));
        assertEquals(Boolean.TRUE, AlertNotifications.INSTANCE.getSoundTestAnswer(app, testId));

        action(success, "Tests silencieux").actionIntent.send();
        // Idling lets the action's work run before the setting is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new AlertSettings(app).isSilentMonthlyTest());
    }

    @Test
    public void notHeardOpensTheTestPageWhichAnswersNo() throws Exception {
        String testId = admin("POST", "/admin/test", new JSONObject().put("scheduled", false)).getString("testId");
        AlertNotifications.INSTANCE.scheduleSoundTest(app, testId, false);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        action(shadowOf(nm).getNotification(1011), "Non, aucun son").actionIntent.send();
        alert.send.AlertApp.init(app);
        // getNextStartedActivity returns the intent the "Non" action launched, so MainActivity
        // opens as the user would see it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        long deadline = System.currentTimeMillis() + 30_000;
        // A null answer means none is recorded yet; the test page answers no on its own.
        while (AlertNotifications.INSTANCE.getSoundTestAnswer(app, testId) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        JSONObject acks = admin("GET", "/admin/state", null).getJSONArray("tests").getJSONObject(0).getJSONObject("acks");
        assertFalse(acks.getBoolean(acks.keys().next()));
        assertEquals(Boolean.FALSE, AlertNotifications.INSTANCE.getSoundTestAnswer(app, testId));
        // Ends the activity's lifecycle before the next test.
        main.pause().stop().destroy();
    }

    @Test
    public void aSilentScheduledTestAnswersWithoutAskingAndReportsTheDevice() throws Exception {
        // Set before the service starts, so the scheduled test runs silently.
        new AlertSettings(app).setSilentMonthlyTest(true);
        alert.send.AlertApp.init(app);
        String testId = admin("POST", "/admin/test", new JSONObject().put("scheduled", true)).getString("testId");
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(SirenService.class).create()
                .withIntent(new Intent("test").putExtra("testId", testId).putExtra("scheduled", true)).startCommand(0, 1);

        long deadline = System.currentTimeMillis() + 30_000;
        JSONObject state = admin("GET", "/admin/state", null);
        // The server has no device status until the phone reports, so the first status to appear
        // marks the run as done.
        while (state.getJSONObject("statuses").length() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            state = admin("GET", "/admin/state", null);
        }
        JSONObject acks = state.getJSONArray("tests").getJSONObject(0).getJSONObject("acks");
        assertFalse(acks.getBoolean(acks.keys().next()));
        JSONObject statuses = state.getJSONObject("statuses");
        assertTrue(statuses.getJSONObject(statuses.keys().next()).getBoolean("silentTest"));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // In silent mode no question is posted.
        assertEquals(null, shadowOf(nm).getNotification(1011));
    }
}
