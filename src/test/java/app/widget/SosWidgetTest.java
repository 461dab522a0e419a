/*
 * Checks the SOS home-screen widget through Robolectric's widget manager. It shows the idle title
 * first. After WidgetStateStore records an alert five minutes old, it shows the alert with its age
 * and schedules its next refresh. A tap on it opens AlertActivity with the alert id.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.ixnonex.R;
import fr.ixnonex.sos.SosWidget;
import fr.ixnonex.ui.AlertActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SosWidgetTest {
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theWidgetShowsNoAlertThenTheAlertAndItsTapOpensIt() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(SosWidget.class, R.layout.sos_widget);
        assertEquals("Aucune alerte", text(shadowOf(manager).getViewFor(id), R.id.widget_title));

        long at = System.currentTimeMillis() - 5 * 60_000L;
        WidgetStateStore.updateState(app, new SetAlertIdFunction(at, "a1"));
        // Fetched again after the state update, so the assertions read the content rendered for
        // the alert.
        View root = shadowOf(manager).getViewFor(id);
        assertEquals("Alerte en cours", text(root, R.id.widget_title));
        assertEquals("il y a 5 min", text(root, R.id.widget_line2));
        // refreshed at the next full minute since the alert
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // at is 300000 ms before now, so the next whole minute of alert age is the sixth and the
        // alarm triggers at at + 360000 ms, about a minute from now.
        assertEquals(at + 6 * 60_000L, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);

        root.findViewById(R.id.widget_root).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(AlertActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a1", opened.getStringExtra("alertId"));
    }
}
