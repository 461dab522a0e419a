package fr.ixnonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.alert.api.PreconditionsHelper;
import app.alert.api.SignedApiClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.PreferenceStore;

/** The process start creates the channels and tells once that a new version is installed. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** This app's process ends: App.onCreate's device id (read from this test's prefs) goes with it. */
    @After
    public void endProcess() {
        SignedApiClient.deviceIdProvider = PreconditionsHelper.INSTANCE.getDefaultDeviceIdProvider();
    }

    @Test
    public void channelsExistAndAnUpgradeIsToldOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (String id : new String[] {"alert_v1", "siren_v1", "info_v2", "notice_v1", "setup_v1", "mairie_v1", "mairie_important_v1"}) {
            assertNotNull(id, nm.getNotificationChannel(id));
        }
        // A fresh install (the start above) tells nothing; a start after an upgrade does, once.
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        new PreferenceStore(app).putString("lastVersionSeen", "1.9.3");
        app.onCreate();
        app.onCreate();
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification notice = shadowOf(nm).getAllNotifications().get(0);
        String title = notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        assertTrue(title, title.endsWith(" est à jour"));
        assertEquals("1.9.4", new PreferenceStore(app).getString("lastVersionSeen"));
    }
}
