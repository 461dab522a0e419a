/*
 * Sets up the application process at start. It creates the notification channels and points the
 * signed API client's device id provider at the alert settings. It then initialises the alert
 * subsystem and shows a one-time notice after a version change. Finally it registers two daily
 * periodic jobs, an update check and a status report, which share the same constraints. The three
 * static helpers all return the same answer, whether Firebase apps exist in this process.
 */
package fr.ixnonex;

import app.alert.SwitchAction;

import app.commune.AlertSettings;
import app.commune.MairieMessages;

import app.messaging.TopicSubscriber;

import app.alert.api.SignedApiClient;

import app.update.UpdateManager;

import alert.send.AlertApp;

import app.alert2.AlertSupport;

import storage.PreferenceStore;
import store.WorkSpec;

import collections.CollectionUtils2;

import checks.Intrinsics;

import android.app.Application;

import fr.ixnonex.status.StatusReporter;
import fr.ixnonex.update.Updater;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import work.Constraints;
import work.PeriodicRequest;
import work.WorkRequestBuilder;

import requests.WorkBuilder;

import scheduling.WorkScheduler;

public final class App extends Application {

    public static final TopicSubscriber topicSubscriber = new TopicSubscriber();

    /**
     * Whether Firebase is set up in this process, so pushes can reach the app (the PUSH setup
     * item, the status report and the sound-test topic ask this).
     */
    public static boolean hasPushToken(Application app) {
        return TopicSubscriber.hasFirebaseApps(app);
    }

    /**
     * Same check as hasPushToken, under the name used for push routing.
     */
    public static boolean pushRoutingReady(Application app) {
        return hasPushToken(app);
    }

    public static boolean shouldRunSoundTest(Application app) {
        return hasPushToken(app);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        AlertSupport.createNotificationChannels(this);
        MairieMessages mairieMessages = MairieMessages.INSTANCE;
        MairieMessages.createNotificationChannels(this);

        AlertSettings prefs = new AlertSettings(this);

        SignedApiClient apiClient = SignedApiClient.instance;
        // Device ids for signed API calls now come from a provider built on these alert settings.
        SignedApiClient.deviceIdProvider = new SwitchAction(prefs, 4);

        AlertApp alertApp = AlertApp.INSTANCE;
        AlertApp.init(this);

        // Show a one-time notice after the installed version changes (not on first run).
        UpdateManager updateManager = UpdateManager.INSTANCE;
        PreferenceStore store = new PreferenceStore(this);
        getApplicationContext();
        // The stored version is compared with the version string written into the code.
        if (!Intrinsics.areEqual(store.getString("lastVersionSeen"), "1.9.4")) {
            // Read before the write below: a null stored value marks a first install, which
            // records the version silently. An upgrade from any other stored value shows the
            // notice once.
            int firstRun = store.getString("lastVersionSeen") == null ? 1 : 0;
            store.putString("lastVersionSeen", "1.9.4");
            if (firstRun == 0) {
                UpdateManager.showUpdateNotification(this, "Alerte Voisins est à jour", "Version 1.9.4 installée.", null, 10800000L);
            }
        }

        WorkScheduler workScheduler = WorkScheduler.getInstance(this);
        // An empty content-URI set for the constraints; this single Constraints object is assigned
        // to both periodic requests.
        Set contentUris = CollectionUtils2.toSet(new LinkedHashSet<>());

        Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L, contentUris);
        Class<Updater.Worker> workerClass = Updater.Worker.class;
        TimeUnit unit = TimeUnit.DAYS;
        // A periodic request that repeats every 1 day and is run by Updater.Worker.
        WorkBuilder workRequest = new WorkRequestBuilder(workerClass, 1L, unit);

        ((WorkSpec) workRequest.spec).constraints = constraints;
        // Enqueued under the name "update"; the status job below uses "status".
        workScheduler.enqueue("update", (PeriodicRequest) workRequest.build());
        // The daily device status report, beside it under the name "status".
        WorkBuilder statusRequest = new WorkRequestBuilder(StatusReporter.Worker.class, 1L, unit);
        ((WorkSpec) statusRequest.spec).constraints = constraints;
        workScheduler.enqueue("status", (PeriodicRequest) statusRequest.build());
    }
}
