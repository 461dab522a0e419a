/*
 * Builds the device-management section and the add-device flow with Jetpack Compose, and maps
 * alert categories to emergency numbers. DevicesSection remembers a device list, a refresh
 * counter, a pairing code, an error message and a PIN-dialog flag. A launched effect keyed on the
 * counter loads the list. The per-device remove, add and PIN handlers write into these shared
 * states. A non-null pairing code opens a dialog with a 600-second countdown. requestAddDevice
 * chooses between the device-credential prompt, an error message and a background link-token task,
 * and AddDeviceFlow keeps its own pairing state for DevicePairingContent.
 */
package app.alert2;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.alert.AlertActionTask;
import app.alert.ComposeUtils;
import app.alert.ContactPickerCallback;
import app.alert.ContentRenderer;
import app.alert.CounterAction;
import app.alert.DevicePairingContent;
import app.alert.LinkTokenTask;
import app.alert.LoadDevices;
import app.alert.PermissionResultHandler;
import app.alert.PinInputHandler;
import app.alert.ScreenComposable;
import app.alert.SetupScreenRenderer;
import app.alert.StateAssigner;
import app.alert.ThemeTokens;
import app.alert.ViewModelAction;
import app.alert.WaitWhileCountdown;
import app.commune.AlertSettings;
import app.ui.animation.AlertDialog;
import app.ui.animation.AlertText;
import app.ui.animation.Typography;
import app.ui.animation.TypographyKey;

import collections.EmptyFallback;
import contracts.ResultContract;
import coroutines.CoroutineScope;
import functions.ActionFn1;
import functions.Callback;
import functions.SuspendFunction2;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import lang.CheckResult;
import lang.ResultChecks;
import lang.UnitValue;
import launching.Delay;
import layout.ArrangementSpacing;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicyFactory;
import layout.RowMeasurePolicy;
import layout.RowPolicyFactory;
import layout.RowScopeHelper;
import layout.SpacingValue;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.LayoutNodeFactory;
import node.NodeSetter;
import remember.RememberFactory;
import results.ContactPickerLauncher;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionContext;
import runtime.CompositionLocalKey;
import runtime.CountSource;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ScopeUpdate;
import runtime.StateHolder;
import text.ColorTokens;
import ui.AlignmentCompanion;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import java.util.List;

import org.json.JSONObject;

