/*
 * Builds a guided setup flow in which each still-missing phone setting is shown as one step, and a
 * closing screen appears when no step is left. PermissionsContent computes the list of pending
 * PermissionType steps once through missingPermissions, which filters the enum by the categories
 * that SettingsScreens.missingSetupItems reports. It then keeps a step index, a refresh counter,
 * per-step attempt counts and a granting flag in remembered state. Three result launchers share
 * one completion callback that touches the granting flag and the refresh counter. That counter is
 * a key of the per-step grant recheck, so a bump re-reads the phone state. toCategory maps each
 * step to its PermissionInfo, and both that mapping and the instruction switch depend on the
 * enum's declaration order.
 */
package app.alert2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import activity.ResultLauncher;
import app.alert.ActionCallback;
import app.alert.ActionContent;
import app.alert.ComposableSingletons;
import app.alert.ComposeUtils;
import app.alert.CounterAction;
import app.alert.FieldUpdateCallback;
import app.alert.PaletteColors;
import alert.PermissionCoroutine;
import app.alert.PermissionInfo;
import app.alert.PermissionRequestAction;
import app.alert.PermissionType;
import app.alert.ResumeCounterEffect;
import app.alert.RetryAction;
import app.alert.ScreenContent2;
import app.alert.SetupStepAction2;
import checks.Pre;
import app.commune.AlertSettings;
import contracts.LauncherContract;
import core.CheckResult;
import core.NoWhenBranchException;
import enums.EntryList;
import font.FontWeight;
import functions.Callback;
import functions.Callback1;
import functions.Callback2;
import geometry.Shape;
import graphics.Colors;
import graphics.Shapes;
import iteration.EntriesIterator;
import layout.Arrangement;
import layout.ArrangementAlignment;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutHelpers;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopes;
import layout.SpacedArrangement;
import measure.BoxPolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeSetters;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.Composers;
import runtime.IntState;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.RestartScope;
import runtime.RuntimeToken;
import shape.RoundedShapes;
import snapshots.StateMap;
import strings.Concat;
import text.TextAlign;
import ui.Alignments;
import ui.BaseModifier;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;
import app.net.ThemeStateKt;
import vector.ImageVector;
import app.ui.animation.AlertDialog;
import app.ui.animation.AlertIcon;
import app.ui.animation.AlertText;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Step-by-step setup screen: walks the user through each phone setting that is
 * still missing, one step at a time.
 */
