/*
 * Tests the device status report against a local server. start registers a member through
 * registerMemberJob, called from Java with explicit state holders and a continuation. send runs
 * sendDeviceStatus and returns its Boolean, and statuses reads the stored reports from the
 * server's admin state. The test sends once and checks the report filed under the phone's device
 * id. It then switches reports off and checks that nothing is sent or recorded.
 */
package devicestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.alert.RegisterMemberJobKt;
import app.commune.AlertSettings;
import androidx.compose.runtime.StateKt;
import standin.KeyStoreProvider;
import standin.host.ServerStandIn;

/** The device status report reaches the server with the phone's checks, and is not sent once switched off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceStatusReporterTest {
    private ServerStandIn server;
    private Application app;
    private AlertSettings settings;

    @Before
    public void start() throws Exception {
        KeyStoreProvider.install();
        server = ServerStandIn.start("127.0.0.1", 0);
        System.setProperty("ixnonex.api.base", server.url());
        app = RuntimeEnvironment.getApplication();
        settings = new AlertSettings(app);
        settings.prefs.putString("homePoint", "45.1885,5.7245");
        // From Java, each mutableStateOf needs its equality policy passed explicitly. The callback
        // returns Unit.INSTANCE because a Kotlin () -> Unit must return Unit, and the suspend call
        // takes runBlocking's continuation last.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RegisterMemberJobKt.registerMemberJob(settings, "Marie", app,
                () -> kotlin.Unit.INSTANCE, StateKt.mutableStateOf(false, StateKt.structuralEqualityPolicy()),
                StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy()), StateKt.mutableStateOf(false, StateKt.structuralEqualityPolicy()), cont));
    }

    @After
    public void stop() {
        System.clearProperty("ixnonex.api.base");
        server.stop();
    }

    private boolean send() throws Exception {
        // The suspend function's Boolean comes back as an Object, hence the cast.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DeviceStatusReporter.INSTANCE.sendDeviceStatus(app, cont));
    }

    private JSONObject statuses() throws Exception {
        try (InputStream in = new URL(server.url() + "/admin/state").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("statuses");
        }
    }

    @Test
    public void theReportCarriesTheChecksAndStopsWhenSwitchedOff() throws Exception {
        assertTrue(send());
        // Reports are keyed by the device id that registration stored in prefs.
        JSONObject status = statuses().getJSONObject(settings.prefs.getString("deviceId"));
        assertEquals("1.9.4", status.getString("appVersion"));
        assertTrue(status.getJSONObject("checks").has("notifications"));
        assertTrue(settings.prefs.getString("statusSentAt") != null);

        settings.prefs.putString("statusReportsOff", "1");
        // statusSentAt is cleared first, so its staying null shows that no send was recorded
        // rather than leaving an earlier value in place.
        settings.prefs.putString("statusSentAt", null);
        assertFalse(send());
        assertEquals(null, settings.prefs.getString("statusSentAt"));
    }
}
