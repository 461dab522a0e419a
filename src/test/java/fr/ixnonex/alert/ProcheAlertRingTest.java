package fr.ixnonex.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.commune.AlertSettings;
import app.commune.ProcheManager;
import standin.KeyStoreProvider;
import standin.Push;
import standin.host.ServerStandIn;

/** J22: a linked member's SOS reaches this relative's phone as a ringing notification that opens ProcheAlertActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcheAlertRingTest {
    private ServerStandIn server;
    private KeyPair member;
    private String memberId;

    @Before
    public void start() throws Exception {
        KeyStoreProvider.install();
        server = ServerStandIn.start("127.0.0.1", 0);
        System.setProperty("ixnonex.api.base", server.url());
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"));
        member = gen.generateKeyPair();
    }

    @After
    public void stop() {
        System.clearProperty("ixnonex.api.base");
        server.stop();
    }

    @Test
    public void aLinkedMembersAlertRingsWithAFullScreenIntentToTheRelativeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        memberId = new JSONObject(call("POST", "/v1/register", new JSONObject().put("displayName", "Ana MARTIN")
                .put("publicKey", Base64.getEncoder().encodeToString(member.getPublic().getEncoded()))
                .put("sector", "u09tv").put("label", "Pixel").put("platform", "android")
                .put("termsVersion", "1.3").put("healthConsent", false).toString())).getString("memberId");
        String token = new JSONObject(call("POST", "/v1/proches/invite", "")).getString("token");

        // This phone joins as the relative with the app's own code, then the member confirms.
        AlertSettings settings = new AlertSettings(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                ProcheManager.INSTANCE.registerProche(app, settings, "Paul Durand", "Pixel", memberId, token, c));
        String linkId = new JSONObject(call("GET", "/v1/proches", "")).getJSONArray("proches").getJSONObject(0).getString("id");
        call("POST", "/v1/proches/" + linkId + "/confirm", "");
        String alertId = new JSONObject(call("POST", "/v1/alerts",
                new JSONObject().put("type", "health").put("lat", 48.8566).put("lon", 2.3522).toString())).getString("id");

        Push.deliver(app, AlertMessagingService.class, Map.of("kind", "proche_alert", "alertId", alertId));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("proche", start.getAction());
        Robolectric.buildService(SirenService.class, start).create().startCommand(0, 1);

        Notification ring = null;
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 100 && ring == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            for (StatusBarNotification n : nm.getActiveNotifications()) {
                if (n.getNotification().fullScreenIntent != null) ring = n.getNotification();
            }
        }
        assertNotNull("no ringing notification", ring);
        assertEquals("🔴 Ana MARTIN signale une urgence", ring.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(ring.fullScreenIntent).getSavedIntent();
        assertEquals("fr.ixnonex.ui.ProcheAlertActivity", open.getComponent().getClassName());
        assertEquals(alertId, open.getStringExtra("alertId"));
    }

    /** The member's own signed call (method, path, ts and the body's SHA-256, one a line). */
    private String call(String method, String path, String body) throws Exception {
        String ts = Long.toString(System.currentTimeMillis());
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(body.getBytes(StandardCharsets.UTF_8))) {
            hash.append(String.format("%02x", b));
        }
        Signature sig = Signature.getInstance("SHA256withECDSA");
        sig.initSign(member.getPrivate());
        sig.update((method + "\n" + path + "\n" + ts + "\n" + hash).getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-AV-Member", memberId == null ? "new" : memberId);
        c.setRequestProperty("X-AV-Ts", ts);
        c.setRequestProperty("X-AV-Sig", Base64.getEncoder().encodeToString(sig.sign()));
        if (!body.isEmpty()) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
