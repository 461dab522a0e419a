/*
 * Tests the app's self-update against a local server. publish posts a version record to the admin
 * endpoint, and installUpdate runs UpdateManager.installUpdate to completion from Java. The
 * outcome is read from the cached file, the package installer's sessions and the notifications.
 * start makes sure a device key pair exists and points the API base at the server before each
 * test.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.pm.PackageInstaller;

import java.io.File;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.alert2.DeviceKeys;
import standin.KeyStoreProvider;
import standin.host.ServerStandIn;

/** The self-update: a newer version is downloaded, checked against its SHA-256 and handed to PackageInstaller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateManagerTest {
    private ServerStandIn server;
    private Application app;

    @Before
    public void start() throws Exception {
        KeyStoreProvider.install();
        // ensureKeyPair comes after KeyStoreProvider.install, so these two calls keep this order.
        DeviceKeys.INSTANCE.ensureKeyPair();
        server = ServerStandIn.start("127.0.0.1", 0);
        System.setProperty("ixnonex.api.base", server.url());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        System.clearProperty("ixnonex.api.base");
        server.stop();
    }

    private void publish(JSONObject version) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/admin/app-version").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(version.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request; any status other than 200 stops the test
        // before an install is tried.
        assertEquals(200, c.getResponseCode());
    }

    private void installUpdate() throws Exception {
        // The lambda receives the continuation that runBlocking supplies, which is how Java calls
        // a suspend function and waits for it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> UpdateManager.INSTANCE.installUpdate(app, cont));
    }

    private int sessions() {
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        return installer.getAllSessions().size();
    }

    @Test
    public void aNewerVersionIsDownloadedCheckedAndInstalled() throws Exception {
        publish(new JSONObject().put("version", "1.9.5"));
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        installUpdate();
        assertTrue(new File(app.getCacheDir(), "update.apk").exists());
        assertEquals(1, sessions());
    }

    @Test
    public void aWrongHashStopsTheInstall() throws Exception {
        // The hash is given in SHA-256's 64-hex-digit form; the test expects no update.apk left in
        // the cache and no installer session.
        publish(new JSONObject().put("version", "1.9.5").put("sha256", "0".repeat(64)));
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        installUpdate();
        assertFalse(new File(app.getCacheDir(), "update.apk").exists());
        assertEquals(0, sessions());
    }

    @Test
    public void withoutInstallPermissionTheReminderIsShownOnce() throws Exception {
        publish(new JSONObject().put("version", "1.9.5"));
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        installUpdate();
        // Run twice: the second attempt must not post another reminder, so exactly one
        // notification remains.
        installUpdate();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(nm).size());
        assertEquals(0, sessions());
    }
}
