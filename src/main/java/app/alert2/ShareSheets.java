/*
 * Builds the app-sharing parts of a Compose settings screen: a row and an offer dialog, both gated
 * on state that ShareManager keeps in preferences. Those preference reads are cached in composer
 * slots and recomputed only when a version flow emits a new number, so code that writes the
 * preferences must bump that flow before the UI notices. The offer dialog's background jobs are
 * registered before the visibility check, so they stay active while nothing is drawn. A helper
 * sends the invitation text through the system chooser. A separate recursive walk collects
 * vertically scrollable semantics nodes together with their nesting depth.
 */
package app.alert2;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

import app.alert.AppStartup;
import app.alert.ComposeUtils;
import app.alert.ConsentDispatchJob;
import app.alert.DelayedUpdateJob;
import app.alert.DispatchPendingJob;
import app.alert.EffectHandler;
import app.alert.LaunchAction2;
import app.alert.PaletteColors;
import app.alert.SetupScreenRenderer;
import app.alert.ShareAppCard;
import app.alert.ShareLambda5;
import app.alert.StateUpdateCallback;
import app.alert.ToggleRowContent;
import app.ui.animation.AlertDialog;
import app.ui.animation.BoxAlignment;
import bounds.IntBoundsRect;
import collections.CollectionUtils2;
import app.commune.AlertSettings;
import app.commune.Offer;
import app.commune.Pending;
import app.commune.ShareManager;
import app.commune.TermsKt;
import app.commune.TermsStatus;
import app.commune.Upcoming;
import coroutines.CoroutineScope;
import ui.focus.SemanticsUtils;
import functions.ActionFn1;
import functions.Callback;
import functions.SuspendFunction2;
import geometry.BoundsRect;
import hittest.HitTestItem;
import hittest.HitTestResultList;
import jvm.Intrinsics;
import lambdas.ComposableLambdas;
import layout.LayoutCoordinator;
import remember.RememberFactory;
import results.Failure;
import results.UnitValue;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CountSource;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ReadableState;
import runtime.ScopeUpdate;
import runtime.StateHolder;
import semantics.RangeInfo;
import semantics.SemanticsActionKeys;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsNode;
import semantics.SemanticsProps;
import storage.PreferenceStore;
import text.StringMatch;
import text.StringUtils;
import vector.NodeStack;

