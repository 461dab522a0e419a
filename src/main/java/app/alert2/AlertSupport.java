/*
 * Runs a multi-step dialog flow in a composer-based UI, and also registers the app's notification
 * channels and posts one notice. showSurvey remembers two states, the current FlowStep and an
 * optional MessageBody, and picks a dialog from the step. The continue, dismiss and confirm
 * contents receive those states. beginBusy moves the step to BUSY and launches RefreshLauncher on
 * the remembered coroutine scope. showContinueDialog is the sheet for the first step and keeps its
 * own reasons and comment state. postTestSuccessNotice posts to the notice_v1 channel that
 * createNotificationChannels registers.
 */
package app.alert2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fr.ixnonex.alert.Notifications$SilentTestReceiver;
import fr.ixnonex.R;

import app.alert.ToggleAction;
import app.alert.ComposeUtils;
import app.alert.ComposableRestarter;
import app.alert.DataDeletionContent;
import app.alert.DeleteAccountDialog;
import app.alert.DialogTexts;
import app.alert.DialogContent;
import app.alert.FlowStep;
import app.alert.IconButtonContent;
import app.alert.LeaveReasonContent;
import app.alert.RefreshLauncher;
import app.alert.ScreenContent3;
import app.alert.SheetContent;
import app.alert.StateUpdater;
import app.alert.ToggleDismissContent;
import app.ui.animation.AlertDialog;
import app.commune.AlertSettings;
import app.commune.MemberRole;
import app.commune.MessageBody;
import app.commune.SurveyRepository;
import runtime.Composer;
import runtime.ComposeHelpers;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ScopeUpdate;
import runtime.StateHolder;
import storage.PreferenceStore;
import results.Failure;
import results.NoWhenBranchException;
import collections.CollectionsUtil;
import collections.Defaults;
import composable.ComposableLambdas;
import dialogs.SheetProperties;
import notifications.NotificationBuilder;
import notifications.NotificationHelper;
import notifications.NotificationStyle;
import functions.ActionFn1;
import functions.Callback;
import intrinsics.Intrinsics;
import tasks.Delay;
import coroutines.CoroutineScope;
import helpers.RememberFactory;

