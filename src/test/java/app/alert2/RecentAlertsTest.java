/*
 * Registers two members on a local server. One uses a freshly generated P-256 key pair; the other
 * uses the device key that DeviceKeys creates under the AndroidKeyStore alias read below. Each
 * member posts the same health alert at the same point. The suspend function recentAlerts is then
 * called through runBlocking as the second member. The finally block stops the server and clears
 * ixnonex.api.base even when an assertion fails.
 */
package app.alert2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import alerts.Alert;
import app.commune.AlertSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.host.ServerStandIn;

import static fr.ixnonex.alert.SirenServiceTest.call;
import static fr.ixnonex.alert.SirenServiceTest.register;

/** The home's recent alerts are the neighbours' open alerts around this member, never the member's own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecentAlertsTest {
    @Test
    public void recentAlertsListTheNeighboursAlertsButNotMine() throws Exception {
        ServerStandIn server = ServerStandIn.start("127.0.0.1", 0);
        try {
            System.setProperty("ixnonex.api.base", server.url());
            standin.KeyStoreProvider.install();
            KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
            // secp256r1 is the P-256 curve; the test signs its requests with this curve's key.
            gen.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair neighbour = gen.generateKeyPair();
            // The public key goes up as Base64 of its X.509 encoding, and the matching private key
            // signs the registration request.
            String neighbourId = register(server, Base64.getEncoder().encodeToString(neighbour.getPublic().getEncoded()), neighbour.getPrivate());
            DeviceKeys.ensureKeyPair();
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before entries can be read; AndroidKeyStore takes null
            // because it has no file or password.
            ks.load(null);
            PrivateKey key = ((KeyStore.PrivateKeyEntry) ks.getEntry("alerte_voisin_identity", null)).getPrivateKey();
            String me = register(server, DeviceKeys.getPublicKey(), key);
            // Both alerts use the same body, so only the sender tells them apart in the result.
            String body = new JSONObject().put("type", "health").put("lat", 48.8626).put("lon", 2.3363).put("accuracy", 10).toString();
            String theirs = new JSONObject(call(server, "POST", "/v1/alerts", neighbourId, body, neighbour.getPrivate())).getString("id");
            call(server, "POST", "/v1/alerts", me, body, key);

            AlertSettings settings = new AlertSettings(RuntimeEnvironment.getApplication());
            settings.prefs.put("memberId", me);
            @SuppressWarnings("unchecked")
            List<Alert> alerts = (List<Alert>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> AccountRefreshKt.recentAlerts(settings, cont));
            // Exactly one alert comes back, and its id is the neighbour's, so the member's own
            // alert is left out.
            assertEquals(1, alerts.size());
            assertEquals(theirs, alerts.get(0).getId());
        } finally {
            server.stop();
            System.clearProperty("ixnonex.api.base");
        }
    }
}
