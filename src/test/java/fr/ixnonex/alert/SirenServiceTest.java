/*
 * Checks how SirenService answers start intents for a phone registered as a member, with each
 * intent's action choosing the step. A check inside the ring zone rings with a foreground siren
 * notification and acknowledges the alert to the server, while a check further away or while away
 * stores out. A closed command ends the siren with a notice, and an AED request is shown only for
 * an alert that already has a stored state here. Alerts are raised by a second, separately keyed
 * member through call, and runUntil pumps the main looper until the stored state in AlertSettings
 * settles.
 */
package fr.ixnonex.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.time.Duration;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import alert.AlertNotifications;
import app.alert2.DeviceKeys;
import app.commune.AlertSettings;
import standin.host.ServerStandIn;

/** A neighbour's alert push rings this phone inside the ring zone; the closed push stops the siren. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SirenServiceTest {
    /**
     * The alert's position. The phone keeps the same longitude and is moved north by a distance in
     * metres divided by 111 195, the length of one degree of latitude on a 6 371 km sphere.
     */
    private static final double LAT = 48.8626, LON = 2.3363;
    private ServerStandIn server;
    private Application app;
    /**
     * sender is the neighbour who raises alerts: its private key signs its own requests, and
     * senderId is the member id the server returned for it.
     */
    private KeyPair sender;
    private String senderId;

    @Before
    public void start() throws Exception {
        server = ServerStandIn.start("127.0.0.1", 0);
        System.setProperty("ixnonex.api.base", server.url());
        standin.KeyStoreProvider.install();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        app = RuntimeEnvironment.getApplication();
        // A fresh P-256 key pair for each test; its public key is sent as Base64 of its X.509
        // encoding.
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"));
        sender = gen.generateKeyPair();
        senderId = register(server, Base64.getEncoder().encodeToString(sender.getPublic().getEncoded()), sender.getPrivate());
        // This phone: registered with the key the app signs with.
        DeviceKeys.ensureKeyPair();
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        // This phone registers with its own private key, read from the Android key store under the
        // alias the app uses, so the server knows the key the app will sign with.
        String me = register(server, DeviceKeys.getPublicKey(), ((KeyStore.PrivateKeyEntry) ks.getEntry("alerte_voisin_identity", null)).getPrivateKey());
        // The stored member id makes the service act as the member registered just above.
        new AlertSettings(app).prefs.put("memberId", me);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("ixnonex.api.base");
    }

    @Test
    public void anAlertInTheRingZoneRingsAndItsClosingStopsTheSiren() throws Exception {
        String alertId = raiseAlert();
        // 300 m north of the alert is 300 / 111 195 ≈ 0.0027° of latitude, inside the ring zone as
        // the assertions below expect.
        locateThisPhone(app, LAT + 300 / 111_195.0);
        ServiceController<SirenService> siren = Robolectric.buildService(SirenService.class).create();
        // The check carries only the alert id, and its result shows up later as the stored alert
        // state, hence the wait in runUntil.
        siren.withIntent(new Intent("check").putExtra("alertId", alertId)).startCommand(0, 1);
        AlertSettings settings = new AlertSettings(app);
        runUntil(() -> "ringing".equals(settings.getAlert(alertId)));

        // 1001 is the siren's foreground notification id; its channel and the title of its first
        // action identify it as the ringing one.
        assertEquals(1001, shadowOf(siren.get()).getLastForegroundNotificationId());
        Notification ring = shadowOf(siren.get()).getLastForegroundNotification();
        assertEquals("siren_v1", ring.getChannelId());
        assertEquals("Arrêter la sirène", ring.actions[0].title.toString());
        // The phone told the server it rang.
        assertEquals(1, new JSONObject(call(server, "GET", "/v1/alerts/" + alertId, senderId, "", sender.getPrivate())).getInt("acks"));

        // Start id 2 is a second command to the same service instance. After one idle pass the
        // state is closed and notification 1003 announces the end.
        siren.withIntent(new Intent("closed").putExtra("alertId", alertId)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("closed", settings.getAlert(alertId));
        Notification closed = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1003);
        assertNotNull(closed);
        assertEquals("Alerte terminée", closed.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void anAlertBeyondTheRingZoneStaysSilent() throws Exception {
        String alertId = raiseAlert();
        // 1 500 m north is ≈ 0.0135° of latitude, beyond the ring zone, so the state becomes out
        // and no foreground notification with id 1001 is set.
        locateThisPhone(app, LAT + 1_500 / 111_195.0);
        ServiceController<SirenService> siren = Robolectric.buildService(SirenService.class).create();
        siren.withIntent(new Intent("check").putExtra("alertId", alertId)).startCommand(0, 1);
        AlertSettings settings = new AlertSettings(app);
        // Waits for any stored state rather than for out, so a wrong state fails the assertion
        // instead of running out all the rounds.
        runUntil(() -> settings.getAlert(alertId) != null);
        assertEquals("out", settings.getAlert(alertId));
        assertNotEquals(1001, shadowOf(siren.get()).getLastForegroundNotificationId());
    }

    @Test
    public void beingAwayKeepsTheSirenSilentButTheNightSoundDoesNot() throws Exception {
        AlertSettings settings = new AlertSettings(app);
        // Away is set together with the night sound switched on, to show that the night sound does
        // not override being away.
        settings.setAway(true);
        settings.prefs.put("nightSoundEnabled", "1");
        String alertId = raiseAlert();
        locateThisPhone(app, LAT + 300 / 111_195.0);
        ServiceController<SirenService> siren = Robolectric.buildService(SirenService.class).create();
        siren.withIntent(new Intent("check").putExtra("alertId", alertId)).startCommand(0, 1);
        runUntil(() -> settings.getAlert(alertId) != null);
        assertEquals("out", settings.getAlert(alertId));

        // Back home, the next push for it rings, night sound or not.
        settings.setAway(false);
        // Same alert, second command: the earlier out does not stop a later check from ringing
        // once away is cleared.
        siren.withIntent(new Intent("check").putExtra("alertId", alertId)).startCommand(0, 2);
        runUntil(() -> "ringing".equals(settings.getAlert(alertId)));
        assertEquals("ringing", settings.getAlert(alertId));
    }

    @Test
    public void anAedRequestNotifiesAPhoneTheAlertReachedButNotOneItNeverReached() throws Exception {
        String alertId = raiseAlert();
        // The sender asks for a defibrillator on the server before any aed command reaches this
        // phone.
        call(server, "POST", "/v1/alerts/" + alertId + "/aed-request", senderId, "", sender.getPrivate());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The AED notice is looked up at the per-alert id from AlertNotifications offset by 65536.
        int id = AlertNotifications.INSTANCE.notificationIdFor(alertId) + 65536;
        ServiceController<SirenService> siren = Robolectric.buildService(SirenService.class).create();
        // Never signalled here: the request is not shown.
        siren.withIntent(new Intent("aed").putExtra("alertId", alertId)).startCommand(0, 1);
        // A condition that never holds makes runUntil use all 10 rounds, about 1 s of looper time,
        // so the missing notice checked next is not just a matter of too short a wait.
        runUntil(() -> false, 10);
        assertEquals(null, shadowOf(nm).getNotification(id));

        // Storing a state for the alert, here out, is all that changes before the second aed
        // command, which then shows the request.
        new AlertSettings(app).setAlert(alertId, "out");
        siren.withIntent(new Intent("aed").putExtra("alertId", alertId)).startCommand(0, 2);
        runUntil(() -> shadowOf(nm).getNotification(id) != null, 200);
        Notification aed = shadowOf(nm).getNotification(id);
        assertEquals("Défibrillateur demandé", aed.extras.getString(Notification.EXTRA_TITLE));
        String text = aed.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // Only the start and the end of the text are fixed; the middle is left open.
        assertTrue(text, text.startsWith("Apportez celui du ") && text.endsWith(" Touchez pour dire que vous y allez."));
    }

    /**
     * Raises a health alert as the sender at LAT, LON with 10 m accuracy and returns the id the
     * server gives it.
     */
    private String raiseAlert() throws Exception {
        String body = new JSONObject().put("type", "health").put("lat", LAT).put("lon", LON).put("accuracy", 10).toString();
        return new JSONObject(call(server, "POST", "/v1/alerts", senderId, body, sender.getPrivate())).getString("id");
    }

    /**
     * Grants both location permissions, enables the GPS provider, and stores a fix at lat and the
     * alert's longitude, stamped with the current time, as its last known location.
     */
    public static void locateThisPhone(Application app, double lat) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(LON);
        l.setAccuracy(10);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Lets the service's coroutines and their HTTP calls (on other threads) finish. */
    static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        runUntil(done, 200);
    }

    /**
     * Each round advances the main looper by 100 ms and then sleeps 20 ms of real time for other
     * threads. With the default 200 rounds that is at most 20 s of looper time and 4 s of sleep.
     * It returns quietly when the rounds run out, leaving the caller's assertion to fail.
     */
    static void runUntil(java.util.function.BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Registers a member with fixed profile fields and the given public key, signed with the
     * matching private key. The null member id makes call send the header value new, and the
     * memberId from the reply is returned.
     */
    public static String register(ServerStandIn server, String publicKey, PrivateKey key) throws Exception {
        String body = new JSONObject().put("displayName", "Voisin").put("publicKey", publicKey).put("sector", "u09tvw")
                .put("label", "Pixel").put("platform", "android").put("termsVersion", "1.3").put("healthConsent", true).toString();
        return new JSONObject(call(server, "POST", "/v1/register", null, body, key)).getString("memberId");
    }

    /** A request signed as the app signs it: method, path, time and the body's SHA-256, one a line. */
    public static String call(ServerStandIn server, String method, String path, String memberId, String body, PrivateKey key) throws Exception {
        // The same ts goes into the signed text and into X-AV-Ts, so the server can rebuild
        // exactly what was signed.
        String ts = Long.toString(System.currentTimeMillis());
        StringBuilder hash = new StringBuilder();
        // %02x keeps leading zeros, so each byte gives exactly two hex digits and the hash is
        // always 64 characters long.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(body.getBytes(StandardCharsets.UTF_8))) hash.append(String.format("%02x", b));
        Signature sig = Signature.getInstance("SHA256withECDSA");
        sig.initSign(key);
        sig.update((method + "\n" + path + "\n" + ts + "\n" + hash).getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-AV-Member", memberId == null ? "new" : memberId);
        c.setRequestProperty("X-AV-Ts", ts);
        c.setRequestProperty("X-AV-Sig", Base64.getEncoder().encodeToString(sig.sign()));
        // An empty body is still hashed and signed, but no body or content type is sent, as for
        // the GET calls.
        if (!body.isEmpty()) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // For a status of 400 or more the error stream is read, so the server's reply comes back
        // as text instead of getInputStream throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