public abstract class PermissionScreens
{
	/**
	 * Final screen, shown when no setup step remains.
	 */
	public static final void DoneContent(final boolean hasResolvedSomething, final Callback onBack, final Composer composer, final int extraFlags)
	{
		// Opens the restartable group that is paired with endRestartGroup at the end of this
		// method; the body in between must leave every group and node it starts balanced.
		composer.startRestartGroup(2106728698);
		int dirty;
		// Bits 6 (mask) describe hasResolvedSomething and bits 48 describe onBack. When the caller
		// leaves a slot at zero, the method asks the composer itself and records 4 or 32 for
		// changed, or 2 or 16 for unchanged.
		if ((extraFlags & 6) == 0)
		{
			dirty = (composer.changed(hasResolvedSomething) ? 4 : 2) | extraFlags;
		}
		else
		{
			dirty = extraFlags;
		}
		if ((extraFlags & 48) == 0)
		{
			dirty |= (composer.changedInstance(onBack) ? 32 : 16);
		}
		// The 19 mask covers both "unchanged" bits plus bit 1. The result equals 18 only when both
		// parameters are known unchanged and bit 1 is clear, and only then, while the composer is
		// skipping, is the whole body reused from the last pass.
		if ((dirty & 19) == 18 && composer.isSkipping())
		{
			composer.skipToGroupEnd();
		}
		else
		{
			BaseModifier modifier = BaseModifier.INSTANCE;
			FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
			long white = Colors.WHITE;
			Shape rectangle = Shapes.RECTANGLE;
			// The outer column is padded for both the status bar and the navigation bar, so the
			// content never sits under the system bars.
			Modifier columnModifier = androidx.compose.foundation.layout.b_2.f(LayoutHelpers.navigationBarsPadding(LayoutHelpers.statusBarsPadding(androidx.compose.foundation.a_2.a(fillMaxSize, white, rectangle))), 24);
			Arrangement arrangement = Arrangements.START;
			// Children are spaced 18 apart and centred horizontally, which lines up the icon
			// circle, the heading, the body text and the button.
			ColumnPolicy column = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(18, false, new ArrangementAlignment(2, 1)), Alignments.CENTER_HORIZONTALLY, composer, 54);
			int compositeKeyHash = composer.compoundKeyHash;
			LocalMap compositionLocalMap = composer.currentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifiers.materialize(composer, columnModifier);
			NodeFactory nodeConstructor = UiNodeSetters.CONSTRUCTOR;
			composer.startReusableNode();
			// On the first composition a new layout node is created; on later passes the existing
			// node at this position is reused and only its setters are reapplied.
			if (composer.inserting)
			{
				composer.createNode(nodeConstructor);
			}
			else
			{
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
			ComposeRuntime.set(composer, setMeasurePolicy, column);
			NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
			ComposeRuntime.set(composer, setLocalMap, compositionLocalMap);
			NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
			// The composite key hash is written only when the node is new or the stored hash
			// differs, which avoids redundant writes on recomposition.
			if (composer.inserting || !Pre.areEqual(composer.rememberedValue(), compositeKeyHash))
			{
				ComposeUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
			}
			NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
			ComposeRuntime.set(composer, setModifier, materializedModifier);
			Modifier iconBoxModifier = androidx.compose.foundation.a_2.a(PaddingModifiers.clip(androidx.compose.foundation.layout.c_2.j(modifier, 96), RoundedShapes.CIRCLE), PaletteColors.colorSecondary, rectangle);
			BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
			int boxCompositeKeyHash = composer.compoundKeyHash;
			LocalMap boxCompositionLocalMap = composer.currentCompositionLocalMap();
			Modifier boxModifier = ComposedModifiers.materialize(composer, iconBoxModifier);
			composer.startReusableNode();
			if (composer.inserting)
			{
				composer.createNode(nodeConstructor);
			}
			else
			{
				composer.useNode();
			}
			ComposeRuntime.set(composer, setMeasurePolicy, boxPolicy);
			ComposeRuntime.set(composer, setLocalMap, boxCompositionLocalMap);
			if (composer.inserting || !Pre.areEqual(composer.rememberedValue(), boxCompositeKeyHash))
			{
				ComposeUtils.setCompositeKeyHash(boxCompositeKeyHash, composer, boxCompositeKeyHash, setKeyHash);
			}
			ComposeRuntime.set(composer, setModifier, boxModifier);
			AlertIcon.icon(StatusIcons.done(), null, androidx.compose.foundation.layout.c_2.j(modifier, 56), white, composer, 3504, 0);
			// Closes the circle box before the texts are emitted; without it the heading, body and
			// button would become children of the 96-wide icon circle instead of siblings in the
			// column.
			composer.end(true);
			// The heading says "Terminé" when the flow had at least one step to resolve, and "Tout
			// est déjà réglé" when the pending list was empty from the start.
			AlertText.text(hasResolvedSomething ? "Termin\u00e9" : "Tout est d\u00e9j\u00e0 r\u00e9gl\u00e9", null, 0L, FloatPacking.packInt(30), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
			long bodySize = FloatPacking.packInt(17);
			AlertText.text("Ce qui reste \u00e0 faire, s'il y en a, est toujours sur l'\u00e9cran d'accueil. Pour entendre la sir\u00e8ne : R\u00e9glages \u2192 \u00ab Mon t\u00e9l\u00e9phone est pr\u00eat ? \u00bb \u2192 \u00ab Essayer la sir\u00e8ne \u00bb.", null, PaletteColors.colorInfo, bodySize, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130546);
			// Shifting dirty left by 3 and masking with 896 moves onBack's change bits from the
			// second parameter slot into the third slot, where primaryButton takes its click
			// callback, so the button can skip when onBack is unchanged.
			ComposeWidgetsKt.primaryButton("Revenir \u00e0 l'accueil", PaletteColors.colorSuccess, onBack, null, null, null, 0.0F, 0, null, 0L, false, composer, dirty << 3 & 896 | 54, 0, 2040);
			composer.end(true);
		}
		// When a restart scope exists, it is given an ActionContent holding the same arguments, so
		// a later recomposition of this scope re-runs DoneContent with identical inputs.
		RestartScope scope = composer.endRestartGroup();
		if (scope != null)
		{
			scope.block = new ActionContent(hasResolvedSomething, onBack, extraFlags);
		}
	}

	/**
	 * Shows the current missing setup step with its explanation and the button
	 * that opens the matching request or settings page.
	 */
	public static final void PermissionsContent(final AlertSettings settings, final Callback onClose, final Composer composer, final int extraFlags)
	{
		// Both parameters must be non-null; these checks fail at once rather than later inside a
		// remembered callback.
		Pre.checkNotNullParameter(settings, "settings");
		Pre.checkNotNullParameter(onClose, "onClose");
		composer.startRestartGroup(153006042);
		int dirty;
		if ((extraFlags & 6) == 0)
		{
			dirty = (composer.changedInstance(settings) ? 4 : 2) | extraFlags;
		}
		else
		{
			dirty = extraFlags;
		}
		if ((extraFlags & 48) == 0)
		{
			dirty |= (composer.changedInstance(onClose) ? 32 : 16);
		}
		if ((dirty & 19) == 18 && composer.isSkipping())
		{
			composer.skipToGroupEnd();
		}
		else
		{
			// The Android Context is read from the composition locals and is used both for the
			// permission checks and by the request action.
			Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
			composer.startReplaceGroup(574134376);
			// The pending list is computed only on the first composition and then reused. Step
			// indices therefore keep pointing at the same entries even after a setting gets
			// granted, and the current grant state is rechecked separately below.
			Object missingPermissionsRemembered = composer.rememberedValue();
			RuntimeToken empty = Composers.EMPTY;
			if (missingPermissionsRemembered == empty)
			{
				missingPermissionsRemembered = missingPermissions(context, settings);
				composer.updateRememberedValue(missingPermissionsRemembered);
			}
			List pending = (List) missingPermissionsRemembered;
			Object stepRemembered = ComposeUtils.nextRemembered(composer, false, 574136163);
			if (stepRemembered == empty)
			{
				// The step index starts at 0 and indexes into pending. A value equal to or above
				// pending.size() means the flow is finished.
				stepRemembered = ComposeRuntime.mutableIntStateOf(0);
				composer.updateRememberedValue(stepRemembered);
			}
			IntState step = (IntState) stepRemembered;
			Object refreshRemembered = ComposeUtils.nextRemembered(composer, false, 574137763);
			if (refreshRemembered == empty)
			{
				// refreshCounter is used purely as an invalidation key: any change to it forces
				// the grant check for the current step to run again.
				refreshRemembered = ComposeRuntime.mutableIntStateOf(0);
				composer.updateRememberedValue(refreshRemembered);
			}
			IntState refreshCounter = (IntState) refreshRemembered;
			Object attemptCountsRemembered = ComposeUtils.nextRemembered(composer, false, 574139470);
			if (attemptCountsRemembered == empty)
			{
				// Holds one attempt count per PermissionType. It is a state map, so writes to it
				// from the request action recompose this screen.
				attemptCountsRemembered = new StateMap();
				composer.updateRememberedValue(attemptCountsRemembered);
			}
			StateMap attemptCounts = (StateMap) attemptCountsRemembered;
			Object grantingRemembered = ComposeUtils.nextRemembered(composer, false, 574144324);
			if (grantingRemembered == empty)
			{
				// granting starts false. It is read to decide whether the retry hint and the
				// "Réessayer" label are shown.
				grantingRemembered = ComposeRuntime.mutableStateOf(Boolean.FALSE, RuntimeToken.STRUCTURAL_EQUALITY);
				composer.updateRememberedValue(grantingRemembered);
			}
			MutableState granting = (MutableState) grantingRemembered;
			Object refreshEventRemembered = ComposeUtils.nextRemembered(composer, false, 574146485);
			if (refreshEventRemembered == empty)
			{
				// The refresh observer is built once around refreshCounter and handed to
				// ResumeEffect.observe. This ties whatever events that helper reports to the
				// counter that drives the grant recheck.
				refreshEventRemembered = new ResumeCounterEffect((runtime.CountSource) refreshCounter, 0);
				composer.updateRememberedValue(refreshEventRemembered);
			}
			functions.ActionFn1 onRefreshEvent = (functions.ActionFn1) refreshEventRemembered;
			composer.end(false);
			ResumeEffect.observe(null, onRefreshEvent, composer, 390);
			composer.startReplaceGroup(574148602);
			Object afterResultRemembered = composer.rememberedValue();
			if (afterResultRemembered == empty)
			{
				// A single completion action, built from granting and refreshCounter, is shared by
				// all three launcher callbacks. Any finished request therefore takes the same path
				// back into this screen's state.
				afterResultRemembered = new CounterAction(granting, refreshCounter, 2);
				composer.updateRememberedValue(afterResultRemembered);
			}
			Callback afterResult = (Callback) afterResultRemembered;
			composer.end(false);
			// Two launchers use contract kind 1 and one uses kind 0. Each launcher is wrapped with
			// ActionCallback around afterResult, and the tags 0, 1 and 2 tell the three callbacks
			// apart.
			LauncherContract permissionContract = new LauncherContract(1);
			composer.startReplaceGroup(574152556);
			Object permissionResultRemembered = composer.rememberedValue();
			if (permissionResultRemembered == empty)
			{
				permissionResultRemembered = new ActionCallback(afterResult, 0);
				composer.updateRememberedValue(permissionResultRemembered);
			}
			Callback1 onPermissionResult = (Callback1) permissionResultRemembered;
			composer.end(false);
			// The launcher is remembered across recompositions, so the same instance is passed to
			// the request action each time unless the composer reports it changed.
			ResultLauncher permissionLauncher = ActivityResults.rememberLauncher(permissionContract, onPermissionResult, composer, 48);
			LauncherContract settingsContract = new LauncherContract(0);
			composer.startReplaceGroup(574156300);
			Object settingsResultRemembered = composer.rememberedValue();
			if (settingsResultRemembered == empty)
			{
				settingsResultRemembered = new ActionCallback(afterResult, 1);
				composer.updateRememberedValue(settingsResultRemembered);
			}
			Callback1 onSettingsResult = (Callback1) settingsResultRemembered;
			composer.end(false);
			ResultLauncher settingsLauncher = ActivityResults.rememberLauncher(settingsContract, onSettingsResult, composer, 48);
			LauncherContract secondPermissionContract = new LauncherContract(1);
			composer.startReplaceGroup(574159724);
			Object secondPermissionResultRemembered = composer.rememberedValue();
			if (secondPermissionResultRemembered == empty)
			{
				secondPermissionResultRemembered = new ActionCallback(afterResult, 2);
				composer.updateRememberedValue(secondPermissionResultRemembered);
			}
			Callback1 onSecondPermissionResult = (Callback1) secondPermissionResultRemembered;
			composer.end(false);
			ResultLauncher secondPermissionLauncher = ActivityResults.rememberLauncher(secondPermissionContract, onSecondPermissionResult, composer, 48);
			composer.startReplaceGroup(574161147);
			Object grantingEventRemembered = composer.rememberedValue();
			if (grantingEventRemembered == empty)
			{
				// A second observer is wired to the granting flag through FieldUpdateCallback and
				// registered the same way as the refresh observer.
				grantingEventRemembered = new FieldUpdateCallback(granting, 5);
				composer.updateRememberedValue(grantingEventRemembered);
			}
			functions.ActionFn1 onGrantingEvent = (functions.ActionFn1) grantingEventRemembered;
			composer.end(false);
			ResumeEffect.observe(null, onGrantingEvent, composer, 390);
			composer.startReplaceGroup(574163220);
			// Finished when there was nothing to do or the index has run past the end. For
			// example, with 3 pending steps, index 3 shows the closing screen with
			// hasResolvedSomething set to true.
			if (pending.isEmpty() || step.intValue() >= pending.size())
			{
				// Masking with 112 keeps only onClose's change bits, which sit in the same slot
				// that DoneContent uses for onBack. The first slot is left at zero, so DoneContent
				// compares hasResolvedSomething itself.
				DoneContent(!pending.isEmpty(), onClose, composer, dirty & 112);
				composer.end(false);
				RestartScope scope = composer.endRestartGroup();
				if (scope != null)
				{
					// This early return must close the open replace group and the restart group
					// itself. The scope is given tag 2 here and tag 1 at the normal end.
					scope.block = new ScreenContent2(settings, onClose, extraFlags, 2);
				}
				return;
			}
			composer.end(false);
			// pending is non-empty and step is below its size at this point, so this get cannot go
			// out of range.
			PermissionType permission = (PermissionType) pending.get(step.intValue());
			int refreshKey = refreshCounter.intValue();
			composer.startReplaceGroup(574168221);
			// The grant check reruns whenever refreshCounter changes or the step moves to another
			// permission; otherwise the remembered answer is reused.
			boolean grantedInvalid = composer.changed(refreshKey) | composer.changed(permission);
			Object grantedRemembered = composer.rememberedValue();
			if (grantedInvalid || grantedRemembered == empty)
			{
				// The recheck calls missingPermissions again instead of using the frozen pending
				// list, so it sees the phone's current state. The step counts as granted when it
				// is no longer in that fresh list.
				grantedRemembered = !missingPermissions(context, settings).contains(permission);
				composer.updateRememberedValue(grantedRemembered);
			}
			Boolean granted = (Boolean) grantedRemembered;
			final boolean alreadyGranted = granted.booleanValue();
			composer.end(false);
			Integer attemptCount = (Integer) attemptCounts.get(permission);
			// A step that has never been attempted has no entry and counts as 0 attempts.
			int grantedAttempts = (attemptCount != null ? attemptCount.intValue() : 0);
			// After a first attempt, these steps are retried through the app's settings page.
			final boolean needsSettingsPage = (grantedAttempts >= 1 && SetUtils.newSetOf(new PermissionType[] {PermissionType.NOTIFICATIONS, PermissionType.LOCATION, PermissionType.BACKGROUND_LOCATION, PermissionType.BATTERY}).contains(permission));
			Integer stepKey = step.intValue();
			composer.startReplaceGroup(574178357);
			boolean grantedChanged = composer.changed(alreadyGranted);
			Object grantedEffectRemembered = composer.rememberedValue();
			if (grantedChanged || grantedEffectRemembered == empty)
			{
				// The effect object is rebuilt when the grant state flips and is given the step
				// state. launchedEffect is keyed on granted and the step index, so it restarts
				// whenever either of them changes.
				grantedEffectRemembered = new PermissionCoroutine(alreadyGranted, step, null);
				composer.updateRememberedValue(grantedEffectRemembered);
			}
			Callback2 grantedEffect = (Callback2) grantedEffectRemembered;
			composer.end(false);
			ComposeRuntime.launchedEffect(granted, stepKey, grantedEffect, composer);

			CheckResult texts;
			// The first case supplies its two texts inline; every other step takes its explanation
			// and refusal note from its PermissionInfo category. In both cases, first holds the
			// reason and second holds the risk of going without it.
			switch (permission)
			{
				case XIAOMI:
					texts = new CheckResult("Les t\u00e9l\u00e9phones Xiaomi coupent les applications en arri\u00e8re-plan, m\u00eame autoris\u00e9es.", "Sans ce r\u00e9glage : l'alerte peut arriver en retard, ou pas du tout.");
					break;
				default:
				{
					PermissionInfo category = toCategory(permission);
					texts = new CheckResult(category.description, category.refusalNote);
					break;
				}
			}
			String why = (String) texts.first;
			String riskWithout = (String) texts.second;
			BaseModifier modifier = BaseModifier.INSTANCE;
			FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
			long white = Colors.WHITE;
			Shape rectangle = Shapes.RECTANGLE;
			// The screen fills the window on a white background, scrolls with a remembered state,
			// and is padded for both system bars.
			Modifier screenModifier = LayoutHelpers.navigationBarsPadding(LayoutHelpers.statusBarsPadding(ThemeStateKt.withScrollState(androidx.compose.foundation.a_2.a(fillMaxSize, white, rectangle), ThemeStateKt.rememberLocalState(composer))));
			float spacing = 16;
			Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(screenModifier, 20, spacing);
			SpacedArrangement columnArrangement = Arrangements.spacedBy(spacing);
			HorizontalAlignment start = Alignments.START;
			ColumnPolicy column = ColumnPolicies.columnMeasurePolicy(columnArrangement, start, composer, 6);
			int columnKeyHash = composer.compoundKeyHash;
			LocalMap columnLocalMap = composer.currentCompositionLocalMap();
			Modifier columnModifier = ComposedModifiers.materialize(composer, paddedModifier);
			NodeFactory nodeConstructor = UiNodeSetters.CONSTRUCTOR;
			composer.startReusableNode();
			if (composer.inserting)
			{
				composer.createNode(nodeConstructor);
			}
			else
			{
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
			ComposeRuntime.set(composer, setMeasurePolicy, column);
			NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
			ComposeRuntime.set(composer, setLocalMap, columnLocalMap);
			NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
			if (composer.inserting || !Pre.areEqual(composer.rememberedValue(), columnKeyHash))
			{
				ComposeUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
			}
			NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
			ComposeRuntime.set(composer, setModifier, columnModifier);

			// Header row: "Réglage x sur y" and the close button.
			VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
			RowPolicy headerRow = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
			int headerKeyHash = composer.compoundKeyHash;
			LocalMap headerLocalMap = composer.currentCompositionLocalMap();
			Modifier headerModifier = ComposedModifiers.materialize(composer, modifier);
			composer.startReusableNode();
			if (composer.inserting)
			{
				composer.createNode(nodeConstructor);
			}
			else
			{
				composer.useNode();
			}
			ComposeRuntime.set(composer, setMeasurePolicy, headerRow);
			ComposeRuntime.set(composer, setLocalMap, headerLocalMap);
			if (composer.inserting || !Pre.areEqual(composer.rememberedValue(), headerKeyHash))
			{
				ComposeUtils.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
			}
			ComposeRuntime.set(composer, setModifier, headerModifier);
			// The label is 1-based. For example, index 0 of 4 pending steps reads as step 1 of 4.
			String stepLabel = Concat.numbered(step.intValue() + 1, pending.size(), "R\u00e9glage ", " sur ");
			Modifier labelModifier = RowScopes.weighted();
			long labelColor = PaletteColors.colorInfo;
			FontWeight medium = FontWeight.MEDIUM;
			AlertText.text(stepLabel, labelModifier, labelColor, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131032);
			// Shifting dirty right by 3 and masking with 14 moves onClose's change bits into the
			// first parameter slot of the close button, which is its click callback.
			AlertDialog.button(onClose, null, false, null, null, null, null, null, null, ComposableSingletons.firstLambda, composer, dirty >> 3 & 14 | 0x30000000, 510);
			composer.end(true);
			// The progress bar counts the current step as done once it is granted. For example,
			// index 1 of 3 shows 2 of 3 when granted and 1 of 3 otherwise.
			ComposeWidgetsKt.stepProgress(step.intValue() + (alreadyGranted ? 1 : 0), pending.size(), 0L, composer, 0, 4);

			// The icon circle uses the secondary colour when the step is granted and the error
			// colour while it is still missing.
			Modifier iconBoxModifier = androidx.compose.foundation.a_2.a(PaddingModifiers.clip(androidx.compose.foundation.layout.c_2.j(modifier, 84), RoundedShapes.CIRCLE), alreadyGranted ? PaletteColors.colorSecondary : PaletteColors.colorError, rectangle);
			HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
			Modifier centeredIconBox = iconBoxModifier.then(new HorizontalAlignElement(centerHorizontally));
			BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
			int boxKeyHash = composer.compoundKeyHash;
			LocalMap boxLocalMap = composer.currentCompositionLocalMap();
			Modifier boxModifier = ComposedModifiers.materialize(composer, centeredIconBox);
			composer.startReusableNode();
			if (composer.inserting)
			{
				composer.createNode(nodeConstructor);
			}
			else
			{
				composer.useNode();
			}
			ComposeRuntime.set(composer, setMeasurePolicy, boxPolicy);
			ComposeRuntime.set(composer, setLocalMap, boxLocalMap);
			if (composer.inserting || !Pre.areEqual(composer.rememberedValue(), boxKeyHash))
			{
				ComposeUtils.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
			}
			ComposeRuntime.set(composer, setModifier, boxModifier);
			ImageVector stepIcon;
			if (alreadyGranted)
			{
				stepIcon = StatusIcons.done();
			}
			else
			{
				stepIcon = permission.icon;
			}
			long iconTint = alreadyGranted ? white : PaletteColors.colorSurfaceVariant;
			AlertIcon.icon(stepIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, 44), iconTint, composer, 432, 0);
			composer.end(true);
			// A granted step swaps its own title for "C'est réglé"; the explanation, instructions
			// and buttons below are then not shown at all.
			String title = alreadyGranted ? "C'est r\u00e9gl\u00e9" : permission.title;
			long titleSize = FloatPacking.packInt(28);
			FontWeight bold = FontWeight.BOLD;
			long titleLineHeight = FloatPacking.packInt(32);
			FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
			AlertText.text(title, fillMaxWidth, 0L, titleSize, null, bold, null, 0L, null, new TextAlign(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129492);
			composer.startReplaceGroup(1910594129);
			// Everything from here to the retry button is emitted only while the current step is
			// still missing.
			if (!alreadyGranted)
			{
				AlertText.text(why, null, 0L, FloatPacking.packInt(18), null, null, null, 0L, null, null, FloatPacking.packInt(24), 0, false, 0, 0, null, null, composer, 3072, 6, 130038);
				long riskSize = FloatPacking.packInt(16);
				long riskLineHeight = FloatPacking.packInt(22);
				AlertText.text(riskWithout, null, PaletteColors.colorAccent, riskSize, null, null, null, 0L, null, null, riskLineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 130034);

				// Card describing what will happen when the button is pressed.
				Modifier explanationModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(PaddingModifiers.clip(fillMaxWidth, RoundedShapes.rounded(spacing)), PaletteColors.colorHighlight, rectangle), spacing);
				ColumnPolicy explanationColumn = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(6), start, composer, 6);
				int explanationKeyHash = composer.compoundKeyHash;
				LocalMap explanationLocalMap = composer.currentCompositionLocalMap();
				Modifier explanationMaterialized = ComposedModifiers.materialize(composer, explanationModifier);
				composer.startReusableNode();
				if (composer.inserting)
				{
					composer.createNode(nodeConstructor);
				}
				else
				{
					composer.useNode();
				}
				ComposeRuntime.set(composer, setMeasurePolicy, explanationColumn);
				ComposeRuntime.set(composer, setLocalMap, explanationLocalMap);
				if (composer.inserting || !Pre.areEqual(composer.rememberedValue(), explanationKeyHash))
				{
					ComposeUtils.setCompositeKeyHash(explanationKeyHash, composer, explanationKeyHash, setKeyHash);
				}
				ComposeRuntime.set(composer, setModifier, explanationMaterialized);
				FontWeight semiBold = FontWeight.SEMI_BOLD;
				AlertText.text("Ce qui va se passer", null, 0L, FloatPacking.packInt(16), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
				// This location-through-app-page text is the default. It stays in effect for
				// ordinals 1 and 2 when needsSettingsPage is true, because those cases only
				// override it for a first attempt.
				String instructions = "La page de l'app va s'ouvrir : touchez \u00ab Autorisations \u00bb, puis \u00ab Localisation \u00bb, choisissez \u00ab Toujours autoriser \u00bb, puis revenez ici.";
				// The cases rely on the same ordinal order as toCategory. Ordinals 0 and 5 switch
				// between a system dialog and the app's own page depending on needsSettingsPage,
				// while ordinals 3, 4 and 6 always use one fixed text.
				switch (permission.ordinal())
				{
					case 0:
						if (needsSettingsPage)
						{
							instructions = "La page des notifications de l'app va s'ouvrir : activez l'interrupteur \u00ab Autoriser les notifications \u00bb, puis revenez ici avec la fl\u00e8che retour.";
						}
						else
						{
							instructions = "Une fen\u00eatre va s'ouvrir : touchez \u00ab Autoriser \u00bb.";
						}
						break;
					case 1:
						if (!needsSettingsPage)
						{
							instructions = "Une fen\u00eatre va s'ouvrir : touchez \u00ab Lorsque vous utilisez l'appli \u00bb.";
						}
						break;
					case 2:
						if (!needsSettingsPage)
						{
							instructions = "Une page va s'ouvrir : choisissez \u00ab Toujours autoriser \u00bb, puis revenez ici avec la fl\u00e8che retour.";
						}
						break;
					case 3:
						instructions = "Une liste d'applications va s'ouvrir : touchez \u00ab Alerte Voisins \u00bb, activez l'interrupteur, confirmez par \u00ab Autoriser \u00bb, puis revenez ici avec la fl\u00e8che retour.";
						break;
					case 4:
						instructions = "Une page va s'ouvrir : activez \u00ab Autoriser les notifications en plein \u00e9cran \u00bb, puis revenez ici avec la fl\u00e8che retour.";
						break;
					case 5:
						if (needsSettingsPage)
						{
							instructions = "La page de l'app va s'ouvrir : touchez \u00ab Batterie \u00bb, choisissez \u00ab Aucune restriction \u00bb (ou \u00ab Non optimis\u00e9e \u00bb), puis revenez ici.";
						}
						else
						{
							instructions = "Une fen\u00eatre va s'ouvrir : touchez \u00ab Autoriser \u00bb.";
						}
						break;
					case 6:
						instructions = "La page de l'app va s'ouvrir. Activez \u00ab D\u00e9marrage automatique \u00bb. Puis touchez \u00ab \u00c9conomiseur de batterie \u00bb et choisissez \u00ab Aucune restriction \u00bb. Revenez ici et touchez \u00ab C'est fait \u00bb. Les noms peuvent varier un peu selon le mod\u00e8le.";
						break;
					default:
						throw new NoWhenBranchException();
				}
				AlertText.text(instructions, null, 0L, FloatPacking.packInt(18), null, null, null, 0L, null, null, FloatPacking.packInt(25), 0, false, 0, 0, null, null, composer, 3072, 6, 130038);
				composer.end(true);

				composer.startReplaceGroup(1910614066);
				// The "not yet set" hint appears only after at least one attempt, and only while
				// granting is false. It tells the user whether the next try goes through the app
				// page or repeats the same instructions.
				if (grantedAttempts >= 1 && !((Boolean) granting.getValue()).booleanValue())
				{
					AlertText.text("Pas encore r\u00e9gl\u00e9. R\u00e9essayez : ".concat(needsSettingsPage
						? "cette fois, on passe par la page de l'app."
						: "suivez les indications ci-dessus."), null, PaletteColors.colorMuted, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
				}
				composer.end(false);

				LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));

				// The button reads "Réessayer" after any attempt while granting is false, and
				// "Régler maintenant" otherwise.
				String buttonLabel = grantedAttempts != 0 && !((Boolean) granting.getValue()).booleanValue() ? "R\u00e9essayer" : "R\u00e9gler maintenant";

				long buttonColor = PaletteColors.colorSurfaceVariant;

				composer.startReplaceGroup(1910627177);
				// The request action captures the attempt count, the settings-page choice, the
				// context and all three launchers. It is rebuilt whenever any of them changes, so
				// a press never acts on a stale count.
				boolean requestInvalid = composer.changed(permission) | composer.changed(grantedAttempts) | composer.changed(needsSettingsPage) | composer.changedInstance(context) | composer.changedInstance(permissionLauncher) | composer.changedInstance(settingsLauncher) | composer.changedInstance(secondPermissionLauncher);
				Object requestRemembered = composer.rememberedValue();
				if (requestInvalid || requestRemembered == empty)
				{
					// The action receives attemptCounts and granting as well, so pressing the
					// button can record the attempt and mark the request in flight. Both of those
					// updates recompose this screen.
					PermissionRequestAction requestAction = new PermissionRequestAction(attemptCounts, permission, grantedAttempts, needsSettingsPage, (activity.ContactPickerLauncher) permissionLauncher, (activity.ContactPickerLauncher) settingsLauncher, (activity.ContactPickerLauncher) secondPermissionLauncher, granting, context);
					composer.updateRememberedValue(requestAction);
					requestRemembered = requestAction;
				}
				Callback onRequest = (Callback) requestRemembered;
				composer.end(false);

				ComposeWidgetsKt.primaryButton(buttonLabel, buttonColor, onRequest, null, null, null, 0.0F, 0, null, 0L, false, composer, 48, 0, 2040);

				composer.startReplaceGroup(1910628022);
				// The manufacturer-specific step cannot rely on a system result, so after one
				// attempt it also offers "C'est fait". That action receives settings and
				// refreshCounter, so the confirmation can feed back into the grant recheck.
				if (permission == PermissionType.XIAOMI && grantedAttempts >= 1)
				{
					composer.startReplaceGroup(1910630983);
					boolean settingsChanged = composer.changedInstance(settings);
					Object doneRemembered = composer.rememberedValue();
					if (settingsChanged || doneRemembered == empty)
					{
						doneRemembered = new SetupStepAction2(settings, refreshCounter, 1);
						composer.updateRememberedValue(doneRemembered);
					}
					Callback onDone = (Callback) doneRemembered;
					composer.end(false);
					ComposeWidgetsKt.secondaryButton("C'est fait", onDone, null, null, 0L, composer, 6, 28);
				}

				Object retryRemembered = ComposeUtils.nextRemembered(composer, false, 1910633740);
				if (retryRemembered == empty)
				{
					// The lower centred text button is built once around the step state and does
					// not depend on the current permission.
					retryRemembered = new RetryAction(step, 0);
					composer.updateRememberedValue(retryRemembered);
				}
				Callback onRetry = (Callback) retryRemembered;
				composer.end(false);

				AlertDialog.button(onRetry, new HorizontalAlignElement(centerHorizontally), false, null, null, null, null, null, null, ComposableSingletons.secondLambda, composer, 805306374, 508);
			}
			composer.end(false);
			composer.end(true);
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null)
		{
			scope.block = new ScreenContent2(settings, onClose, extraFlags, 1);
		}
	}

