/*
 * Persists the widget state as strings under widget.* keys in a PreferenceStore and keeps a single
 * alarm that re-broadcasts the widget update. updateState reads the stored state, applies a mapper
 * and writes the fields back only if the result differs. It then calls scheduleAlarms, which
 * refreshes the widgets and sets the next alarm from readState. Day boundaries are computed in the
 * fixed zone, which AlarmTimeFunction also uses.
 */
package app.widget;

import collections.CollectionUtils2;
import collections.ListFactory;
import collections.MutableCollections;
import internal.Intrinsics;
import text.StringMatch;
import storage.PreferenceStore;
import fr.ixnonex.sos.SosWidget;
import widget.AlertWidgetUi;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;


public abstract class WidgetStateStore {
    public static final ZoneId zone;
    /**
     * Weekday names in French, starting with Monday.
     */
    public static final List weekDays;

    static {
        ZoneId zoneId = ZoneId.of("Europe/Paris");
        Intrinsics.checkNotNullExpressionValue(zoneId, "of(...)");
        zone = zoneId;
        weekDays = ListFactory.of(new String[] { "lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi", "dimanche" });
    }

    public static WidgetState readState(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        PreferenceStore store = new PreferenceStore(context);
        context.getApplicationContext();
        String alertId = store.getString("widget.alertId");
        String raw = store.getString("widget.alertAt");
        // Missing or unparsable numbers read as null, and setupLeft reads as 0; testSilent is true
        // only for the exact string "1".
        Long alertAt = (raw != null) ? StringMatch.toLongOrNull(raw) : null;
        String setupRaw = store.getString("widget.setupLeft");
        Integer setupValue;
        int setup;
        if (setupRaw != null && (setupValue = StringMatch.toIntOrNull(setupRaw)) != null) {
            setup = setupValue;
        } else {
            setup = 0;
        }
        String testRaw = store.getString("widget.testAt");
        Long testAt = (testRaw != null) ? StringMatch.toLongOrNull(testRaw) : null;
        boolean testSilent = Intrinsics.areEqual(store.getString("widget.testSilent"), "1");
        return new WidgetState(alertId, alertAt, setup, testAt, testSilent);
    }

    public static void scheduleAlarms(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Context applicationCtx = context.getApplicationContext();
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(applicationCtx);
        int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(applicationCtx, SosWidget.class));
        Intent intent = new Intent(applicationCtx, SosWidget.class).setAction("android.appwidget.action.APPWIDGET_UPDATE").putExtra("appWidgetIds", widgetIds);
        // The same intent and request code give a matching PendingIntent, so the cancel below
        // removes any alarm set by an earlier call.
        PendingIntent pending = PendingIntent.getBroadcast(applicationCtx, 31, intent, 67108864 | 134217728);
        Object system = applicationCtx.getSystemService(AlarmManager.class);
        ((AlarmManager) system).cancel(pending);
        Intrinsics.checkNotNull(widgetIds);
        // Because the cancel comes first, no alarm is left pending when no widgets are placed.
        if (widgetIds.length == 0) return;
        AlertWidgetUi.updateWidgets(applicationCtx, widgetManager, widgetIds);
        WidgetState state = readState(applicationCtx);
        long now = System.currentTimeMillis();
        ArrayList trigger = new ArrayList();
        // while an alert is under two hours old, refresh on each full minute since it started
        if (state.alertId != null && state.alertAt != null) {
            long end = state.alertAt + 7200000L;
            if (end > now) {
                long elapsed = now - state.alertAt;
                // Rounds up to the next whole minute after the start: 150 s after alertAt gives (2
                // + 1) * 60000 = 180000, so the alarm lands at alertAt plus three minutes, capped
                // at the two-hour end.
                long minutes = (elapsed / 60000L + 1L) * 60000L;
                long time = Math.min(minutes + state.alertAt, end);
                trigger.add(time);
            }
        }
        // refresh at the start of the test day and thirty minutes after the test
        if (state.testAt != null) {
            // Midnight, in the fixed zone, of the day that contains testAt.
            long day = ZonedDateTime.ofInstant(Instant.ofEpochMilli(state.testAt), zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
            Iterable options = ListFactory.of(new Long[] { day, state.testAt + 1800000L });
            ArrayList tests = new ArrayList();
            for (Object obj : options) {
                long option = ((Number) obj).longValue();
                // Times at or before now are dropped, so an alarm that is already due is never
                // set.
                if (option > now) tests.add(obj);
            }
            MutableCollections.addAll(trigger, tests);
        }
        // The first entry in insertion order is used, not the smallest: an alert refresh wins over
        // both test times, and the start of the test day wins over the later one.
        Long alarm = (Long) CollectionUtils2.firstOrNull(trigger);
        if (alarm != null) {
            long trigger2 = alarm.longValue();
            ((AlarmManager) system).set(1, trigger2, pending);
        }
    }

    public static void updateState(Context context, kotlin.jvm.functions.Function1<? super WidgetState, ?> mapper) {
        Intrinsics.checkNotNullParameter(context, "context");
        PreferenceStore store = new PreferenceStore(context);
        context.getApplicationContext();
        String alertId = store.getString("widget.alertId");
        String raw = store.getString("widget.alertAt");
        Long alertAt = (raw != null) ? StringMatch.toLongOrNull(raw) : null;
        String setupRaw = store.getString("widget.setupLeft");
        Integer setupValue;
        int setup;
        if (setupRaw != null && (setupValue = StringMatch.toIntOrNull(setupRaw)) != null) {
            setup = setupValue;
        } else {
            setup = 0;
        }
        String testRaw = store.getString("widget.testAt");
        Long testAt = (testRaw != null) ? StringMatch.toLongOrNull(testRaw) : null;
        boolean testSilent = Intrinsics.areEqual(store.getString("widget.testSilent"), "1");
        WidgetState old = new WidgetState(alertId, alertAt, setup, testAt, testSilent);
        // Parsing here matches readState, so the mapper sees the same state that scheduleAlarms
        // reads back.
        WidgetState updated = (WidgetState) mapper.invoke(old);
        // An equal result writes nothing, but the alarms are still rescheduled below.
        if (!Intrinsics.areEqual(updated, old)) {
            Intrinsics.checkNotNullParameter(updated, "s");
            store.setString("widget.alertId", updated.alertId);
            Long alertAtLong = updated.alertAt;
            store.setString("widget.alertAt", (alertAtLong != null) ? alertAtLong.toString() : null);
            Integer setupLeft = updated.setupLeft;
            // Zero or negative counts are written as null, which reads back as 0, so -2 comes back
            // as 0.
            if (updated.setupLeft <= 0) {
                setupLeft = null;
            }
            store.setString("widget.setupLeft", (setupLeft != null) ? setupLeft.toString() : null);
            Long testAtLong = updated.testAt;
            store.setString("widget.testAt", (testAtLong != null) ? testAtLong.toString() : null);
            // False is written as null, and only "1" reads back as true.
            store.setString("widget.testSilent", (updated.testSilent) ? "1" : (String) null);
        }
        scheduleAlarms(context);
    }
}