public abstract class DevicesScreen {
    /**
     * Composable for the device section. changed carries the caller's parameter-change bits. Every
     * start group call below must be matched by an end call in the same order on every pass, or
     * the composer's slot table falls out of step.
     */
    public static final void DevicesSection(AlertSettings alertSettings, Composer composer, int changed) {
        try {
            Intrinsics.checkNotNullParameter(alertSettings, "settings");
            composer.startRestartGroup(-1803586748);
            // Skip test: unless the caller already settled the settings bit, 4 marks settings as
            // changed and 2 as unchanged. With changed = 0 and unchanged settings the value is 2,
            // and 2 & 3 == 2, so the whole body is skipped when the composer allows skipping.
            if ((((changed & 6) == 0 ? (composer.changed(alertSettings) ? 4 : 2) | changed : changed) & 3) == 2
                    && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The Android Context comes from the composition locals. It is one of the keys of
                // the add and PIN handlers, so those are rebuilt when the context changes.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerCompanion.EMPTY;
                // The scope is remembered in a slot: the first pass finds the slot empty and
                // creates a scope from the composition's coroutine context, and later passes reuse
                // it. Work launched from the handlers therefore keeps the same scope across
                // recompositions.
                CoroutineScope coroutineScope = ((StateHolder) (remembered == empty
                        ? RememberFactory.rememberScope(ComposeHelpers.createCoroutineContext(composer), composer)
                        : remembered)).scope;
                // The five state slots in this group are matched by position, so their order must
                // stay fixed. Each slot gets its initial value only when it is still empty, which
                // is on the first composition.
                composer.startReplaceGroup(-498663359);
                Object devicesSlot = composer.rememberedValue();
                EmptyMarker policy = EmptyMarker.STRUCTURAL;
                if (devicesSlot == empty) {
                    // Initial device list before any load. Entries are later cast to JSONObject
                    // and read for their label and current fields.
                    devicesSlot = ComposeHelpers.mutableStateOf(EmptyFallback.INSTANCE, policy);
                    composer.updateRememberedValue(devicesSlot);
                }
                MutableState devices = (MutableState) devicesSlot;
                Object counterSlot = ComposeUtils.restoreState(composer, false, -498660920);
                if (counterSlot == empty) {
                    // The refresh counter starts at 0. Its value keys the load effect, so any
                    // change to it reruns the load.
                    counterSlot = ComposeHelpers.mutableIntStateOf(0);
                    composer.updateRememberedValue(counterSlot);
                }
                CountSource refreshCounter = (CountSource) counterSlot;
                Object codeSlot = ComposeUtils.restoreState(composer, false, -498659183);
                if (codeSlot == empty) {
                    // The pairing code is null while no code dialog should show. A non-null value
                    // opens the countdown dialog at the end of this method.
                    codeSlot = ComposeHelpers.mutableStateOf(null, policy);
                    composer.updateRememberedValue(codeSlot);
                }
                MutableState pairingCode = (MutableState) codeSlot;
                Object errorSlot = ComposeUtils.restoreState(composer, false, -498657327);
                if (errorSlot == empty) {
                    // Error text, drawn under the buttons only while it is non-null.
                    errorSlot = ComposeHelpers.mutableStateOf(null, policy);
                    composer.updateRememberedValue(errorSlot);
                }
                MutableState errorMessage = (MutableState) errorSlot;
                Object pinDialogSlot = ComposeUtils.restoreState(composer, false, -498655383);
                if (pinDialogSlot == empty) {
                    // Whether the PIN dialog is open; it starts closed.
                    pinDialogSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE, policy);
                    composer.updateRememberedValue(pinDialogSlot);
                }
                MutableState showPinDialog = (MutableState) pinDialogSlot;
                composer.end(false);
                // The counter is read here, outside the loader's group, so a change invalidates
                // this composition and hands the new key to the effect.
                Integer refreshKey = refreshCounter.getValue();
                composer.startReplaceGroup(-498653216);
                boolean settingsChanged = composer.changed(alertSettings);
                Object loadSlot = composer.rememberedValue();
                // The loader is recreated whenever the settings object changes, so it is never
                // bound to stale settings. Otherwise the remembered instance is reused.
                if (settingsChanged || loadSlot == empty) {
                    loadSlot = new LoadDevices(alertSettings, devices, null);
                    composer.updateRememberedValue(loadSlot);
                }
                SuspendFunction2 loadDevices = (SuspendFunction2) loadSlot;
                composer.end(false);
                // Starts loadDevices in the composition's effect scope, and cancels and restarts
                // it whenever refreshKey differs from the previous pass.
                ComposeHelpers.launchedEffect(composer, loadDevices, refreshKey);
                ResultContract contract = new ResultContract(2);
                composer.startReplaceGroup(-498630294);
                // The activity-result callback is keyed on both scope and settings and is given
                // the pairing-code and error states. The launcher built from it is shared with the
                // add and PIN handlers below.
                boolean callbackChanged = composer.changed(coroutineScope) | composer.changed(alertSettings);
                Object callbackSlot = composer.rememberedValue();
                if (callbackChanged || callbackSlot == empty) {
                    callbackSlot = new ContactPickerCallback((concurrency.TaskScope) coroutineScope, alertSettings, pairingCode, errorMessage);
                    composer.updateRememberedValue(callbackSlot);
                }
                ActionFn1 onResult = (ActionFn1) callbackSlot;
                composer.end(false);
                ContactPickerLauncher launcher = ActivityResults.rememberLauncher(contract, onResult, composer, 0);
                // Column with 6 units of spacing between children, centred horizontally. The node
                // calls that follow create a layout node on first insertion and reuse the existing
                // node on later passes.
                SpacingValue spacing = ArrangementSpacing.spacedBy(6);
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(spacing,
                        AlignmentCompanion.CENTER_HORIZONTALLY, composer, 6);
                int keyHash = composer.compoundKeyHash;
                CompositionContext locals = composer.currentCompositionLocalMap();
                Modifier columnModifier = ComposedModifier.materialize(composer, modifier);
                ComposeNodeCompanion.INSTANCE.getClass();
                LayoutNodeFactory factory = ComposeNodeFactory.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, ComposeNodeFactory.SET_MEASURE_POLICY, columnPolicy);
                ComposeHelpers.set(composer, ComposeNodeFactory.SET_LOCALS, locals);
                NodeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
                // The compound key hash is written only on insertion, or when the remembered hash
                // differs, which avoids a node update on every pass.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeUtils.setupNode(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeHelpers.set(composer, ComposeNodeFactory.SET_MODIFIER, columnModifier);
                CompositionLocalKey typographyKey = TypographyKey.LOCAL;
                // Heading and explanation use the heading and body styles read from the typography
                // composition local.
                AlertText.text("Mes appareils", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typographyKey)).heading, composer, 6, 0, 65534);
                AlertText.text("Jusqu'à 3 appareils (téléphone, tablette…), chacun avec sa propre clé de sécurité.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typographyKey)).body, composer, 6, 0, 65534);
                composer.startReplaceGroup(-40605330);
                // One row per device, in list order. An empty list emits no rows, and the list is
                // re-read on each pass.
                for (JSONObject device : (List<JSONObject>) devices.getValue()) {
                    VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
                    FillElement fill = c_2.a;
                    // Each row fills the width and centres its children vertically. The label is
                    // given RowScopeHelper.weighted(), so any remove button follows it at the
                    // row's end.
                    RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(ArrangementSpacing.START,
                            centerVertically, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionContext rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifier.materialize(composer, fill);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    LayoutNodeFactory rowFactory = ComposeNodeFactory.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, ComposeNodeFactory.SET_MEASURE_POLICY, rowPolicy);
                    ComposeHelpers.set(composer, ComposeNodeFactory.SET_LOCALS, rowLocals);
                    NodeSetter setRowKeyHash = ComposeNodeFactory.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeUtils.setupNode(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                    }
                    ComposeHelpers.set(composer, ComposeNodeFactory.SET_MODIFIER, rowModifier);
                    // getString throws if an entry has no label, while optBoolean treats a missing
                    // current flag as false. For example, label "Tablette" with current true shows
                    // "Tablette (cet appareil)" in the emphasized colour.
                    AlertText.text(ComposeUtils.concat(device.getString("label"), device.optBoolean("current") ? " (cet appareil)" : ""),
                            RowScopeHelper.weighted(), 0L, 0L, null,
                            device.optBoolean("current") ? ColorTokens.EMPHASIZED : ColorTokens.REGULAR, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131036);
                    composer.startReplaceGroup(-1142413206);
                    // Only other devices can be removed
                    if (!device.optBoolean("current")) {
                        composer.startReplaceGroup(-1142410998);
                        // The remove handler is keyed on scope, device and settings, so each row
                        // keeps a handler bound to its own device. It also receives the error and
                        // refresh-counter states.
                        boolean removeChanged = composer.changed(coroutineScope) | composer.changed(device)
                                | composer.changed(alertSettings);
                        Object removeSlot = composer.rememberedValue();
                        if (removeChanged || removeSlot == empty) {
                            removeSlot = new ViewModelAction((scopes.CoroutineScope) coroutineScope, device, alertSettings, errorMessage, refreshCounter, 2);
                            composer.updateRememberedValue(removeSlot);
                        }
                        Callback onRemove = (Callback) removeSlot;
                        composer.end(false);
                        AlertDialog.textButton(onRemove, null, false, null, null, null, null, null, null,
                                ThemeTokens.removeTrustedContactButton, composer, 805306368, 510);
                    }
                    composer.end(false);
                    // end(true) closes the row's layout node opened by startReusableNode, and the
                    // replace group at the loop's head is closed after the loop.
                    composer.end(true);
                }
                composer.end(false);
                composer.startReplaceGroup(-40576760);
                // The add button shows only while fewer than 3 devices are listed: with 2 it
                // appears, with 3 it is hidden.
                if (((List) devices.getValue()).size() < 3) {
                    composer.startReplaceGroup(-40574948);
                    boolean addChanged = composer.changed(alertSettings) | composer.changed(context)
                            | composer.changed(launcher) | composer.changed(coroutineScope);
                    Object addSlot = composer.rememberedValue();
                    if (addChanged || addSlot == empty) {
                        // The add handler is rebuilt when settings, context, launcher or scope
                        // change. It receives the error, PIN-dialog and pairing-code states, plus
                        // the context, launcher, scope and settings.
                        addSlot = new AlertActionTask((G.b0_2) errorMessage, (G.b0_2) showPinDialog, (G.b0_2) pairingCode, context, (d.i_2) launcher,
                                (i4.e_2) coroutineScope, alertSettings);
                        composer.updateRememberedValue(addSlot);
                    }
                    Callback onAdd = (Callback) addSlot;
                    composer.end(false);
                    AlertDialog.button(onAdd, c_2.a, false, null, null, null, null, null, null,
                            ThemeTokens.addDeviceButton, composer, 805306416, 508);
                }
                composer.end(false);
                String error = (String) errorMessage.getValue();
                composer.startReplaceGroup(-40568298);
                if (error != null) {
                    AlertText.text(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                composer.end(false);
                // Closes the column node, so the PIN and pairing dialogs below are emitted outside
                // the column.
                composer.end(true);
                composer.startReplaceGroup(-498553087);
                // The PIN dialog is composed only while the flag is true. Its dismiss callback is
                // built once from the flag state, since that callback has no other keys.
                if ((Boolean) showPinDialog.getValue()) {
                    composer.startReplaceGroup(-498551239);
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissSlot == empty) {
                        dismissSlot = new StateAssigner(showPinDialog, 4);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    Callback onDismiss = (Callback) dismissSlot;
                    composer.end(false);
                    composer.startReplaceGroup(-498550458);
                    boolean pinChanged = composer.changed(alertSettings) | composer.changed(context)
                            | composer.changed(launcher) | composer.changed(coroutineScope);
                    Object pinSlot = composer.rememberedValue();
                    // The PIN handler uses the same four keys as the add handler, and it receives
                    // the flag, error and pairing-code states.
                    if (pinChanged || pinSlot == empty) {
                        pinSlot = new PinInputHandler(showPinDialog, errorMessage, pairingCode, context, (result.ContactPickerLauncher) launcher,
                                (scopes.CoroutineScope) coroutineScope, alertSettings);
                        composer.updateRememberedValue(pinSlot);
                    }
                    ActionFn1 onPin = (ActionFn1) pinSlot;
                    composer.end(false);
                    PinDialogs.PinDialog("Votre code normal", onDismiss, onPin, composer, 54);
                }
                composer.end(false);
                String code = (String) pairingCode.getValue();
                // This group exists only while a code is set. When the code goes back to null its
                // slots are dropped, so the next code starts a fresh countdown.
                if (code != null) {
                    composer.startReplaceGroup(-40557783);
                    Object secondsSlot = composer.rememberedValue();
                    if (secondsSlot == empty) {
                        // The countdown starts at 600 seconds each time this group is first
                        // entered.
                        secondsSlot = ComposeHelpers.mutableIntStateOf(600);
                        composer.updateRememberedValue(secondsSlot);
                    }
                    CountSource secondsLeft = (CountSource) secondsSlot;
                    Object countdownSlot = ComposeUtils.restoreState(composer, false, -40555645);
                    if (countdownSlot == empty) {
                        countdownSlot = new WaitWhileCountdown(secondsLeft, pairingCode, null);
                        composer.updateRememberedValue(countdownSlot);
                    }
                    SuspendFunction2 countdown = (SuspendFunction2) countdownSlot;
                    composer.end(false);
                    // The countdown effect is keyed on the code string, so a different code
                    // restarts it while the same code leaves it running.
                    ComposeHelpers.launchedEffect(composer, countdown, code);
                    composer.startReplaceGroup(-40551037);
                    Object closeSlot = composer.rememberedValue();
                    if (closeSlot == empty) {
                        // The close callback is built once from the pairing-code and
                        // refresh-counter states.
                        closeSlot = new CounterAction(pairingCode, refreshCounter, 0);
                        composer.updateRememberedValue(closeSlot);
                    }
                    Callback onClose = (Callback) closeSlot;
                    composer.end(false);
                    // The dialog's two content lambdas are remembered under fixed keys. The first
                    // gets the pairing-code and refresh-counter states, and the second gets the
                    // code and the seconds state.
                    AlertDialog.dialog(onClose,
                            ComposableLambdas.rememberLambda(1795534906, new ScreenComposable(1, pairingCode, refreshCounter, false), composer),
                            null, null, null, ThemeTokens.headerContent,
                            ComposableLambdas.rememberLambda(1635099989, new ScreenComposable(code, 2, secondsLeft), composer),
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
                }
            }
            // endRestartGroup returns a scope when this call can be recomposed on its own. Its
            // block receives the settings and the incoming changed bits, so a restart runs with
            // the same arguments.
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new SetupScreenRenderer(alertSettings, changed, 3);
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked exceptions included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Asks for the device credential before adding a device
    public static final void requestAddDevice(Context context, AlertSettings alertSettings, ContactPickerLauncher launcher,
            MutableState errorMessage, CoroutineScope coroutineScope, MutableState pairingCode) {
        // KeyguardManager returns no intent when the device has no secure lock. In that case the
        // PIN check below decides between an error and the link task.
        Intent intent = context.getSystemService(KeyguardManager.class)
                .createConfirmDeviceCredentialIntent("Ajouter un appareil", "Confirmez que c'est bien vous.");
        String missingPinMessage;
        // The message is computed up front but is consulted only when there is no credential
        // intent.
        if (alertSettings.hasPin()) {
            missingPinMessage = null;
        } else {
            missingPinMessage = "Pour ajouter un appareil, définissez d'abord vos codes d'annulation (plus bas, « Codes d'annulation »).";
        }
        if (intent != null) {
            Object result;
            try {
                // Launch failures are caught and turned into a failure result, and its message
                // becomes the error text. A successful launch leaves any existing error as it was.
                launcher.launch(intent);
                result = UnitValue.INSTANCE;
            } catch (Throwable th) {
                result = Failures.create(th);
            }
            Throwable failure = ResultChecks.exceptionOrNull(result);
            if (failure != null) {
                errorMessage.setValue(failure.getMessage());
            }
        } else if (missingPinMessage != null) {
            errorMessage.setValue(missingPinMessage);
        } else {
            // With no credential intent and a PIN set, a LinkTokenTask runs on the given scope. It
            // receives the settings and the pairing-code and error states.
            Delay.launch(coroutineScope, null, null, new LinkTokenTask(alertSettings, pairingCode, errorMessage, null), 3);
        }
    }

    /**
     * Builds the pairing state and passes it, with onDone and onCancel unchanged, to
     * DevicePairingContent inside the padded screen column (OnboardingScreens.PaddedContent).
     */
    public static final void AddDeviceFlow(AlertSettings alertSettings, Callback onDone, Callback onCancel,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(alertSettings, "settings");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        composer.startRestartGroup(2086208352);
        int dirty;
        // Dirty bits: 4 or 2 for settings, 32 or 16 for onDone, and 256 or 128 for onCancel, each
        // added only when the caller has not already settled that argument.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(alertSettings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onDone) ? 32 : 16;
        }
        // Example: changed = 0 with all three arguments unchanged gives 2 | 16 | 128 = 146, and
        // 146 & 0x93 = 146, so the body is skipped when skipping is allowed. Any changed argument
        // sets a different bit and breaks the match.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(onCancel) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            CoroutineScope coroutineScope = ((StateHolder) (remembered == empty
                    ? RememberFactory.rememberScope(ComposeHelpers.createCoroutineContext(composer), composer)
                    : remembered)).scope;
            composer.startReplaceGroup(-1625930550);
            Object homeSlot = composer.rememberedValue();
            EmptyMarker policy = EmptyMarker.STRUCTURAL;
            if (homeSlot == empty) {
                // The home point is taken from settings only on the first composition. Later
                // changes to the settings do not reset this state.
                homeSlot = ComposeHelpers.mutableStateOf(alertSettings.getHomePoint(), policy);
                composer.updateRememberedValue(homeSlot);
            }
            MutableState homePoint = (MutableState) homeSlot;
            Object nameSlot = ComposeUtils.restoreState(composer, false, -1625928518);
            if (nameSlot == empty) {
                // The name input starts as an empty string. The progress flag and confirm flag
                // start false, and the result message starts null.
                nameSlot = ComposeHelpers.mutableStateOf("", policy);
                composer.updateRememberedValue(nameSlot);
            }
            MutableState nameInput = (MutableState) nameSlot;
            Object progressSlot = ComposeUtils.restoreState(composer, false, -1625926979);
            if (progressSlot == empty) {
                progressSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(progressSlot);
            }
            MutableState inProgress = (MutableState) progressSlot;
            Object confirmSlot = ComposeUtils.restoreState(composer, false, -1625925251);
            if (confirmSlot == empty) {
                confirmSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(confirmSlot);
            }
            MutableState showConfirm = (MutableState) confirmSlot;
            Object messageSlot = ComposeUtils.restoreState(composer, false, -1625923579);
            if (messageSlot == empty) {
                messageSlot = ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(messageSlot);
            }
            MutableState resultMessage = (MutableState) messageSlot;
            composer.end(false);
            ResultContract contract = new ResultContract(0);
            composer.startReplaceGroup(-1625905492);
            boolean handlerChanged = composer.changed(coroutineScope) | composer.changed(context)
                    | composer.changed(alertSettings);
            Object handlerSlot = composer.rememberedValue();
            if (handlerChanged || handlerSlot == empty) {
                // The result handler is rebuilt when scope, context or settings change. It
                // receives the progress, message and home-point states, along with the context,
                // scope and settings.
                handlerSlot = new PermissionResultHandler(0, inProgress, resultMessage, homePoint, context, (scopes.CoroutineScope) coroutineScope,
                        alertSettings);
                composer.updateRememberedValue(handlerSlot);
            }
            ActionFn1 onResult = (ActionFn1) handlerSlot;
            composer.end(false);
            ContactPickerLauncher launcher = ActivityResults.rememberLauncher(contract, onResult, composer, 0);
            OnboardingScreens.PaddedContent(ComposableLambdas.rememberLambda(931002049,
                    new DevicePairingContent((d.i_2) launcher, context, (i4.e_2) coroutineScope, alertSettings, onDone, onCancel, (G.b0_2) homePoint,
                            (G.b0_2) inProgress, (G.b0_2) showConfirm, (G.b0_2) resultMessage, (G.b0_2) nameInput),
                    composer), (G.o_2) composer, 6);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the incoming changed bits, not the dirty bits computed
            // above.
            scope.block = new ContentRenderer(alertSettings, onDone, onCancel, changed, 0);
        }
    }

    public static final void setFlag(androidx.compose.runtime.MutableState mutableState, boolean value) {
        // Boxes the flag into a Boolean before storing it in the state.
        mutableState.setValue(Boolean.valueOf(value));
    }

    // Maps an alert category to the emergency number to call
    public static CheckResult emergencyContact(String str) {
        if (str == null) {
            // A missing category falls back to the general number 112.
            return new CheckResult("112", "Appeler les secours (112)");
        }
        if (Intrinsics.areEqual(str, "intrusion") || Intrinsics.areEqual(str, "aggression")) {
            return new CheckResult("17", "Appeler la police (17)");
        }
        if (Intrinsics.areEqual(str, "health")) {
            return new CheckResult("15", "Appeler le SAMU (15)");
        }
        // Any other category, such as "fire", also gets 112.
        return new CheckResult("112", "Appeler les secours (112)");
    }

    public static CheckResult fallbackEmergencyContact(String str) {
        // Second choice: when the primary result's g is "112" this returns 17, otherwise 112. For
        // example, "health" gives 15 and then 112, while null gives 112 and then 17.
        if (Intrinsics.areEqual(emergencyContact(str).g, "112")) {
            return new CheckResult("17", "Appeler la police (17)");
        }
        return new CheckResult("112", "Appeler les secours (112)");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave without being declared. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
