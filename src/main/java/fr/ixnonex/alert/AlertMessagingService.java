/*
 * Handles push messages and token changes from Firebase Cloud Messaging. Each message is routed by
 * its "kind" data field to one of several branches: nearby-member kinds prefixed "proche_",
 * municipal messages, siren tests, app-update triggers, test notices, and finally alert events
 * keyed by an alertId. Most branches hand the work on, either by starting alert actions or the
 * siren service directly or by enqueuing unique background work. Notifications are shown only as a
 * fallback or a notice. A token change clears the stored topic names and schedules a topic refresh
 * so subscriptions are rebuilt.
 */
package fr.ixnonex.alert;

import actions.StringTemplates;

import app.alert2.AlertSupport;
import support.RandomRanges;
import app.alert2.ResultWrapper;

import app.commune.AlertSettings;
import app.commune.DelayedNearbyCheck;
import app.commune.MairieMessages;
import app.commune.MessageMairie;
import app.commune.ProcheManager;

import app.update.UpdateManager;

import app.widget.AlarmTimeFunction;
import app.widget.WidgetStateStore;

import alert.AlertNotifications;

import remote.RemoteMessage;

import text.StringMatch;

import coroutines.CoroutineDispatchers;
import coroutines.Delay;

import fr.ixnonex.R;
import fr.ixnonex.data.MessagesMairie;
import fr.ixnonex.update.Updater;

import basics.CheckResult;
import basics.Failure;
import basics.UnitValue;

import collections.CollectionUtils2;
import collections.ListUtils;

import checks.Intrinsics;

import randomness.RandomHolder;
import randomness.RandomSource;

import ranges.FixedLengthRange;

import builders.DataBuilder;

import maps.DataMap;
import maps.StringMap;

import requests.WorkBuilder;

import org.json.JSONArray;

import work.Constraints;
import work.WorkData;
import work.WorkRequest;
import work.WorkRequestBuilder;

import scheduling.WorkEnqueuer;
import scheduling.WorkScheduler;

import storage.PreferenceStore;
import store.WorkSpec;

import notifications.NotificationBuilder;
import notifications.NotificationHelper;
import notifications.NotificationStyle;

import flow.MutableFlag;

