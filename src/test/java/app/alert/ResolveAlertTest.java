package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.compose.runtime.StateKt;
import androidx.compose.runtime.MutableState;
import app.alert2.DeviceKeys;
import app.commune.AlertSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.host.ServerStandIn;

import static fr.ixnonex.alert.SirenServiceTest.call;
import static fr.ixnonex.alert.SirenServiceTest.register;

/** J15: "Situation réglée" on site: the first neighbour's confirmation is noted, the second closes the alert. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResolveAlertTest {
    private ServerStandIn server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("ixnonex.api.base");
    }

    @Test
    public void theSecondNeighbourOnSiteClosesTheAlert() throws Exception {
        server = ServerStandIn.start("127.0.0.1", 0);
        System.setProperty("ixnonex.api.base", server.url());
        standin.KeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair sender = gen.generateKeyPair();
        String senderId = register(server, Base64.getEncoder().encodeToString(sender.getPublic().getEncoded()), sender.getPrivate());
        String body = new JSONObject().put("type", "health").put("lat", 48.8626).put("lon", 2.3363).put("accuracy", 10).toString();
        String alertId = new JSONObject(call(server, "POST", "/v1/alerts", senderId, body, sender.getPrivate())).getString("id");
        // Two neighbours (on this phone's key, one after the other) said "J'y vais" more than 2 minutes ago.
        DeviceKeys.ensureKeyPair();
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        PrivateKey key = ((KeyStore.PrivateKeyEntry) ks.getEntry("alerte_voisin_identity", null)).getPrivateKey();
        String first = register(server, DeviceKeys.getPublicKey(), key), second = register(server, DeviceKeys.getPublicKey(), key);
        for (String n : new String[] {first, second}) call(server, "POST", "/v1/alerts/" + alertId + "/respond", n, "", key);
        call(server, "POST", "/admin/clock", null, "{\"advance\":130}", key);
        fr.ixnonex.alert.SirenServiceTest.locateThisPhone(app, 48.8627);

        MutableState<String> message = StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy());
        MutableState<Boolean> finished = StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy());
        AlertSettings settings = new AlertSettings(app);
        settings.prefs.put("memberId", first);
        resolve(settings, alertId, message, finished);
        assertEquals("Votre confirmation est notée. Un second voisin doit confirmer pour arrêter l'alerte.", message.getValue());
        assertNull(finished.getValue());

        settings.prefs.put("memberId", second);
        resolve(settings, alertId, message, finished);
        assertEquals(Boolean.TRUE, finished.getValue());
        assertNull(message.getValue());
        Intent closed = shadowOf(app).getNextStartedService();
        assertEquals("closed", closed.getAction());
        assertEquals(alertId, closed.getStringExtra("alertId"));
    }

    /** The dialog's "Arrêter l'alerte" (AlertLaunchAction kind 1 launches this block). */
    private static void resolve(AlertSettings settings, String alertId, MutableState<String> message, MutableState<Boolean> finished) throws Exception {
        MutableState<Object> alert = StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy());
        MutableState<Object> location = StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy());
        LoadContacts block = new LoadContacts(alertId, settings, RuntimeEnvironment.getApplication(), message, alert, location, finished, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
