/*
 * Seeds the preferences of an active device whose stored subscription differs from its home topic,
 * gives the active network internet capability, and then delivers a new push token. The test polls
 * the server's /admin/state until its topics object holds at least three entries or 30 s have
 * passed. It then expects the home sector, sound_test and the device's topic each counted once,
 * and the home topic stored back as the subscribed one. The device key pair is created first,
 * after the key store provider is installed.
 */
package fr.ixnonex.alert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.alert2.DeviceKeys;
import standin.KeyStoreProvider;
import standin.Push;
import standin.host.ServerStandIn;
import storage.PreferenceStore;

/** A new push token leads, through the unique work "topics", to this device's topic subscriptions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopicsRefreshTest {
    private ServerStandIn server;

    @Before
    public void start() throws Exception {
        KeyStoreProvider.install();
        DeviceKeys.INSTANCE.ensureKeyPair();
        server = ServerStandIn.start("127.0.0.1", 0);
        System.setProperty("ixnonex.api.base", server.url());
    }

    @After
    public void stop() {
        System.clearProperty("ixnonex.api.base");
        server.stop();
    }

    /**
     * Reads the topics object of the server's admin state, keyed by topic name with a count as its
     * value, which is how the assertions below read it.
     */
    private JSONObject topics() throws Exception {
        try (InputStream in = new URL(server.url() + "/admin/state").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("topics");
        }
    }

    @Test
    public void aNewTokenSubscribesTheSectorTheSoundTestsAndTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = new PreferenceStore(app);
        prefs.putString("status", "active");
        prefs.putString("deviceId", "d1");
        // Two different sectors, so the last assertion can tell that the stored subscription was
        // rewritten with the home topic.
        prefs.putString("homeTopic", "sector_u09tvw");
        prefs.putString("subscribedTopic", "sector_u09tvq");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        Push.newToken(app);
        long deadline = System.currentTimeMillis() + 30_000;
        // Each round advances the main looper by 1 s and sleeps 50 ms. The loop ends once three
        // topics exist or 30 s of real time have passed, and the assertions below fail if topics
        // are still missing.
        while (topics().length() < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        JSONObject topics = topics();
        assertEquals(1, topics.optInt("sector_u09tvw"));
        assertEquals(1, topics.optInt("sound_test"));
        assertEquals(1, topics.optInt("dev_d1"));
        // onNewToken forgot the old subscription, so the home topic was joined again and stored.
        assertEquals("sector_u09tvw", prefs.getString("subscribedTopic"));
    }
}
