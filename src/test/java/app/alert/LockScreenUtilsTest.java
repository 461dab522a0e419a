/*
 * Checks on a Robolectric-built activity that LockScreenUtils turns the show-when-locked flag on
 * and then off again, reading it back through the activity's shadow.
 */
package app.alert;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockScreenUtilsTest {
    @Test
    public void alertScreenShowsOverTheLockScreenAndHidesAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LockScreenUtils.showWhenLocked(activity);
        assertTrue(shadowOf(activity).getShowWhenLocked());
        // Runs after showWhenLocked, so the false below shows the flag was reset, not merely never
        // set.
        LockScreenUtils.hideWhenLocked(activity);
        assertFalse(shadowOf(activity).getShowWhenLocked());
    }
}
