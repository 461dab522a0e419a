/*
 * Coroutine body that reacts to a launch request according to its action string and updates shared
 * UI state. invoke builds a fresh copy through create, which carries the same request, settings,
 * callback and state holders plus the new continuation, then runs invokeSuspend on that copy.
 * Depending on the action, it routes to the settings PIN target, stores a sound-test request for
 * later handling, or switches home with the SOS and refresh flags raised. onComplete runs after
 * every non-null request, whether or not its action is recognised.
 */
package app.alert;

import app.alert2.ResultWrapper;
import app.alert2.SharedState;
import app.commune.AlertSettings;

public final class IntentActionHandler extends SuspendLambda implements functions.Function2 {
    public final LaunchRequest intent;
    public final AlertSettings repository;
    public final Callback onComplete;
    public final MutableState destination;
    public final MutableState sosFlag;
    public final MutableState refreshFlag;
    public final MutableState pendingIntent;

    public IntentActionHandler(LaunchRequest launchRequest, AlertSettings settings, Callback callback, MutableState destinationState, MutableState sosState, MutableState refreshState, MutableState pendingState, Continuation completion) {
        super(2, completion);
        this.intent = launchRequest;
        this.repository = settings;
        this.onComplete = callback;
        this.destination = destinationState;
        this.sosFlag = sosState;
        this.refreshFlag = refreshState;
        this.pendingIntent = pendingState;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        IntentActionHandler copy = (IntentActionHandler) create((Continuation) continuation, scope);
        UnitValue unit = UnitValue.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        MutableState refreshState = this.refreshFlag;
        MutableState pending = this.pendingIntent;
        return new IntentActionHandler(this.intent, this.repository, this.onComplete, this.destination, this.sosFlag, refreshState, pending, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any state is touched.
        ResultWrapper.throwOnFailure(result);
        UnitValue unit = UnitValue.INSTANCE;
        LaunchRequest request = this.intent;
        // A null request returns early and skips onComplete, unlike an unknown action.
        if (request == null) {
            return unit;
        }
        String action = request.action;
        int hashCode = action.hashCode();
        MutableState destinationState = this.destination;
        AlertSettings settings = this.repository;
        // The hash comparisons only narrow the candidates; each branch still checks the full
        // string with equals, so a colliding action does nothing.
        if (hashCode != -1340952728) {
            if (hashCode != -7976991) {
                if (hashCode == 400110966 && action.equals("fr.ixnonex.CANCEL_ALERT")) {
                    // Acts only when the status is exactly "active" and there is no own active
                    // alert; a status such as "inactive" leaves navigation unchanged.
                    if (Intrinsics.areEqual(settings.getStatus(), "active") && settings.getMyActiveAlert() == null) {
                        SharedState.state = SettingsTarget.PINS;
                        destinationState.setValue(Destination.SETTINGS);
                    }
                }
            } else if (action.equals("fr.ixnonex.SOUND_TEST")) {
                // Both the test id and the member id must be present, and the whole request is
                // stored rather than just its id.
                if (request.testId != null && settings.getMemberId() != null) {
                    this.pendingIntent.setValue(request);
                }
            }
        } else if (action.equals("fr.ixnonex.SOS_CHOICE")) {
            if (Intrinsics.areEqual(settings.getStatus(), "active") && settings.getMyActiveAlert() == null) {
                destinationState.setValue(Destination.HOME);
                Boolean b = Boolean.TRUE;
                this.sosFlag.setValue(b);
                this.refreshFlag.setValue(b);
            }
        }
        this.onComplete.invoke();
        return unit;
    }
}
