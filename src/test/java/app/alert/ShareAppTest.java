/*
 * Registers a member against a local server, then checks the share flow. Once refreshAccount has
 * loaded the account, ApplySettingsJob starts a chooser whose wrapped send intent ends with a
 * member-specific link, and the job clears the loading flag. With the server stopped, the same job
 * shares the download page address instead.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.compose.runtime.StateKt;
import app.alert2.AccountRefreshKt;
import app.commune.AlertSettings;
import app.commune.ShareManager;
import standin.KeyStoreProvider;
import standin.host.ServerStandIn;

/** After the account is loaded, "Partager l'application" opens a chooser with the member's own link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareAppTest {
    private ServerStandIn server;
    private Application app;
    private AlertSettings settings;

    @Before
    public void start() throws Exception {
        KeyStoreProvider.install();
        server = ServerStandIn.start("127.0.0.1", 0);
        System.setProperty("ixnonex.api.base", server.url());
        app = RuntimeEnvironment.getApplication();
        settings = new AlertSettings(app);
        settings.prefs.putString("homePoint", "48.8566,2.3522");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RegisterMemberJobKt.registerMemberJob(settings, "Ana", app,
                () -> kotlin.Unit.INSTANCE, StateKt.mutableStateOf(false, StateKt.structuralEqualityPolicy()),
                StateKt.mutableStateOf(null, StateKt.structuralEqualityPolicy()), StateKt.mutableStateOf(false, StateKt.structuralEqualityPolicy()), cont));
    }

    @After
    public void stop() {
        System.clearProperty("ixnonex.api.base");
        server.stop();
    }

    @Test
    public void theShareSheetCarriesTheMembersLink() throws Exception {
        // The account is loaded before sharing, and ShareManager must then report sharing as
        // available.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AccountRefreshKt.refreshAccount(app, settings, cont));
        assertTrue(ShareManager.isAvailable(app));

        G.b0_2 loading = (G.b0_2) StateKt.mutableStateOf(true, StateKt.structuralEqualityPolicy());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new ApplySettingsJob(loading, null, app, settings).invoke(cont));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT; that intent's EXTRA_TEXT holds
        // the message.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // (?s) lets the dot cross line breaks, so any text may come first; the link must end with
        // a ten-character code of digits and lowercase letters.
        assertTrue(text, text.matches("(?s).*Pour l'installer : https://share-links\\.example/r/[0-9a-z]{10}"));
        // Loading started true and the job sets it back to false after sharing.
        assertEquals(false, loading.getValue());

        // Without the server the download page is shared.
        server.stop();
        // Same job and settings; with the server down the text must end with the download page
        // address.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new ApplySettingsJob(loading, null, app, settings).invoke(cont));
        text = ((Intent) shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("https://share-links.example/telecharger"));
    }
}