import android.app.Notification;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AlertMessagingService extends FirebaseMessagingService {

    /**
     * Branches are checked in a fixed order and only the first match runs. Data values are
     * compared as exact strings, so a flag such as "duress" counts only when it is exactly "1".
     */
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        ProcheManager procheManager = ProcheManager.INSTANCE;
        Map data = message.getData();
        StringMap dataMap = (DataMap) data;
        String kind = (String) dataMap.get("kind");

        // Every "proche_" message ends at the return below, even with an unknown suffix or when no
        // member id is stored, so such messages never reach the later branches.
        if (kind != null && StringMatch.startsWith(kind, "proche_", false)) {
            AlertSettings prefs = new AlertSettings(this);
            if (prefs.getMemberId() != null) {
                String alertId;
                // Starts as the unit value and is replaced by a failure only if starting the alert
                // throws; the fallback checks test for that failure.
                Object outcome = UnitValue.INSTANCE;

                switch (kind) {
                    case "proche_alert":
                        alertId = (String) dataMap.get("alertId");
                        if (alertId != null) {
                            // The alert is marked active before the start is tried, so the mark
                            // stays even when the start fails.
                            ProcheManager.markAlertActive(this, alertId);
                            try {
                                Set states = SirenService.activeStates;
                                AlertNotifications.startNearbyAlert(this, alertId);
                            } catch (Throwable e) {
                                outcome = ResultWrapper.toFailure(e);
                            }
                            // If the nearby alert could not be started, a plain siren notification
                            // for the alert is shown instead.
                            if (outcome instanceof Failure) {
                                ProcheManager.showSirenNotification(this, alertId, null);
                            }
                        }
                        break;
                    case "proche_update":
                        alertId = (String) dataMap.get("alertId");
                        // Nearby update messages act only when they carry duress "1"; other
                        // updates are ignored here.
                        if (alertId != null && Intrinsics.areEqual(dataMap.get("duress"), "1")) {
                            ProcheManager.markAlertActive(this, alertId);
                            try {
                                Set states = SirenService.activeStates;
                                AlertNotifications.startDuressAlert(this, alertId);
                            } catch (Throwable e) {
                                outcome = ResultWrapper.toFailure(e);
                            }
                            if (outcome instanceof Failure) {
                                // On failure, markDuress is always called. If it returns true and
                                // the stored state for this alert is "silenced" or "notified",
                                // that state is cleared to null before the fallback notification
                                // is shown.
                                String alert = prefs.getAlert(alertId);
                                if ((ProcheManager.markDuress(this, alertId) && (Intrinsics.areEqual(alert, "silenced") || Intrinsics.areEqual(alert, "notified")))) {
                                    prefs.setAlert(alertId, null);
                                }
                                ProcheManager.showSirenNotification(this, alertId, null);
                            }
                        }
                        break;
                    case "proche_check":
                        String n = (String) dataMap.get("n");
                        if (n != null) {
                            // runBlocking keeps the message callback waiting until the nearby
                            // check, run on the IO dispatcher, has finished.
                            Delay.runBlocking(CoroutineDispatchers.io, new DelayedNearbyCheck(prefs, n, this, null));
                        }
                        break;
                    case "proche_closed":
                        alertId = (String) dataMap.get("alertId");
                        if (alertId != null) {
                            // Removes the alert's notification, then closes the alert itself.
                            ProcheManager.cancelNotification(this, alertId);
                            Set states = SirenService.activeStates;
                            AlertNotifications.closeAlert(this, alertId);
                        }
                        break;
                }
            }
            return;
        }

        MairieMessages mairieMessages = MairieMessages.INSTANCE;
        Map type = message.getData();
        StringMap typeMap = (DataMap) type;
        kind = (String) typeMap.get("kind");

        // Both municipal kinds need a messageId; without one they are ignored.
        if (Intrinsics.areEqual(kind, "commune") || Intrinsics.areEqual(kind, "commune_cancel")) {
            String messageId = (String) typeMap.get("messageId");

            if (messageId != null) {
                // A cancel removes the message's notification, then rewrites the stored list
                // without that message.
                if (Intrinsics.areEqual(kind, "commune_cancel")) {
                    (new NotificationHelper(this)).cancel(messageId, 3000);
                    try {
                        // Rebuilds the stored list without any entry that has this id. With stored
                        // ids a, b and c and a cancel of b, the JSON written under "mairie.list"
                        // holds a and c. Any error here is caught below and dropped.
                        Iterable messages = MairieMessages.loadMessages(this);

                        ArrayList collection = new ArrayList();

                        for (Object item : messages) {
                            MessageMairie entry = (MessageMairie) item;

                            if (!entry.id.equals(messageId)) {
                                collection.add(item);
                            }
                        }

                        PreferenceStore preferences = MairieMessages.preferences(this);
                        ArrayList newMessages = new ArrayList(ListUtils.capacityOf(collection));

                        Iterator list = collection.iterator();

                        while (list.hasNext()) {
                            MessageMairie x = (MessageMairie) list.next();
                            newMessages.add(MairieMessages.toJson(x));
                        }

                        preferences.putString("mairie.list", new JSONArray(newMessages).toString());

                        // Bumping the counter signals observers of the flow that the stored list
                        // changed. The compare-and-set loop retries so a concurrent increment is
                        // not lost, for example 4 becomes 5.
                        kotlinx.coroutines.flow.MutableStateFlow counter = MairieMessages.mairieUpdateCounter;
                        Object current;
                        int currentValue;
                        int next;

                        do {
                            current = counter.getValue();
                            currentValue = ((Number) current).intValue();
                            next = currentValue + 1;
                        } while (!counter.compareAndSet(current, next));

                    } catch (Throwable e) {
                        ResultWrapper.toFailure(e);
                    }

                } else if (MairieMessages.isMairieOn(this)) {
                    // A new municipal message is fetched only while the feature is on, through a
                    // one-time expedited job for MessagesMairie.Worker.
                    WorkBuilder workRequest = new WorkRequestBuilder(MessagesMairie.Worker.class);

                    StringTemplates.throwParamNull("policy", 1);

                    WorkSpec req = (WorkSpec) workRequest.spec;
                    req.expedited = true;
                    req.existingWorkPolicy = 1;

                    Set values = CollectionUtils2.toSet(new LinkedHashSet<>());

                    Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L, values);
                    ((WorkSpec) workRequest.spec).constraints = constraints;

                    // The input data carries a single pair, key "id" with the message id, for the
                    // worker to read.
                    CheckResult[] pairs = {new CheckResult("id", messageId)};
                    DataBuilder dataBuilder = new DataBuilder();
                    CheckResult pair = pairs[0];
                    String value = (String) pair.value;
                    dataBuilder.put((String) pair.key, value);
                    WorkData inputData = new WorkData(dataBuilder.values);

                    WorkData.build(inputData);

                    ((WorkSpec) workRequest.spec).inputData = inputData;

                    WorkRequest mairie = (WorkRequest) workRequest.build();
                    // The work name is "mairie-" plus the id, so repeated pushes of one message
                    // share one unique work name.
                    WorkEnqueuer enqueuer = new WorkEnqueuer(WorkScheduler.getInstance(this), "mairie-" + messageId, 2, Collections.singletonList(mairie));
                    enqueuer.enqueue();
                }
            }

        } else if (Intrinsics.areEqual(((DataMap) message.getData()).get("kind"), "test")) {
            // Test pushes without a testId are dropped.
            String testId = (String) ((DataMap) message.getData()).get("testId");
            if (testId != null) {
                Set states = SirenService.activeStates;
                // scheduled is true only when the data holds exactly "1". The siren service
                // receives it, with the test id, as intent extras.
                boolean scheduled = Intrinsics.areEqual(((DataMap) message.getData()).get("scheduled"), "1");
                Intent serviceIntent = (new Intent(this, SirenService.class)).setAction("test").putExtra("testId", testId).putExtra("scheduled", scheduled);
                // Started as a foreground service with the action "test".
                this.startForegroundService(serviceIntent);
            }
        } else if (Intrinsics.areEqual(((DataMap) message.getData()).get("kind"), "app_update")) {
            UpdateManager updateManager = UpdateManager.INSTANCE;
            WorkBuilder upd = new WorkRequestBuilder(Updater.Worker.class);
            // Picks a random start delay from the range 0 to 600 seconds with step 1, so each
            // device that gets the push waits its own time before updating.
            FixedLengthRange range = new FixedLengthRange(0, 600, 1);
            RandomSource random = RandomHolder.random;
            Intrinsics.checkNotNullParameter(random, "random");
            int delay;
            try {
                delay = RandomRanges.nextInRange(random, range);
            } catch (IllegalArgumentException e) {
                // A failure of the random draw is rethrown as NoSuchElementException.
                throw new NoSuchElementException(e.getMessage());
            }
            TimeUnit unit = TimeUnit.SECONDS;
            Intrinsics.checkNotNullParameter(unit, "timeUnit");
            WorkSpec req = (WorkSpec) upd.spec;
            // The delay is stored in milliseconds; for example 250 seconds becomes 250000 ms.
            req.initialDelay = unit.toMillis((long) delay);
            // Rejects a delay that would overflow a long once added to the current time in
            // milliseconds.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= req.initialDelay) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            } else {
                Set contentUris = CollectionUtils2.toSet(new LinkedHashSet<>());
                Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L, contentUris);
                ((WorkSpec) upd.spec).constraints = constraints;
                WorkRequest request = (WorkRequest) upd.build();
                // Enqueued under the fixed name "update-now", so every app_update push targets the
                // same unique work.
                WorkEnqueuer enqueuer = new WorkEnqueuer(WorkScheduler.getInstance(this), "update-now", 1, Collections.singletonList(request));
                enqueuer.enqueue();
            }
        } else if (Intrinsics.areEqual(((DataMap) message.getData()).get("kind"), "test_notice")) {
            PreferenceStore prefs = new PreferenceStore(this);
            // The widget gets the test time whether or not tests are silent; only the notice below
            // depends on this flag.
            boolean silent = Intrinsics.areEqual(prefs.getString("silentMonthlyTest"), "1");
            ZoneId zone = WidgetStateStore.zone;
            String testTime = (String) ((DataMap) message.getData()).get("time");
            long now = System.currentTimeMillis();
            WidgetStateStore.updateState(this, new AlarmTimeFunction(now, testTime, silent));
            // The flag is read again from a fresh store before deciding on the notice.
            prefs = new PreferenceStore(this);
            if (!Intrinsics.areEqual(prefs.getString("silentMonthlyTest"), "1")) {
                String time = (String) ((DataMap) message.getData()).get("time");
                // A missing time falls back to "12:00", and the colon then becomes "h" for
                // display, so "14:30" is shown as "14h30".
                String when = time != null ? time : "12:00";
                AlertSupport.createNotificationChannels(this);
                String whenFr = StringMatch.replace(when, ":", "h");
                NotificationBuilder builder = new NotificationBuilder(this, "notice_v1");
                builder.notification.icon = R.drawable.ic_noti_siren;
                builder.contentTitle = NotificationBuilder.text("Demain à " + whenFr + " : test de la sirène");
                builder.contentText = NotificationBuilder.text("Votre téléphone sonnera quelques secondes. Rien à faire, ce n\'est pas une alerte.");

                NotificationStyle style = new NotificationStyle();
                style.bigText = NotificationBuilder.text("Demain à " + whenFr + ", test mensuel d\'Alerte Voisins : votre téléphone sonnera quelques secondes. Rien à faire, ce n\'est pas une alerte. Prévenez les personnes autour de vous.");

                builder.setStyle(style);
                builder.setFlag(16, true);
                // The notice expires after 43,200,000 ms, which is 12 hours.
                builder.timeoutAfter = 43200000L;
                Notification notification = builder.build();

                Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                // A failure to post the notice is caught and dropped.
                try {
                    (new NotificationHelper(this)).notify(null, 1005, notification);
                } catch (Throwable e) {
                    ResultWrapper.toFailure(e);
                }
            }
        } else {
            // The remaining messages are alert events and are ignored without an alertId.
            String alertId = (String) ((DataMap) message.getData()).get("alertId");
            if (alertId == null) {
                return;
            }

            String alertKind = (String) ((DataMap) message.getData()).get("kind");
            if (alertKind != null) {
                // Each kind maps to a siren action name: closed to "closed", aed to "aed", alert
                // to "check", and update to "duress" when duress is "1" or to "check" otherwise.
                // Any other kind does nothing.
                switch (alertKind) {
                    case "closed": {
                        Set states = SirenService.activeStates;
                        AlertNotifications.startSirenAction(this, "closed", alertId);
                        break;
                    }
                    case "update": {
                        if (Intrinsics.areEqual(((DataMap) message.getData()).get("duress"), "1")) {
                            Set states = SirenService.activeStates;
                            AlertNotifications.startSirenAction(this, "duress", alertId);
                        } else {
                            Set states = SirenService.activeStates;
                            AlertNotifications.startSirenAction(this, "check", alertId);
                        }
                        break;
                    }
                    case "aed": {
                        Set states = SirenService.activeStates;
                        AlertNotifications.startSirenAction(this, "aed", alertId);
                        break;
                    }
                    case "alert": {
                        Set states = SirenService.activeStates;
                        AlertNotifications.startSirenAction(this, "check", alertId);
                        break;
                    }
                }
            }
        }
    }

    /**
     * A new token clears the stored general topic and municipal topic. It then schedules an
     * expedited one-time TopicsRefresh job under the unique name "topics".
     */
    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        try {
            PreferenceStore prefs = new PreferenceStore(this);
            prefs.putString("subscribedTopic", null);
            MairieMessages mairieMessages = MairieMessages.INSTANCE;
            // Clearing the municipal topic has its own catch, so a failure there still lets the
            // refresh be scheduled.
            try {
                PreferenceStore preferences = MairieMessages.preferences(this);
                preferences.putString("mairie.topic", null);
            } catch (Throwable e) {
                ResultWrapper.toFailure(e);
            }
            WorkBuilder workRequest = new WorkRequestBuilder(TopicsRefresh.Worker.class);
            StringTemplates.throwParamNull("policy", 1);
            WorkSpec req = (WorkSpec) workRequest.spec;
            req.expedited = true;
            req.existingWorkPolicy = 1;
            Set contentUris = CollectionUtils2.toSet(new LinkedHashSet<>());

            Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L, contentUris);
            ((WorkSpec) workRequest.spec).constraints = constraints;

            WorkRequest refresh = (WorkRequest) workRequest.build();
            List requests = Collections.singletonList(refresh);
            WorkEnqueuer enqueuer = new WorkEnqueuer(WorkScheduler.getInstance(this), "topics", 1, requests);
            enqueuer.enqueue();
        } catch (Throwable e) {
            ResultWrapper.toFailure(e);
        }
    }

}
