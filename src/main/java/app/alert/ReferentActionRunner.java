/*
 * Runs one of several alert-screen actions when invoked as a callback, choosing the action by the
 * kind value its constructor fixed. Each typed constructor sets its own kind and stores its
 * arguments in the shared fields target, context and callback, so their meaning changes with kind,
 * and invoke() casts them back to the types that kind stored. Most branches start a background job
 * through tasks.Launcher on the stored task scope; the others update observable state or saved
 * settings directly. Kinds 1 and 4 are reached only through the constructor that takes kind as an
 * argument.
 */
package app.alert;

import android.content.Context;

import java.util.List;

public final class ReferentActionRunner implements functions.Callback {
    // Picks which action invoke() runs; each constructor sets its own value.
    public final int kind;
    /**
     * Holds the task scope for kinds 2, 5, 6 and 7, the alert info for kind 0 and the event key
     * string for kind 3. For kinds 1 and 4 it holds whatever the general constructor received:
     * case 1 needs a task scope here, case 4 a List of permission entries.
     */
    public final Object target;
    public final runtime.ObservableState primaryState;
    public final app.commune.AlertSettings settings;
    /**
     * Despite the name this is not always a Context: kind 6 stores a link, kind 2 a done callback,
     * kind 5 the matched id string and kind 3 the sender function.
     */
    public final Object context;
    /**
     * Holds the count source for kinds 6 and 7, the result, selected or sent state for kinds 2, 0
     * and 3, and the done callback for kind 5; each branch of invoke() casts it to what that kind
     * stored.
     */
    public final Object callback;
    public final runtime.ObservableState secondaryState;

    /**
     * Kind 7, handled by the default branch: sets primaryState to false and starts the health
     * consent job with the context and count source.
     */
    public ReferentActionRunner(runtime.ObservableState primaryState, runtime.ObservableState secondaryState,
                                runtime.CountSource countSource, Context context, async.TaskScope scope,
                                app.commune.AlertSettings settings) {
        this.kind = 7;
        this.target = scope;
        this.primaryState = primaryState;
        this.settings = settings;
        this.context = context;
        this.callback = countSource;
        this.secondaryState = secondaryState;
    }

    /**
     * Kind 6: the link goes into context and is passed, with the settings, to the token fetch job.
     */
    public ReferentActionRunner(runtime.ObservableState primaryState, runtime.ObservableState secondaryState,
                                runtime.CountSource countSource, async.TaskScope scope, app.commune.ProcheLink link,
                                app.commune.AlertSettings settings) {
        this.kind = 6;
        this.target = scope;
        this.primaryState = primaryState;
        this.settings = settings;
        this.context = link;
        this.secondaryState = secondaryState;
        this.callback = countSource;
    }

    /**
     * Kind 2: primaryState supplies the string given to the device link job, which also receives
     * the secondary and result states.
     */
    public ReferentActionRunner(runtime.ObservableState primaryState, async.TaskScope scope,
                                app.commune.AlertSettings settings, functions.Callback onDone,
                                runtime.ObservableState secondaryState, runtime.ObservableState resultState) {
        this.kind = 2;
        this.primaryState = primaryState;
        this.target = scope;
        this.settings = settings;
        this.context = onDone;
        this.secondaryState = secondaryState;
        this.callback = resultState;
    }

    /**
     * Kind 5: the matched id goes into context and the done callback into callback, and both are
     * handed to the retry job.
     */
    public ReferentActionRunner(async.TaskScope scope, app.commune.AlertSettings settings, String matchedId,
                                runtime.ObservableState primaryState, functions.Callback onDone,
                                runtime.ObservableState secondaryState) {
        this.kind = 5;
        this.target = scope;
        this.settings = settings;
        this.context = matchedId;
        this.primaryState = primaryState;
        this.callback = onDone;
        this.secondaryState = secondaryState;
    }

