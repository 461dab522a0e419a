/*
 * Drives one SOS end to end across two phones: an OtherPhone registers as the member and issues an
 * invite token, and this phone joins as that member's relative through ProcheManager. The member
 * then confirms the link and raises a health alert, and a push of kind proche_alert is handed to
 * AlertMessagingService. The service that push starts is run as SirenService, and the test polls
 * the notification manager until a notification with a full-screen intent appears. It then checks
 * that notification's title and that it opens ProcheAlertActivity for that alert.
 */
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

import java.time.Duration;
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
import app.commune.OtherPhone;
import app.commune.ProcheManager;
import standin.KeyStoreProvider;
import standin.Push;
import standin.host.ServerStandIn;

/** A linked member's SOS reaches this relative's phone as a ringing notification that opens ProcheAlertActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcheAlertRingTest {
    private ServerStandIn server;

    @Before
    public void start() throws Exception {
        KeyStoreProvider.install();
        // Port 0 lets the system pick a free port; server.url() then carries the chosen one into
        // the property the app reads for its API base.
        server = ServerStandIn.start("127.0.0.1", 0);
        System.setProperty("ixnonex.api.base", server.url());
    }

    @After
    public void stop() {
        // Cleared so a later test in the same process does not inherit the address of a server
        // that is about to stop.
        System.clearProperty("ixnonex.api.base");
        server.stop();
    }

    @Test
    public void aLinkedMembersAlertRingsWithAFullScreenIntentToTheRelativeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The ringing notification needs the notification permission, which is granted up front.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Every media source reports a length of 30 000 ms, so the siren's MediaPlayer has media
        // info to work from under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        OtherPhone member = new OtherPhone(server.url()).registerMember("Ana MARTIN");
        String token = new JSONObject(member.call("POST", "/v1/proches/invite", null)).getString("token");

        // This phone joins as the relative with the app's own code, then the member confirms.
        AlertSettings settings = new AlertSettings(app);
        // runBlocking is called from Java with a lambda that hands its continuation c to the
        // suspend function, so the test blocks until registration has finished before the member
        // looks up the link.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                ProcheManager.INSTANCE.registerProche(app, settings, "Paul Durand", "Pixel", member.getMemberId(), token, c));
        // The member's first listed link is the one just created, and it is confirmed before the
        // alert is raised.
        String linkId = new JSONObject(member.call("GET", "/v1/proches", null)).getJSONArray("proches").getJSONObject(0).getString("id");
        member.call("POST", "/v1/proches/" + linkId + "/confirm", null);
        String alertId = new JSONObject(member.call("POST", "/v1/alerts",
                new JSONObject().put("type", "health").put("lat", 48.8566).put("lon", 2.3522))).getString("id");

        // The push only names the alert. AlertMessagingService is expected to start a service with
        // the action proche, which the next lines check and then run by hand, because Robolectric
        // records started services without running them.
        Push.deliver(app, AlertMessagingService.class, Map.of("kind", "proche_alert", "alertId", alertId));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("proche", start.getAction());
        Robolectric.buildService(SirenService.class, start).create().startCommand(0, 1);

        Notification ring = null;
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Polls for at most 100 rounds, each advancing the main looper by 100 ms and sleeping 30
        // ms for work on other threads, so at most about 3 s of real waiting. The loop stops after
        // the first round that finds a notification with a full-screen intent.
        for (int i = 0; i < 100 && ring == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            for (StatusBarNotification n : nm.getActiveNotifications()) {
                if (n.getNotification().fullScreenIntent != null) ring = n.getNotification();
            }
        }
        assertNotNull("no ringing notification", ring);
        assertEquals("🔴 Ana MARTIN signale une urgence", ring.extras.getString(Notification.EXTRA_TITLE));
        // The intent saved in the full-screen PendingIntent shows which activity the ring opens
        // and that it carries the alert's id.
        Intent open = shadowOf(ring.fullScreenIntent).getSavedIntent();
        assertEquals("fr.ixnonex.ui.ProcheAlertActivity", open.getComponent().getClassName());
        assertEquals(alertId, open.getStringExtra("alertId"));
    }
}