public abstract class ShareSheets {
    /**
     * Draws the share row for settings, or nothing when ShareManager.isAvailable is false for the
     * current context. The argument i carries the caller's change flags and is copied into each
     * restart block.
     */
    public static final void ShareAppRow(final AlertSettings settings, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        composer.startRestartGroup(-1115896928);
        int dirty = i;
        // The composer compares settings itself only if the caller left that flag slot empty; it
        // records 4 for a changed instance and 2 for an unchanged one.
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(settings) ? 4 : 2) | i;
        }
        // The row is skipped only when the low two bits equal 2, meaning settings was reported
        // unchanged and the lowest bit is clear. A first composition or a new settings instance
        // draws again.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // Reuses the scope holder already in this slot; otherwise RememberFactory creates one
            // from the composer's coroutine context, so the same scope survives recompositions.
            CoroutineScope scope = ((StateHolder) (rememberedScope == empty
                    ? RememberFactory.createScopeHolder(ComposeHelpers.coroutineContext(composer), composer)
                    : rememberedScope)).scope;
            ShareManager shareManager = ShareManager.INSTANCE;
            // Collecting the version flow subscribes this row to it. Each new number makes
            // changedInt below report a change and re-runs isAvailable, while an unchanged number
            // reuses the cached Boolean.
            int offerVersion = ((Number) ComposeHelpers.collectAsState(ShareManager.versionFlow, composer).getValue()).intValue();
            composer.startReplaceGroup(-1152950622);
            boolean dirty0 = composer.changedInt(offerVersion);
            Object rememberedValue0 = composer.rememberedValue();
            if (dirty0 || rememberedValue0 == empty) {
                rememberedValue0 = Boolean.valueOf(ShareManager.isAvailable(ctx));
                composer.updateRememberedValue(rememberedValue0);
            }
            boolean sentOk = ((Boolean) rememberedValue0).booleanValue();
            composer.end(false);
            composer.startReplaceGroup(-1152948773);
            Object rememberedValue1 = composer.rememberedValue();
            if (rememberedValue1 == empty) {
                // shareVisible starts false and is kept across recompositions; here it is handed
                // only to the click action.
                rememberedValue1 = ComposeHelpers.mutableStateOf(Boolean.FALSE, EmptyMarker.defaultPolicy);
                composer.updateRememberedValue(rememberedValue1);
            }
            MutableState shareVisible = (MutableState) rememberedValue1;
            composer.end(false);
            // When sharing is unavailable, the restart group still has to be closed before
            // returning. Variant 21 of SetupScreenRenderer, built from settings and i, becomes the
            // restart block.
            if (!sentOk) {
                ScopeUpdate endRestart = composer.endRestartGroup();
                if (endRestart != null) {
                    endRestart.block = new SetupScreenRenderer(settings, i, 21);
                    return;
                }
                return;
            } else {
                long j = PaletteColors.shareAccent;
                composer.startReplaceGroup(-1152944199);
                // Combining with | rather than || runs every changedInstance call, so each
                // comparison runs and records its input on every composition. A change in any of
                // the three values rebuilds LaunchAction2.
                boolean dirty1 = composer.changedInstance(scope) | composer.changedInstance(ctx) | composer.changedInstance(settings);
                Object rememberedValue2 = composer.rememberedValue();
                if (dirty1 || rememberedValue2 == empty) {
                    LaunchAction2 shareAction = new LaunchAction2(0, shareVisible, ctx, (concurrency.CoroutineScope) scope, settings);
                    composer.updateRememberedValue(shareAction);
                    rememberedValue2 = shareAction;
                }
                Callback onClick = (Callback) rememberedValue2;
                composer.end(false);
                ComposeWidgetsKt.SettingsRow("+", j, "Partager l'application", "À vos voisins et à vos proches", onClick, true, composer, 200118, 0);
            }
        }
        // This is the normal exit, reached after drawing or skipping; it installs variant 22 of
        // SetupScreenRenderer as the restart block.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SetupScreenRenderer(settings, i, 22);
        }
    }

    /**
     * Decides whether to show the share-offer dialog, and keeps the dispatch, consent, delay and
     * approval jobs keyed to current state whatever that decision is. hasContacts and canInstall
     * feed straight into the visibility rule.
     */
    public static final void ShareOfferPrompt(final AlertSettings settings, final boolean hasContacts, final boolean canInstall, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        composer.startRestartGroup(-10189401);
        int dirty = i;
        int dirty1 = dirty;
        // Each parameter has its own slot in the change mask: settings uses 6 (4 or 2),
        // hasContacts uses 48 (32 or 16) and canInstall uses 384 (256 or 128). A slot is filled
        // only when the caller left it empty.
        if ((i & 6) == 0) {
            dirty1 |= composer.changedInstance(settings) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty1 |= composer.changedBoolean(hasContacts) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty1 |= composer.changedBoolean(canInstall) ? 256 : 128;
        }
        // 147 keeps the lowest bit plus the "unchanged" bit of each slot. For example, 2|16|128 =
        // 146 skips, while a changed hasContacts gives 2|32|128, which masks to 130 and
        // recomposes.
        if ((dirty1 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            CoroutineScope scope = ((StateHolder) (rememberedScope == empty
                    ? RememberFactory.createScopeHolder(ComposeHelpers.coroutineContext(composer), composer)
                    : rememberedScope)).scope;
            ShareManager shareManager = ShareManager.INSTANCE;
            ReadableState offerVersionState = ComposeHelpers.collectAsState(ShareManager.versionFlow, composer);
            // Three flows are observed. The offer version drives the cached preference reads, the
            // startup version drives the terms check, and a true availability value counts as an
            // existing answer.
            ReadableState termsVersionState = ComposeHelpers.collectAsState(AppStartup.versionFlow, composer);
            ReadableState offerAnsweredState = ComposeHelpers.collectAsState(ShareManager.availableFlow, composer);
            composer.startReplaceGroup(-1521193107);
            Object rememberedValue0 = composer.rememberedValue();
            if (rememberedValue0 == empty) {
                rememberedValue0 = ComposeHelpers.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedValue0);
            }
            // termsVersionSeen starts at 0 and is given to the event handler. Because it is also a
            // key of the terms computation, any change to it re-resolves the terms status.
            CountSource termsVersionSeen = (CountSource) rememberedValue0;
            Object rememberedValue1 = ComposeUtils.restartReplaceGroup(composer, false, -1521191314);
            EmptyMarker policy = EmptyMarker.defaultPolicy;
            if (rememberedValue1 == empty) {
                rememberedValue1 = ComposeHelpers.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue1);
            }
            MutableState shareVisible = (MutableState) rememberedValue1;
            composer.end(false);
            UnitValue unitValue = UnitValue.INSTANCE;
            composer.startReplaceGroup(-1521189105);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The handler is created only on first composition, so it keeps the original
                // termsVersionSeen and shareVisible objects; both are remembered and never
                // replaced.
                rememberedValue2 = new EffectHandler(termsVersionSeen, 2, shareVisible);
                composer.updateRememberedValue(rememberedValue2);
            }
            ActionFn1 eventHandler = (ActionFn1) rememberedValue2;
            composer.end(false);

            Destination.onEvent(null, eventHandler, composer, 390);

            int offerVersion = ((Number) offerVersionState.getValue()).intValue();
            composer.startReplaceGroup(-1521185455);
            boolean offerChanged = composer.changedInt(offerVersion);
            Object rememberedOffer = composer.rememberedValue();
            // Recomputed only on first composition or when the offer version number changes. The
            // next three cached reads use the same number, so one version bump refreshes offer,
            // shown step, opt-out and pending together.
            if (offerChanged || rememberedOffer == empty) {
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                Object result;
                try {
                    // The stored offer is split at '/'. Pieces 0 and 1 each go through
                    // toIntOrNull, and the results are passed to buildOffer along with true.
                    String raw = ShareManager.prefs(ctx).getString("partage.offer");
                    // A missing preference leaves the offer null, which fails shouldShowOffer and
                    // hides the dialog.
                    if (raw != null) {
                        List parts = StringUtils.split(raw, new String[]{"/"});
                        String firstPart = (String) CollectionUtils2.getOrNull(0, parts);
                        Integer expiryMs;
                        if (firstPart != null) {
                            expiryMs = StringMatch.toIntOrNull(firstPart);
                        } else {
                            expiryMs = null;
                        }
                        String secondPart = (String) CollectionUtils2.getOrNull(1, parts);
                        result = ShareManager.buildOffer(true, expiryMs, secondPart != null ? StringMatch.toIntOrNull(secondPart) : null);
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    result = ResultChecker.createFailure(th);
                }
                rememberedOffer = (Offer) (result instanceof Failure ? null : result);
                composer.updateRememberedValue(rememberedOffer);
            }
            Offer offer = (Offer) rememberedOffer;
            composer.end(false);

            int lastSeenVersion = ((Number) offerVersionState.getValue()).intValue();
            composer.startReplaceGroup(-1521183624);
            boolean lastSeenChanged = composer.changedInt(lastSeenVersion);
            Object rememberedLastSeen = composer.rememberedValue();
            if (lastSeenChanged || rememberedLastSeen == empty) {
                ShareManager manager = ShareManager.INSTANCE;
                // This stored shown step is compared with offer.step below; the dialog needs the
                // offer's step to be strictly greater.
                rememberedLastSeen = ShareManager.getShown(ctx);
                composer.updateRememberedValue(rememberedLastSeen);
            }
            int lastSeen = ((Number) rememberedLastSeen).intValue();
            composer.end(false);

            int neverVersion = ((Number) offerVersionState.getValue()).intValue();
            composer.startReplaceGroup(-1521181679);
            boolean neverChanged = composer.changedInt(neverVersion);
            Object rememberedNever = composer.rememberedValue();
            if (neverChanged || rememberedNever == empty) {
                ShareManager manager = ShareManager.INSTANCE;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                Object neverResult;
                try {
                    // Only the exact string "1" sets the opt-out. Any other value, a missing key,
                    // or a read that throws (mapped through Failure to FALSE) leaves it false.
                    neverResult = Intrinsics.areEqual(ShareManager.prefs(ctx).getString("partage.never"), "1");
                } catch (Throwable th) {
                    neverResult = ResultChecker.createFailure(th);
                }
                Boolean fallback = Boolean.FALSE;
                rememberedNever = (Boolean) (neverResult instanceof Failure ? fallback : neverResult);
                composer.updateRememberedValue(rememberedNever);
            }
            Boolean shareNeverBoxed = (Boolean) rememberedNever;
            boolean shareNever = shareNeverBoxed;
            composer.end(false);

            int pendingVersion = ((Number) offerVersionState.getValue()).intValue();
            composer.startReplaceGroup(-1521179885);
            boolean pendingChanged = composer.changedInt(pendingVersion);
            Object rememberedPending = composer.rememberedValue();
            if (pendingChanged || rememberedPending == empty) {
                ShareManager manager = ShareManager.INSTANCE;
                // The pending state is cached on the same version number and is also a key of the
                // consent job, so a new Pending object restarts that job.
                rememberedPending = ShareManager.getPending(ctx);
                composer.updateRememberedValue(rememberedPending);
            }
            Pending pendingOffer = (Pending) rememberedPending;
            Object rememberedValue7 = ComposeUtils.restartReplaceGroup(composer, false, -1521178002);
            if (rememberedValue7 == empty) {
                // replyTried starts false and is shared by the consent job and the dialog card;
                // its current value is also one of the consent job's keys.
                rememberedValue7 = ComposeHelpers.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue7);
            }
            MutableState replyTried = (MutableState) rememberedValue7;
            composer.end(false);

            int termsVersion = ((Number) termsVersionState.getValue()).intValue();
            int seenTermsVersion = termsVersionSeen.getIntValue();
            composer.startReplaceGroup(-1521172432);
            // Re-resolved when the startup version or termsVersionSeen changes, not when the offer
            // version changes.
            boolean termsChanged = composer.changedInt(termsVersion) | composer.changedInt(seenTermsVersion);
            Object rememberedTerms = composer.rememberedValue();
            if (termsChanged || rememberedTerms == empty) {
                List knownTerms = TermsKt.versions;
                PreferenceStore prefs = settings.prefs;
                String upcomingJson = prefs.getString("termsUpcoming");
                JSONObject upcomingObject;
                if (upcomingJson != null) {
                    Object parsed;
                    try {
                        // A termsUpcoming string that is not valid JSON is caught and treated as
                        // absent, so parseTermsInfo receives null and no exception propagates.
                        parsed = new JSONObject(upcomingJson);
                    } catch (Throwable th) {
                        parsed = ResultChecker.createFailure(th);
                    }
                    upcomingObject = (JSONObject) (parsed instanceof Failure ? null : parsed);
                } else {
                    upcomingObject = null;
                }
                Upcoming upcoming = TermsKt.parseTermsInfo(upcomingObject);
                List termsList = TermsKt.versions;
                // True for any status other than TermsStatus.INSTANCE, and a true value suppresses the
                // offer.
                rememberedTerms = !TermsKt.resolveTerms(prefs.getString("termsAccepted"), prefs.getString("termsCurrent"), upcoming, TermsKt.currentParisDate()).equals(TermsStatus.INSTANCE);
                composer.updateRememberedValue(rememberedTerms);
            }
            boolean termsAcceptanceNeeded = (Boolean) rememberedTerms;
            composer.end(false);

            ShareManager sharedInstance = ShareManager.INSTANCE;
            // answered is 0 only when there are no contacts and the availability flow reports
            // false. For example, hasContacts = true on its own makes it 1 and hides the offer.
            int answered = !hasContacts && !((Boolean) offerAnsweredState.getValue()).booleanValue() ? 0 : 1;
            // All six conditions must hold. An offer with step 3, lastSeen 2, no opt-out, answered
            // 0, no pending terms and canInstall shows the dialog, while step 2 with lastSeen 2
            // does not.
            boolean shouldShowOffer = offer != null && !shareNever && offer.step > lastSeen && answered == 0 && !termsAcceptanceNeeded && canInstall;
            composer.startReplaceGroup(-1521152169);
            boolean dirty5 = composer.changedBoolean(shareNever) | composer.changed(offer) | composer.changedInstance(ctx) | composer.changedInstance(settings);
            Object rememberedJob = composer.rememberedValue();
            // The dispatch job is rebuilt when the opt-out, the offer, ctx or settings change. It
            // is then launched with only the offer and the boxed opt-out as its restart keys.
            if (dirty5 || rememberedJob == empty) {
                DispatchPendingJob dispatchJob = new DispatchPendingJob(shareNever, offer, ctx, settings, null);
                composer.updateRememberedValue(dispatchJob);
                rememberedJob = dispatchJob;
            }
            SuspendFunction2 onOfferAgreed = (SuspendFunction2) rememberedJob;
            composer.end(false);

            Object[] consentKeys = new Object[4];
            consentKeys[0] = offer;
            consentKeys[1] = pendingOffer;
            consentKeys[2] = shareNeverBoxed;
            // This is registered before shouldShowOffer is acted on, so the dispatch job runs even
            // when no dialog is drawn.
            ComposeHelpers.launchedEffectTwoKeys(offer, shareNeverBoxed, onOfferAgreed, composer);
            // The fourth key is filled only here, after the dispatch effect; because it reads
            // replyTried, a change to that flag restarts the consent job.
            consentKeys[3] = (Boolean) replyTried.getValue();
            composer.startReplaceGroup(-1521141435);
            boolean dirty7 = composer.changed(pendingOffer) | composer.changedBoolean(shareNever) | composer.changed(offer) | composer.changedInstance(ctx) | composer.changedInstance(settings);
            Object rememberedConsent = composer.rememberedValue();
            if (dirty7 || rememberedConsent == empty) {
                ConsentDispatchJob consentJob = new ConsentDispatchJob(pendingOffer, shareNever, offer, ctx, settings, (G.b0_2) replyTried, null);
                composer.updateRememberedValue(consentJob);
                rememberedConsent = consentJob;
            }
            SuspendFunction2 onConsent = (SuspendFunction2) rememberedConsent;
            composer.end(false);

            ComposeHelpers.launchedEffectKeys(consentKeys, onConsent, composer);

            composer.startReplaceGroup(-1521120722);
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = ComposeHelpers.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue9);
            }
            // offerAnswered and approvedPacksSeen start at false and 0, are kept only by this
            // composable, and are passed into DelayedUpdateJob together with shareVisible.
            MutableState offerAnswered = (MutableState) rememberedValue9;
            Object rememberedValue10 = ComposeUtils.restartReplaceGroup(composer, false, -1521118963);
            if (rememberedValue10 == empty) {
                rememberedValue10 = ComposeHelpers.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedValue10);
            }
            CountSource approvedPacksSeen = (CountSource) rememberedValue10;
            composer.end(false);

            Boolean showOfferKey = shouldShowOffer;
            Boolean answeredValue = (Boolean) offerAnswered.getValue();
            Boolean visibleValue = (Boolean) shareVisible.getValue();
            // The delay job restarts when visibility, the answered flag, shareVisible or the offer
            // step changes; a null offer contributes a null step key.
            Object[] offerKeys = {showOfferKey, answeredValue, visibleValue, offer != null ? Integer.valueOf(offer.step) : null};
            composer.startReplaceGroup(-1521115813);
            boolean dirty6 = composer.changed(offer) | composer.changedBoolean(shouldShowOffer);
            Object rememberedDelay = composer.rememberedValue();
            if (dirty6 || rememberedDelay == empty) {
                rememberedDelay = new DelayedUpdateJob(offer, shouldShowOffer, (G.b0_2) offerAnswered, (G.b0_2) shareVisible, (G.f0_2) approvedPacksSeen, null);
                composer.updateRememberedValue(rememberedDelay);
            }
            SuspendFunction2 onDelayedUpdate = (SuspendFunction2) rememberedDelay;
            composer.end(false);

            ComposeHelpers.launchedEffectKeys(offerKeys, onDelayedUpdate, composer);

            // The boxed counter is the approval effect's key, so each new value of
            // approvedPacksSeen restarts ShareLambda5, which receives the same counter.
            Integer approvedKey = approvedPacksSeen.getIntValue();

            composer.startReplaceGroup(-1521109260);
            boolean dirty8 = composer.changedInstance(ctx) | composer.changedInstance(settings);
            Object rememberedApproved = composer.rememberedValue();
            if (dirty8 || rememberedApproved == empty) {
                rememberedApproved = new ShareLambda5(approvedPacksSeen, null, ctx, settings);
                composer.updateRememberedValue(rememberedApproved);
            }
            SuspendFunction2 onApproved = (SuspendFunction2) rememberedApproved;
            composer.end(false);

            ComposeHelpers.launchedEffect(composer, onApproved, approvedKey);

            // When the dialog is hidden, the group closes early and variant 0 of ToggleRowContent
            // becomes the restart block; the effects above remain registered.
            if (!shouldShowOffer || offer == null) {
                ScopeUpdate earlyUpdate = composer.endRestartGroup();
                if (earlyUpdate != null) {
                    earlyUpdate.block = new ToggleRowContent(settings, hasContacts, canInstall, i, 0);
                }
                return;
            } else {
                composer.startReplaceGroup(-1521101842);
                Object rememberedValue12 = composer.rememberedValue();
                if (rememberedValue12 == empty) {
                    // Variant 6 of StateUpdateCallback on offerAnswered goes to an effect keyed on
                    // Unit, so it is registered once when the dialog enters composition.
                    rememberedValue12 = new StateUpdateCallback((G.b0_2) offerAnswered, 6);
                    composer.updateRememberedValue(rememberedValue12);
                }
                ActionFn1 questionDismissHandler = (ActionFn1) rememberedValue12;
                composer.end(false);

                ComposeHelpers.disposableEffect(unitValue, questionDismissHandler, composer);

                // The alignment comes from the offer dialog style. The cancel callback, variant 7
                // of StateUpdateCallback on offerAnswered, is attached to the full-width
                // FillElement modifier.
                BoxAlignment centred = AlertDialog.rememberAlignment(PaletteColors.offerDialogStyle, composer, 6);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                composer.startReplaceGroup(-1521094956);
                Object rememberedValue13 = composer.rememberedValue();
                if (rememberedValue13 == empty) {
                    rememberedValue13 = new StateUpdateCallback((G.b0_2) offerAnswered, 7);
                    composer.updateRememberedValue(rememberedValue13);
                }
                ActionFn1 onCancel = (ActionFn1) rememberedValue13;
                composer.end(false);

                // The card content receives the offer step, replyTried, the context, this
                // composable's remembered scope and settings.
                AlertDialog.container(androidx.compose.ui.layout.a_2.d(fillMaxWidth, onCancel), null, centred, null, null,
                        ComposableLambdas.composableLambda(-1344598631, new ShareAppCard(offer.step, replyTried, ctx, scope, settings), composer), composer, 196614);
            }
        }

        // Reached after a skip or after the dialog is drawn; variant 1 of ToggleRowContent is the
        // restart block here.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ToggleRowContent(settings, hasContacts, canInstall, i, 1);
        }
    }

    /**
     * Opens the system chooser with a plain-text invitation whose last part is url, appended
     * unchanged; both arguments must be non-null.
     */
    public static final void shareApp(Context ctx, String url) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(url, "url");
        // ACTION_SEND with type text/plain lets any app that accepts shared text receive the
        // message.
        Intent send = new Intent("android.intent.action.SEND").setType("text/plain");
        ShareManager shareManager = ShareManager.INSTANCE;
        Intent putExtra = send.putExtra("android.intent.extra.TEXT", "Bonjour ! J'utilise Alerte Voisins, une application gratuite d'entraide entre voisins : en cas de problème, un appui sur le bouton SOS prévient les voisins inscrits autour de moi. Plus nous serons nombreux, mieux nous pourrons nous entraider. Pour l'installer : ".concat(url));
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        try {
            // Any throwable from createChooser or startActivity is turned into a Failure and
            // discarded, so the method returns normally whether or not a chooser opened.
            ctx.startActivity(Intent.createChooser(putExtra, "Partager Alerte Voisins").addFlags(268435456));
        } catch (Throwable th) {
            ResultChecker.createFailure(th);
        }
    }

    /**
     * Appends to candidates one HitTestItem for each vertically scrollable descendant of
     * semanticsNode. Its depth is the caller's depth plus the number of scrollable nodes on its
     * path, itself included.
     */
    public static final void collectScrollableNodes(SemanticsNode semanticsNode, int depth, HitTestResultList candidates) {
        // An explicit stack handles the non-scrollable levels without recursion; it starts with
        // room for 16 nodes.
        NodeStack stack = new NodeStack(new SemanticsNode[16]);

        List semanticsNodes = semanticsNode.getChildren(false, false, false);
        // Each pass of the outer loop appends one node's children to the stack and resumes
        // popping. The stack is never cleared, so siblings pushed earlier are still visited
        // afterwards.
        outer:
        while (true) {
            stack.addAll(stack.size, semanticsNodes);
            while (stack.isNotEmpty()) {
                // Taking nodes from the end makes the walk depth-first, with the last-added child
                // visited first.
                SemanticsNode node = (SemanticsNode) stack.removeAt(stack.size - 1);
                // Ineligible nodes and nodes carrying the excluded property are dropped together
                // with their whole subtree.
                if (!SemanticsUtils.isEligible(node)) {
                    continue;
                } else {
                    SemanticsKey semanticsKey = SemanticsProps.excludedKey;
                    SemanticsConfig value = node.config;
                    LinkedHashMap map = value.props;
                    if (map.containsKey(semanticsKey)) {
                        continue;
                    } else {
                        LayoutCoordinator nodeCoordinator = node.findCoordinator();
                        if (nodeCoordinator == null) {
                            // A node without a layout coordinator aborts the whole walk through
                            // throwIllegalState, because its bounds cannot be computed.
                            ErrorHelpers.throwIllegalState("Expected semantics node to have a coordinator.");
                            throw null;
                        }
                        BoundsRect bounds = BoundsUtils.boundsInRoot(nodeCoordinator);
                        // Root-relative float bounds are rounded to whole pixels; for example,
                        // 10.4 to 99.6 becomes 10 to 100.
                        int left = Math.round(bounds.left);
                        int top = Math.round(bounds.top);
                        int right = Math.round(bounds.right);
                        int bottom = Math.round(bounds.bottom);
                        IntBoundsRect intBoundsRect = new IntBoundsRect(left, top, right, bottom);
                        // Nodes that are empty after rounding, such as left 10 and right 10, are
                        // skipped along with their children.
                        if (left < right && top < bottom) {
                            SemanticsKey semanticsKey2 = SemanticsActionKeys.scrollBy;
                            Object key = value.props.get(semanticsKey2);
                            if (key == null) {
                                key = null;
                            }
                            SuspendFunction2 suspendFunctionAction = (SuspendFunction2) key;
                            Object obj = map.get(SemanticsProps.verticalRange);
                            if (obj == null) {
                                obj = null;
                            }
                            RangeInfo rangeInfo = (RangeInfo) obj;
                            // A node qualifies only if it has a scrollBy action and a vertical
                            // range whose max is above 0. A range with max 0 is treated like a
                            // plain container.
                            if (suspendFunctionAction != null && rangeInfo != null && ((Number) rangeInfo.maxValue.invoke()).floatValue() > 0.0f) {
                                int nextDepth = depth + 1;
                                candidates.add(new HitTestItem(node, nextDepth, intBoundsRect, nodeCoordinator));
                                // Recursion walks this node's subtree with the increased depth, so
                                // a nested scrollable is recorded at depth + 2. Its children are
                                // not pushed onto the current stack.
                                collectScrollableNodes(node, nextDepth, candidates);
                                continue;
                            }
                            // A non-scrollable node hands its children to the outer loop, and they
                            // are searched at the unchanged depth.
                            semanticsNodes = node.getChildren(false, false, false);
                            continue outer;
                        }
                    }
                }
            }
            return;
        }
    }
}