public abstract class AlertSupport {
    /**
     * Renders nothing when visible is false; otherwise renders one dialog or sheet for the current
     * FlowStep. The step state is created once from a stored preference and then kept across
     * recompositions, so a later preference change does not move a flow that is already shown.
     */
    public static final void showSurvey(AlertSettings alertSettings, boolean visible, MemberRole memberRole, Callback callback, ActionFn1 action, Composer composer, int changed) {
        boolean alwaysTrue = true;
        Intrinsics.checkNotNullParameter(alertSettings, "settings");
        Intrinsics.checkNotNullParameter(callback, "onDismiss");
        Intrinsics.checkNotNullParameter(action, "cleanupLocal");
        composer.startRestartGroup(1374357212);
        // Compose change flags, a few bits per parameter
        int dirty;
        // Parameter i owns bits 3i+1 to 3i+3, so slot 0 is bits 1-3 and slot 4 is bits 13-15.
        // Within a slot, 4 means changed and 2 means unchanged, and the composer is asked only
        // when the caller left the slot's low two bits clear.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(alertSettings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(visible) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(memberRole) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(callback) ? 2048 : 1024;
        }
        int flags = (changed & 24576) == 0 ? dirty | (composer.changedInstance(action) ? 16384 : 8192) : dirty;
        // With all five parameters unchanged, dirty is 2+16+128+1024+8192 = 9362, which matches
        // when bit 0 is clear. The body is then skipped only if the composer also allows skipping.
        if ((flags & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The return below bypasses the shared closing step at the end, so the restart group
            // is closed and its ScreenContent3 block attached here first.
            if (!visible) {
                ScopeUpdate endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ScreenContent3(alertSettings, visible, memberRole, callback, action, changed, 0);
                }
                return;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The coroutine scope comes from a StateHolder that RememberFactory creates only while
            // nothing is remembered yet, so coroutines started from the dialogs share one scope
            // across recompositions.
            CoroutineScope coroutineScope = ((StateHolder) (remembered == empty ? RememberFactory.remember(ComposeHelpers.scopeOf(composer), composer) : remembered)).scope;
            composer.startReplaceableGroup(177414584);
            Object stepState = composer.rememberedValue();
            EmptyMarker policy = EmptyMarker.defaultPolicy;
            // The starting step is decided once: a depart.survey value of exactly "1" gives
            // SURVEY. Any other value, including a missing one, gives CONFIRM.
            if (stepState == empty) {
                SurveyRepository repository = SurveyRepository.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "ctx");
                Object surveyEnabled;
                try {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    surveyEnabled = Intrinsics.areEqual(new PreferenceStore(applicationContext).get("depart.survey"), "1");
                } catch (Throwable th) {
                    surveyEnabled = AppException.toFailure(th);
                }
                Boolean fallback = Boolean.FALSE;
                stepState = ComposeHelpers.mutableStateOf(((Boolean) (surveyEnabled instanceof Failure ? fallback : surveyEnabled)).booleanValue() ? FlowStep.SURVEY
                        : FlowStep.CONFIRM, policy);
                composer.updateRememberedValue(stepState);
            }
            MutableState mutableState = (MutableState) stepState;
            Object bodyState = ComposeUtils.restoreState(composer, false, 177418440);
            // The message body starts as null and is handed, together with the step state, to
            // StateUpdater and the dialog contents.
            if (bodyState == empty) {
                bodyState = ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(bodyState);
            }
            MutableState mutableState2 = (MutableState) bodyState;
            composer.end(false);
            // rememberUpdatedState keeps the newest cleanup and dismiss values reachable from
            // contents built earlier, without rebuilding those contents.
            MutableState currentCleanup = ComposeHelpers.rememberUpdatedState(action, composer);
            // Shifts callback's slot (bits 10-12) down to slot 0 because callback is the first
            // argument of the AlertDialog.show calls in cases 3 and 4. For example, a changed
            // callback (2048) becomes 4.
            int dismissFlags = flags >> 9 & 14;
            MutableState currentDismiss = ComposeHelpers.rememberUpdatedState(callback, composer);
            // Ordinal 0 shows the continue sheet, ordinals 1 and 2 share one dialog that tests for
            // BUSY, and ordinals 3 and 4 show dialogs with the confirm and done texts.
            switch (((FlowStep) mutableState.getValue()).ordinal()) {
                case 0:
                    composer.startReplaceableGroup(177446247);
                    composer.startReplaceableGroup(177448186);
                    Object continueAction = composer.rememberedValue();
                    if (continueAction == empty) {
                        // Remembered once, so the continue action keeps the same identity across
                        // recompositions and does not by itself stop showContinueDialog from
                        // skipping.
                        continueAction = new StateUpdater(mutableState2, mutableState, 0);
                        composer.updateRememberedValue(continueAction);
                    }
                    ActionFn1 onContinue = (ActionFn1) continueAction;
                    composer.end(false);
                    // Moves memberRole's slot (bits 7-9) to slot 0 and callback's slot (bits
                    // 10-12) to slot 2, following showContinueDialog's parameter order. The
                    // constant 48 fills slot 1 for the remembered onContinue.
                    showContinueDialog(memberRole, onContinue, callback, composer, flags >> 6 & 14 | 48 | flags >> 3 & 896);
                    composer.end(false);
                    break;
                case 1:
                case 2:
                    composer.startReplaceableGroup(1206094709);
                    boolean busy;
                    // busy is true only for BUSY; the other ordinal in this branch renders the
                    // same dialog with busy false.
                    if ((FlowStep) mutableState.getValue() == FlowStep.BUSY) {
                        busy = true;
                    } else {
                        busy = false;
                    }
                    composer.startReplaceableGroup(177455851);
                    // The ToggleAction is rebuilt when callback's slot reads changed (masked by
                    // 7168 it equals 2048) or when busy changed. Otherwise the remembered one is
                    // reused.
                    boolean invalid = ((flags & 7168) != 2048 ? false : alwaysTrue) | composer.changed(busy);
                    Object dismissAction = composer.rememberedValue();
                    if (invalid || dismissAction == empty) {
                        dismissAction = new ToggleAction(callback, busy);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Callback onDismiss = (Callback) dismissAction;
                    composer.end(false);
                    AlertDialog.show(onDismiss, ComposableLambdas.composableLambda(2023445365, new ToggleDismissContent(busy, coroutineScope, alertSettings, currentCleanup, currentDismiss, mutableState, mutableState2, memberRole), composer), null,
                            ComposableLambdas.composableLambda(1412176307, new SheetContent(busy, callback, memberRole), composer), null,
                            ComposableLambdas.composableLambda(800907249, new DeleteAccountDialog(memberRole, 2), composer), ComposableLambdas.composableLambda(495272720, new DataDeletionContent(0, memberRole, busy), composer),
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
                    composer.end(false);
                    break;
                case 3:
                    composer.startReplaceableGroup(177493486);
                    // Here a dismiss request goes straight to callback, whereas the busy branch
                    // routes it through ToggleAction.
                    AlertDialog.show(callback, ComposableLambdas.composableLambda(1731059540, new DialogContent(currentCleanup, currentDismiss, mutableState, mutableState2, coroutineScope, alertSettings), composer), null,
                            ComposableLambdas.composableLambda(1119790482, new IconButtonContent(callback, 2), composer), null,
                            ComposableLambdas.composableLambda(508521424, new DeleteAccountDialog(memberRole, 0), composer), DialogTexts.confirmText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                            composer, dismissFlags | 1772592, 0, 16276);
                    composer.end(false);
                    break;
                case 4:
                    composer.startReplaceableGroup(177506602);
                    AlertDialog.show(callback, ComposableLambdas.composableLambda(1438673715, new IconButtonContent(callback, 1), composer), null, null, null,
                            ComposableLambdas.composableLambda(216135599, new DeleteAccountDialog(memberRole, 1), composer), DialogTexts.doneText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                            composer, dismissFlags | 1769520, 0, 16284);
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceableGroup(177446964);
                    composer.end(false);
                    // An unexpected ordinal still closes its group, which keeps the composer's
                    // groups balanced, before NoWhenBranchException is thrown.
                    throw new NoWhenBranchException();
            }
        }
        // Reached by both the skip path and the rendering path. The restart block captures the
        // caller's original changed value, not the computed flags.
        ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ScreenContent3(alertSettings, visible, memberRole, callback, action, changed, 1);
        }
    }