	/**
	 * Opens the system page that shows this app's details, addressed with a package: URI built
	 * from the context's own package name.
	 */
	public static final void openAppSettings(final Context context)
	{
		try
		{
			// startActivity can throw, for example when no activity handles the intent. Any
			// Throwable is caught, so callers never see an exception from this method.
			context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())));
		}
		catch (Throwable e)
		{
			// The failure is passed to ResultChecker.createFailure, and the returned value is
			// dropped, so nothing reaches the caller.
			ResultChecker.createFailure(e);
		}
	}

	/**
	 * Setup steps whose category is still reported missing, in declaration order.
	 */
	public static final ArrayList missingPermissions(final Context context, final AlertSettings settings)
	{
		// Fetches the missing setup categories once, then keeps each PermissionType whose category
		// appears among them. The result follows enum declaration order and is empty when nothing
		// is missing.
		final List missingCauses = SettingsScreens.missingSetupItems(context, settings);
		final EntryList entries = PermissionType.entries;
		final ArrayList pending = new ArrayList();
		final EntriesIterator iterator = new EntriesIterator(entries);
		while (iterator.hasNext())
		{
			final Object permission = iterator.next();
			// The categories are matched with contains, which assumes PermissionInfo values
			// compare equal to the entries that missingSetupItems returns. For example, missing
			// LOCATION and BATTERY yields those two steps in enum order.
			if (missingCauses.contains(toCategory((PermissionType) permission)))
			{
				pending.add(permission);
			}
		}
		return pending;
	}

	/**
	 * Compares the device manufacturer string against three fixed names and is true on an exact
	 * match with any of them.
	 */
	public static final boolean isXiaomiDevice()
	{
		final String manufacturer = Build.MANUFACTURER;
		Pre.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
		// Lowercasing with Locale.ROOT keeps the comparison independent of the device language.
		// Values that carry extra words or spaces still do not match.
		final String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
		Pre.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
		return lowerCase.equals("xiaomi") || lowerCase.equals("redmi") || lowerCase.equals("poco");
	}

	/**
	 * Maps by ordinal, so each of the seven declared steps gets its own PermissionInfo. Reordering
	 * the enum would silently pair steps with the wrong category.
	 */
	public static final PermissionInfo toCategory(final PermissionType permission)
	{
		switch (permission.ordinal())
		{
			case 0 :
			{
				return PermissionInfo.NOTIFICATIONS;
			}
			case 1 :
			{
				return PermissionInfo.LOCATION;
			}
			case 2 :
			{
				return PermissionInfo.BACKGROUND_LOCATION;
			}
			case 3 :
			{
				return PermissionInfo.DND;
			}
			case 4 :
			{
				return PermissionInfo.FULL_SCREEN;
			}
			case 5 :
			{
				return PermissionInfo.BATTERY;
			}
			case 6 :
			{
				return PermissionInfo.XIAOMI;
			}
			default :
			{
				// Thrown only if PermissionType gains an entry that has no case here, which makes
				// the mismatch fail loudly.
				throw new NoWhenBranchException();
			}
		}
	}

	// Murmur3-style mixing of an int hash value.
	public static int smearHash(final int value)
	{
		// Multiplies, rotates left by 15, and multiplies again, keeping the low 32 bits; the long
		// products truncate to the same bits as wrapping int arithmetic. An input of 0 gives 0.
		return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
	}
}