    /**
     * General form used for kinds 1 and 4; any kind value other than 0 to 6 falls to the default
     * branch, which casts target to a task scope.
     */
    public ReferentActionRunner(Object target, Context context, app.commune.AlertSettings settings,
                                functions.Callback callback, runtime.ObservableState primaryState,
                                runtime.ObservableState secondaryState, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.settings = settings;
        this.callback = callback;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * Kind 3: the event key decides between asking for health consent and sending the event once.
     */
    public ReferentActionRunner(String eventKey, app.commune.AlertSettings settings, runtime.ObservableState primaryState,
                                functions.ThreeArgFunction sender, runtime.ObservableState secondaryState,
                                runtime.ObservableState sentState) {
        this.kind = 3;
        this.target = eventKey;
        this.settings = settings;
        this.primaryState = primaryState;
        this.context = sender;
        this.secondaryState = secondaryState;
        this.callback = sentState;
    }

    /**
     * Kind 0: selecting this alert stores it in the selected state and its level in the saved
     * preferences.
     */
    public ReferentActionRunner(alert.AlertInfo2 alertInfo, app.commune.AlertSettings settings, Context context,
                                runtime.ObservableState primaryState, runtime.ObservableState secondaryState,
                                runtime.ObservableState selectedState) {
        this.kind = 0;
        this.target = alertInfo;
        this.settings = settings;
        this.context = context;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.callback = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                runtime.ObservableState primaryState = this.primaryState;
                runtime.ObservableState secondaryState2 = this.secondaryState;
                // Any alert preview is stopped before the new alert is selected, with both states
                // passed to the stop call.
                app.alert2.SoundSettings.stopAlertPreview((Context) this.context, (G.b0_2) primaryState, (G.b0_2) secondaryState2);
                runtime.ObservableState callback2 = (runtime.ObservableState) this.callback;
                alert.AlertInfo2 alertInfo = (alert.AlertInfo2) this.target;
                callback2.setValue(alertInfo);
                int level = alertInfo.level;
                app.commune.AlertSettings settings = this.settings;
                // The level is saved as its decimal text under the alertLevel key, so level 3 is
                // stored as "3".
                String value = String.valueOf(level);
                settings.prefs.put("alertLevel", value);
                return core.UnitValue.INSTANCE;

            case 1:
                // Each invoke builds fresh scanner options, so two launches never share them.
                com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions buffer = new com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions.Builder().build();
                async.TaskScope scope = (async.TaskScope) this.target;
                runtime.ObservableState primaryState2 = this.primaryState;
                runtime.ObservableState secondaryState3 = this.secondaryState;
                Context context = (Context) this.context;
                app.commune.AlertSettings settings2 = this.settings;
                functions.Callback callback3 = (functions.Callback) this.callback;
                // The loader receives the same scope it is launched on, plus the context, options,
                // settings, callback and both states; invoke() returns the unit value right after
                // the launch call.
                tasks.Launcher.launch(scope, null, null, new StartupLoader(context, buffer, scope,
                        settings2, callback3, primaryState2, secondaryState3, null), 3);
                return core.UnitValue.INSTANCE;

            case 2:
                // The string is read when the action fires, so the job gets the value primaryState
                // holds at that moment; a value that is not a String fails the cast.
                String value2 = (String) this.primaryState.getValue();
                tasks.Launcher.launch((async.TaskScope) this.target, null, null,
                        new DeviceLinkAction(this.secondaryState, (runtime.ObservableState) this.callback, null,
                                (functions.Callback) this.context, value2, this.settings), 3);
                return core.UnitValue.INSTANCE;

            case 3:
                String eventKey = (String) this.target;
                // The health event needs consent first; ask for it instead of sending.
                if (checks.Checks.areEqual(eventKey, "health") && !this.settings.isHealthConsent()) {
                    // Setting primaryState to true is the only effect of this branch; nothing is
                    // sent on this call.
                    this.primaryState.setValue(Boolean.TRUE);
                } else {
                    app.alert2.SettingsScreens.sendOnce((functions.ThreeArgFunction) this.context, this.secondaryState,
                            (runtime.ObservableState) this.callback, eventKey, false);
                }
                return core.UnitValue.INSTANCE;

            case 4:
                // Only a list of exactly one missing permission yields a settings page. An empty
                // list, or one with two entries, leaves settingsTarget null.
                SettingsTarget settingsTarget = null;
                PermissionInfo singleMissing = ((List) this.target).size() == 1
                        ? (PermissionInfo) ((List) this.target).get(0) : null;
                if (singleMissing != null) {
                    settingsTarget = app.alert2.SettingsScreens.settingsPageFor(singleMissing);
                }
                Context ctx = (Context) this.context;
                app.commune.AlertSettings settings3 = this.settings;
                // Permissions are checked again against the current context and settings rather
                // than from the stored list. While any are still missing, primaryState becomes
                // true. When none are missing but a page was found, the page is stored in shared
                // state before the callback runs, so the callback can read it. Otherwise
                // secondaryState becomes true.
                if (!app.alert2.PermissionScreens.missingPermissions(ctx, settings3).isEmpty()) {
                    this.primaryState.setValue(Boolean.TRUE);
                } else if (settingsTarget != null) {
                    app.alert2.SharedState.state = settingsTarget;
                    ((functions.Callback) this.callback).invoke();
                } else {
                    this.secondaryState.setValue(Boolean.TRUE);
                }
                return core.UnitValue.INSTANCE;

            case 5:
                String matchedId = (String) this.context;
                functions.Callback onDone = (functions.Callback) this.callback;
                app.commune.AlertSettings settings4 = this.settings;
                tasks.Launcher.launch((async.TaskScope) this.target, null, null,
                        new RetryAlertAction((G.b0_2) this.primaryState, (G.b0_2) this.secondaryState, null, onDone, matchedId, settings4), 3);
                return core.UnitValue.INSTANCE;

            case 6:
                // primaryState is cleared to null before the token fetch job is launched.
                this.primaryState.setValue(null);
                tasks.Launcher.launch((async.TaskScope) this.target, null, null,
                        new FetchTokenJob(this.settings, (app.commune.ProcheLink) this.context, (G.b0_2) this.secondaryState,
                                (G.f0_2) this.callback, null), 3);
                return core.UnitValue.INSTANCE;

            default:
                // Also reached by any kind not listed above; primaryState is set to false before
                // the consent job is launched.
                this.primaryState.setValue(Boolean.FALSE);
                tasks.Launcher.launch((async.TaskScope) this.target, null, null,
                        new PostHealthConsentJob(this.settings, (Context) this.context, (G.f0_2) this.callback,
                                (G.b0_2) this.secondaryState, null), 3);
                return core.UnitValue.INSTANCE;
        }
    }
}
