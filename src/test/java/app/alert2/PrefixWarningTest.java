/*
 * Renders PrefixWarningDialog for one phone number at a time in a fresh activity. It then searches
 * the newest window's text in the screen dump for the refusal sentence. The dialog gets the app's
 * own PhoneNumbers.MOBILE_PREFIXES and callbacks that record nothing, so only the number decides
 * the outcome.
 */
package app.alert2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.activity.compose.ComponentActivityKt;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.commune.PhoneNumbers;
import standin.ScreenDump;

/** A relative to notify by SMS must have a mobile of FR/CH/DE/BE/LU; any other number gets the warning. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefixWarningTest {
    /**
     * Matched as a substring of the dump, so any change to this sentence in the dialog breaks the
     * test.
     */
    private static final String REFUSED = "Ce numéro ne peut pas recevoir les SMS";

    private static String dialogFor(String phone) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // A new activity is built for each number, so no earlier dialog's state carries over
            // between checks.
            PhoneNumberDialogs.PrefixWarningDialog("Marie", phone, PhoneNumbers.MOBILE_PREFIXES, number -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, () -> Unit.INSTANCE, (runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        // The dialog is the newest window.
        String dump = ScreenDump.dump();
        // This cut relies on the dump marking each window with "window DecorView"; without that
        // marker lastIndexOf gives -1 and substring throws.
        return dump.substring(dump.lastIndexOf("window DecorView"));
    }

    @Test
    public void onlyTheListedMobilesOfTheRightLengthAreAccepted() {
        String mobile = dialogFor("+33612345678");
        assertFalse(mobile, mobile.contains(REFUSED));
        assertTrue(mobile, mobile.contains("Numéro : "));
        // A French landline, a British mobile, a Swiss mobile one digit short.
        for (String phone : List.of("+33145678901", "+447700900123", "+4179123456")) {
            String dump = dialogFor(phone);
            assertTrue(phone + "\n" + dump, dump.contains(REFUSED));
        }
        // "+41791234567" has 9 digits after "+41", against 8 in the refused "+4179123456", so this
        // pair isolates the length rule.
        String swiss = dialogFor("+41791234567");
        assertFalse(swiss, swiss.contains(REFUSED));
    }
}
