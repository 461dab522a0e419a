/*
 * Two Robolectric tests of the neighbour alert screens. The first builds the server side by hand:
 * a sender with its own EC key posts a health alert, and two members sharing this phone's key
 * respond to it. It then runs the contact-loading block as each member in turn and checks the
 * message, the finished flag and the service intent that closes the alert. The second composes the
 * alert content with two relatives and clicks the second call button to check the dial intent.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import alert.AlertInfo;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.StateKt;
import androidx.compose.runtime.MutableState;
import app.alert2.ComposeWidgetsKt;
import app.alert2.DeviceKeys;
import app.commune.AlertSettings;
import app.commune.Contact;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import standin.ScreenDump;
import standin.host.ServerStandIn;

import static fr.ixnonex.alert.SirenServiceTest.call;
import static fr.ixnonex.alert.SirenServiceTest.register;

/** "Situation réglée" on site: the first neighbour's confirmation is noted, the second closes the alert. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResolveAlertTest {
    private ServerStandIn server;

    @After
    public void stop() {
        // Null when a test never started a server, as in the relative-list test.
        if (server != null) server.stop();
        System.clearProperty("ixnonex.api.base");
    }

    @Test
    public void theSecondNeighbourOnSiteClosesTheAlert() throws Exception {
        // Started here rather than in a @Before, since the other test needs no server.
        server = ServerStandIn.start("127.0.0.1", 0);
        System.setProperty("ixnonex.api.base", server.url());
        // Installed before the AndroidKeyStore lookup below, which the JVM alone offers no key
        // store for.
        standin.KeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair sender = gen.generateKeyPair();
        // The sender registers with its P-256 public key as Base64 text of the X.509 encoding, and
        // its private key goes with each of its calls.
        String senderId = register(server, Base64.getEncoder().encodeToString(sender.getPublic().getEncoded()), sender.getPrivate());
        String body = new JSONObject().put("type", "health").put("lat", 48.8626).put("lon", 2.3363).put("accuracy", 10).toString();
        String alertId = new JSONObject(call(server, "POST", "/v1/alerts", senderId, body, sender.getPrivate())).getString("id");
        // Two neighbours (on this phone's key, one after the other) said "J'y vais" more than 2 minutes ago.
        DeviceKeys.ensureKeyPair();
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        // Both neighbours register this same public key and respond with its private key, so the
        // phone can act as either one just by changing memberId.
        PrivateKey key = ((KeyStore.PrivateKeyEntry) ks.getEntry("alerte_voisin_identity", null)).getPrivateKey();
        String first = register(server, DeviceKeys.getPublicKey(), key), second = register(server, DeviceKeys.getPublicKey(), key);
        for (String n : new String[] {first, second}) call(server, "POST", "/v1/alerts/" + alertId + "/respond", n, "", key);
        // Moves the server's clock on so both responses count as older than two minutes.
        call(server, "POST", "/admin/clock", null, "{\"advance\":130}", key);
        // Places this phone at latitude 48.8627, next to the alert's 48.8626.
        fr.ixnonex.alert.SirenServiceTest.locateThisPhone(app, 48.8627);

        MutableState<String> message = StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy());
        // Starts null; it stays null while a second confirmation is still needed and becomes true
        // once the alert is closed.
        MutableState<Boolean> finished = StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy());
        AlertSettings settings = new AlertSettings(app);
        settings.prefs.put("memberId", first);
        resolve(settings, alertId, message, finished);
        assertEquals("Votre confirmation est notée. Un second voisin doit confirmer pour arrêter l'alerte.", message.getValue());
        assertNull(finished.getValue());

        // The same settings now act as the second neighbour.
        settings.prefs.put("memberId", second);
        resolve(settings, alertId, message, finished);
        assertEquals(Boolean.TRUE, finished.getValue());
        assertNull(message.getValue());
        // Closing also starts a service whose intent carries the action closed and the alert's id.
        Intent closed = shadowOf(app).getNextStartedService();
        assertEquals("closed", closed.getAction());
        assertEquals(alertId, closed.getStringExtra("alertId"));
    }

    /** "Prévenir ses proches" once the numbers came: a row per relative, its name and a call button that dials its number. */
    @Test
    public void eachRelativeShowsWithACallButtonThatDialsIt() {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AlertInfo alert = new AlertInfo("a1", "aggression", "Ana MARTIN", 48.8566, 2.3522, 10, 500, false, false, null, 1,
                new ArrayList<>(), true, true, false, null, null, new ArrayList<>(), false, false, null, false, true, true);
        MutableState<Object> contacts = StateKt.mutableStateOf(List.of(new Contact("Marie Martin", "0612345678", null),
                new Contact("Luc Martin", "0698765432", null)), StateKt.structuralEqualityPolicy());
        NeighborAlertContent box = new NeighborAlertContent(alert, new i4.e_2(Dispatchers.getMain()), page, "a1", new AlertSettings(page),
                (runtime.MutableState) contacts, state(false), state(null), state(null), state(null));
        ComponentActivityKt.setContent(page, null, (composer, changed) -> {
            ComposeWidgetsKt.SectionCard(O.f_2.b(1, box, composer), composer, 6);
            return Unit.INSTANCE;
        });
        // Runs pending main-looper work so the composition is laid out before the screen is dumped
        // and searched.
        shadowOf(Looper.getMainLooper()).idle();
        String screen = ScreenDump.dump();
        assertTrue(screen, screen.contains("\"Marie Martin\"") && screen.contains("\"Luc Martin\""));
        List<View> calls = new ArrayList<>();
        // find collects in depth-first order, so index 1 is the second Appeler label in tree
        // order, which the dial check expects to be Luc Martin's.
        find(page.getWindow().getDecorView(), "Appeler", calls);
        assertEquals(screen, 2, calls.size());
        View call = calls.get(1);
        while (!call.hasOnClickListeners()) call = (View) call.getParent();
        call.performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0698765432", dial.getData().toString());
    }

    /**
     * Builds a Compose state and returns it as the raw runtime.MutableState the content
     * constructor takes.
     */
    private static runtime.MutableState state(Object value) {
        return (runtime.MutableState) StateKt.mutableStateOf(value, StateKt.structuralEqualityPolicy());
    }

    /**
     * Depth-first search from v that appends every TextView whose text equals text exactly, in
     * tree order.
     */
    private static void find(View v, String text, List<View> found) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, found);
        }
    }

    /** The dialog's "Arrêter l'alerte" (AlertLaunchAction kind 1 launches this block). */
    private static void resolve(AlertSettings settings, String alertId, MutableState<String> message, MutableState<Boolean> finished) throws Exception {
        MutableState<Object> alert = StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy());
        MutableState<Object> location = StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy());
        LoadContacts block = new LoadContacts(alertId, settings, RuntimeEnvironment.getApplication(), message, alert, location, finished, null);
        // Runs the LoadContacts block to completion on this thread, so message and finished hold
        // their final values when resolve returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
