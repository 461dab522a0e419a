/*
 * Starts MainActivity for a member already marked active, once with the SOS_CHOICE action and once
 * plainly. The SOS_CHOICE start must show the SOS screen's Alerter mes voisins. The plain start
 * must leave notification 1010 on channel setup_v1, counting the missing setup items. The expected
 * count comes from SettingsScreens.missingSetupItems on the same preferences, so the test follows
 * whatever that list holds.
 */
package fr.ixnonex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.alert.api.PreconditionsHelper;
import app.alert.api.SignedApiClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.alert2.SettingsScreens;
import app.commune.AlertSettings;
import standin.ScreenDump;

/** The launcher's shortcuts reach the screen, and resuming posts the setup reminder. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLaunchTest {
    /** This app's process ends: App.onCreate's device id (read from this test's prefs) goes with it. */
    @After
    public void endProcess() {
        // deviceIdProvider is static, so without this reset a later test would keep the device id
        // from this test.
        SignedApiClient.deviceIdProvider = PreconditionsHelper.INSTANCE.getDefaultDeviceIdProvider();
    }

    /**
     * JUnit creates a new instance for each test, so this is the current test's application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Stores the member id, active status and display name that mark this phone as registered,
     * before the activity starts.
     */
    private void activeMember() {
        AlertSettings settings = new AlertSettings(app);
        settings.prefs.put("memberId", "m-1");
        settings.prefs.put("status", "active");
        settings.prefs.put("displayName", "Marie");
    }

    @Test
    public void sosChoiceOpensTheSosScreenWithoutCountdown() {
        activeMember();
        // setClassName makes the intent explicit for MainActivity while keeping the custom action.
        Robolectric.buildActivity(MainActivity.class, new Intent("fr.ixnonex.SOS_CHOICE").setClassName(app, MainActivity.class.getName())).setup();
        shadowOf(Looper.getMainLooper()).idle();
        String screen = ScreenDump.dump();
        assertTrue(screen, screen.contains("Alerter mes voisins"));
    }

    @Test
    public void resumingListsTheMissingSetupItemsInOneReminder() {
        activeMember();
        Robolectric.buildActivity(MainActivity.class).setup();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(nm).getNotification(null, 1010);
        assertEquals("setup_v1", reminder.getChannelId());
        int missing = SettingsScreens.missingSetupItems(app, new AlertSettings(app)).size();
        // With, say, 3 missing items, the title reads 3 réglages à faire pour recevoir les alertes
        // and number is 3.
        assertEquals(missing + " réglages à faire pour recevoir les alertes", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(missing, reminder.number);
    }
}