    /**
     * Bottom sheet for the first step. The reasons and comment states are remembered here, so they
     * survive recomposition while this call stays in the composition.
     */
    public static final void showContinueDialog(MemberRole memberRole, ActionFn1 onContinue, Callback onCancel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        composer.startRestartGroup(-638070832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(memberRole) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onContinue) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        }
        // 147 is bit 0 plus the unchanged bit of each of the three slots. Equality with 146 means
        // all three parameters are unchanged and the force bit is clear.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(727989987);
            Object reasonsState = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            EmptyMarker policy = EmptyMarker.defaultPolicy;
            if (reasonsState == empty) {
                reasonsState = ComposeHelpers.mutableStateOf(Defaults.DEFAULT, policy);
                composer.updateRememberedValue(reasonsState);
            }
            MutableState mutableState2 = (MutableState) reasonsState;
            Object commentState = ComposeUtils.restoreState(composer, false, 727992022);
            if (commentState == empty) {
                commentState = ComposeHelpers.mutableStateOf("", policy);
                composer.updateRememberedValue(commentState);
            }
            MutableState mutableState5 = (MutableState) commentState;
            composer.end(false);
            // onCancel's slot (bits 7-9) moves to slot 0 because onCancel is DialogHost.show's
            // first argument.
            DialogHost.show(onCancel, new SheetProperties(3),
                    ComposableLambdas.composableLambda(-1657604825, new LeaveReasonContent(memberRole, onContinue, onCancel, (G.b0_2) mutableState2, (G.b0_2) mutableState5, 1), composer), composer,
                    dirty >> 6 & 14 | 432);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableRestarter(memberRole, onContinue, onCancel, changed, 1);
        }
    }

    /**
     * If the step is already BUSY, nothing is launched. Otherwise the step is set to BUSY before
     * RefreshLauncher starts with the current message body, so a call made while that coroutine
     * runs takes the BUSY path and launches nothing.
     */
    public static final void beginBusy(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CoroutineScope coroutineScope, AlertSettings alertSettings) {
        FlowStep value = (FlowStep) mutableState.getValue();
        FlowStep busy = FlowStep.BUSY;
        if (value != busy) {
            mutableState.setValue(busy);
            MessageBody body = (MessageBody) mutableState2.getValue();
            Delay.launch(coroutineScope, null, null, new RefreshLauncher(alertSettings, body, mutableState3, mutableState4, mutableState, null), 3);
        }
    }

    public static void postTestSuccessNotice(Context context) {
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 77,
                new Intent(context, Notifications$SilentTestReceiver.class), 201326592);
        NotificationBuilder builder = new NotificationBuilder(context, "notice_v1");
        builder.notification.icon = R.drawable.ic_stat_siren;
        builder.contentTitle = NotificationBuilder.textOf("Test mensuel réussi ✓");
        builder.contentText = NotificationBuilder.textOf("Préférez-vous des tests silencieux ?");
        NotificationStyle notificationStyle = new NotificationStyle();
        notificationStyle.bigText = NotificationBuilder.textOf("Votre téléphone a bien sonné : tout fonctionne. La sonnerie du test mensuel vous dérange ? Choisissez « Tests silencieux » : le test sera vérifié sans bruit, et les vraies alertes sonneront toujours.");
        builder.setStyle(notificationStyle);
        builder.addAction(0, "Tests silencieux", broadcast);
        builder.setFlag(16, true);
        // 43200000 ms is 12 hours (12 × 3600 × 1000).
        builder.timeoutAfter = 43200000L;
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        try {
            // Posted with id 1009 and a null tag. A throwable from notify is converted by
            // AppException.toFailure and then dropped.
            new NotificationHelper(context).notify(null, 1009, notification);
        } catch (Throwable th) {
            AppException.toFailure(th);
        }
    }

    /**
     * Android keeps most settings of a channel once it exists, so changed importance, vibration or
     * sound values reach existing installs only under a new channel id.
     */
    public static void createNotificationChannels(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // Importance 4 is IMPORTANCE_HIGH. This channel may bypass Do Not Disturb, is public on
        // the lock screen, and vibrates 800 ms three times with 400 ms pauses, starting with no
        // delay.
        NotificationChannel notificationChannel1 = new NotificationChannel("siren_v1", context.getString(R.string.ch_siren), 4);
        notificationChannel1.setDescription(context.getString(R.string.ch_siren_desc));
        notificationChannel1.setBypassDnd(true);
        notificationChannel1.setLockscreenVisibility(1);
        notificationChannel1.enableVibration(true);
        notificationChannel1.setVibrationPattern(new long[]{0, 800, 400, 800, 400, 800});
        // No sound URI is set on the channel; usage 4 is USAGE_ALARM.
        notificationChannel1.setSound(null, new AudioAttributes.Builder().setUsage(4).build());
        // Also high importance, with a 500 ms double vibration separated by a 250 ms gap, and no
        // sound.
        NotificationChannel notificationChannel2 = new NotificationChannel("alert_v1", context.getString(R.string.ch_alert), 4);
        notificationChannel2.setLockscreenVisibility(1);
        notificationChannel2.enableVibration(true);
        notificationChannel2.setVibrationPattern(new long[]{0, 500, 250, 500});
        notificationChannel2.setSound(null, null);
        // Importance 2 is IMPORTANCE_LOW, and this channel shows no launcher badge.
        NotificationChannel notificationChannel3 = new NotificationChannel("info_v2", context.getString(R.string.ch_info), 2);
        notificationChannel3.setShowBadge(false);
        // Deleting info_v1 is attempted first. A throwable is turned into a failure value and
        // ignored, so the remaining channels are still created.
        try {
            notificationManager.deleteNotificationChannel("info_v1");
        } catch (Throwable th) {
            AppException.toFailure(th);
        }
        NotificationChannel[] channels = new NotificationChannel[5];
        channels[0] = notificationChannel1;
        channels[1] = notificationChannel2;
        channels[2] = notificationChannel3;
        // notice_v1 uses importance 3 (IMPORTANCE_DEFAULT); setup_v1 uses low importance with its
        // badge enabled.
        channels[3] = new NotificationChannel("notice_v1", context.getString(R.string.ch_notice), 3);
        (channels[4] = new NotificationChannel("setup_v1", context.getString(R.string.ch_setup), 2)).setShowBadge(true);
        notificationManager.createNotificationChannels(CollectionsUtil.asList(channels));
    }
}
