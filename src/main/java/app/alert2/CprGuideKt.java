/*
 * Renders a French, step-by-step first-aid guide as Compose UI by driving a Composer directly, and
 * provides index-range checks that throw with formatted messages. ScenarioGuide keeps the current
 * CprStep in saved state, draws a header row whose colours depend on whether that step is CPR, and
 * picks one step body by the step's ordinal. Most steps are drawn through GuideSection, which lays
 * out a title, instruction lines, an optional timer, an optional hint and a caller-supplied action
 * block. The compression step calls CprScreen instead, which counts elapsed seconds, draws a
 * scaled circle with the time inside, and runs a tone and vibration loop keyed on a saved boolean.
 * Each composable opens a restart group, emits its nodes, closes the group and then registers an
 * update block so the runtime can re-run that scope on its own.
 */
package app.alert2;

import android.content.Context;
import android.media.ToneGenerator;
import android.os.Vibrator;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import animation.FloatState;
import animation.FloatStateFactory;
import animation.RememberFactory;
import base.NoWhenBranchException;
import base.ResultFailure;
import base.UnitValue;
import collections.Lists;
import coroutines.CoroutineScope;
import app.widget.ChoiceFunction;
import font.ColorTokens;
import functions.Callback;
import functions.SuspendFunction2;
import functions.UnaryCallback;
import graphics.ColorPalette;
import graphics.ContentColor;
import internal.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.ArrangementSpacing;
import layout.BoxPolicy;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicy;
import layout.InsetModifiers;
import layout.RowMeasurePolicy;
import layout.RowModifiers;
import layout.RowPolicy;
import app.ui.animation.AlertText;
import material.NoteDialog;
import measure.MeasurePolicy;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionContext;
import runtime.CountSource;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.ScopeUpdate;
import runtime.StateHolder;
import shape.DpValues;
import textstyle.TextIndent;
import ui.ButtonContent;
import ui.ComposeButton;
import app.alert.ComposeUtils;
import app.alert.CountdownTicker;
import app.alert.CprStep;
import app.alert.DialogButtonContent;
import app.alert.DialogLambdas;
import app.alert.EmergencyCallSection;
import app.alert.IntContentRenderer;
import app.alert.PaletteColors;
import app.alert.PollingJob;
import app.alert.ReferentFormContent;
import app.alert.ScreenComposable;
import app.alert.SettingsIntentAction;
import app.alert.SosPulseLoop;
import app.alert.StartupTask;
import app.alert.StateAssigner;
import app.alert.EmergencyStepContent;
import uibase.AlignmentCompanion;
import uibase.ComposedModifier;
import uibase.Horizontal;
import uibase.Modifier;
import uibase.ModifierCompanion;
import uibase.Vertical;
import app.net.ScrollRestoration;

public abstract class CprGuideKt {
    /**
     * Draws the chest-compression screen: an elapsed-time counter, a circle whose scale comes from
     * a remembered FloatState, a periodic rescuer-swap hint, a fixed instruction list and a stop
     * button. The int is the caller's change mask; the whole body is skipped only when it is 0 and
     * the composer reports skipping. Remembered objects are created once through the
     * empty-sentinel check, so recomposition reuses the same counter, scale, tone generator and
     * vibrator.
     */
    public static final void CprScreen(int i, Composer composer) {
        composer.startRestartGroup(-1250277225);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            composer.startReplaceableGroup(619551623);
            Object objRememberedValue = composer.rememberedValue();
            EmptyValue companion = ComposerCompanion.empty;
            if (objRememberedValue == companion) {
                // The counter starts at 0 and is advanced by the PollingJob effect below; the
                // display reads it as seconds.
                objRememberedValue = ComposeHelpers.countSource(0);
                composer.updateRememberedValue(objRememberedValue);
            }
            CountSource countSource = (CountSource) objRememberedValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(619553790);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == companion) {
                objRememberedValue2 = new StartupTask(2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Callback startupTask = (Callback) objRememberedValue2;
            composer.endReplaceableGroup(false);
            // Saved boolean built with the StartupTask(2) initializer; it is read below as a
            // Boolean, keys the pulse loop and is passed to the stop button and its content.
            final MutableState mutableState = (MutableState) MembersState.rememberSaveable(new Object[0], null, startupTask, composer, 3072, 6);
            composer.startReplaceableGroup(619555105);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == companion) {
                // Scale starts at 1.0, so the circle is drawn unscaled until the pulse loop, which
                // receives this state, writes another value.
                objRememberedValue3 = FloatStateFactory.create(1.0f);
                composer.updateRememberedValue(objRememberedValue3);
            }
            FloatState floatState = (FloatState) objRememberedValue3;
            Object objRememberedValue4 = ComposeUtils.nextGroupValue(composer, false, 619556539);
            if (objRememberedValue4 == companion) {
                Object toneOrFailure;
                // Creating the tone generator can throw; the failure is wrapped and then turned
                // into null, so the side effect and the pulse loop may receive a null generator
                // and the screen still renders.
                try {
                    toneOrFailure = new ToneGenerator(3, 90);
                } catch (Throwable e) {
                    toneOrFailure = Results.createFailure(e);
                }
                objRememberedValue4 = (ToneGenerator) (toneOrFailure instanceof ResultFailure ? null : toneOrFailure);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ToneGenerator toneGenerator = (ToneGenerator) objRememberedValue4;
            Object objRememberedValue5 = ComposeUtils.nextGroupValue(composer, false, 619559869);
            if (objRememberedValue5 == companion) {
                // The lookup runs once and its result is remembered, so later recompositions do
                // not query the system service again.
                objRememberedValue5 = (Vibrator) context.getSystemService(Vibrator.class);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Vibrator vibrator = (Vibrator) objRememberedValue5;
            composer.endReplaceableGroup(false);
            UnitValue unit = UnitValue.INSTANCE;
            composer.startReplaceableGroup(619562503);
            // The side-effect callback is rebuilt only when the remembered tone generator instance
            // changes; the effect itself is passed Unit.
            boolean zChanged = composer.changedInstance(toneGenerator);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged || objRememberedValue6 == companion) {
                objRememberedValue6 = new ChoiceFunction(toneGenerator, 2);
                composer.updateRememberedValue(objRememberedValue6);
            }
            UnaryCallback callback = (UnaryCallback) objRememberedValue6;
            composer.endReplaceableGroup(false);
            ComposeHelpers.sideEffect(unit, callback, composer);
            composer.startReplaceableGroup(619564399);
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == companion) {
                // Keyed on Unit, so the counting job is launched when the screen first enters
                // composition and is not restarted by recomposition.
                objRememberedValue7 = new PollingJob(countSource, null);
                composer.updateRememberedValue(objRememberedValue7);
            }
            SuspendFunction2 suspendFunction2 = (SuspendFunction2) objRememberedValue7;
            composer.endReplaceableGroup(false);
            ComposeHelpers.launchedEffect(composer, suspendFunction2, unit);
            final boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            composer.startReplaceableGroup(619567179);
            // A new pulse loop object is built when the saved state or any of the tone generator,
            // vibrator or scale instances change; the effect is keyed on the boolean value, so
            // flipping it starts the loop again with the latest instance.
            boolean zChanged2 = composer.changed(mutableState) | composer.changedInstance(toneGenerator) | composer.changedInstance(vibrator) | composer.changedInstance(floatState);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue8 == companion) {
                SosPulseLoop sosPulseLoop = new SosPulseLoop(toneGenerator, mutableState, vibrator, floatState, null);
                composer.updateRememberedValue(sosPulseLoop);
                objRememberedValue8 = sosPulseLoop;
            }
            SuspendFunction2 suspendFunction22 = (SuspendFunction2) objRememberedValue8;
            composer.endReplaceableGroup(false);
            ComposeHelpers.launchedEffect(composer, suspendFunction22, Boolean.valueOf(zBooleanValue));
            // After the first two minutes, show the rescuer swap hint during the first 8 seconds of each two-minute block
            boolean z2 = countSource.getValue() >= 120 && countSource.getValue() % 120 < 8;
            ModifierCompanion companion4 = ModifierCompanion.Instance;
            // The same scrolling, padded modifier chain heads GuideSection, so this screen scrolls
            // and pads like the other steps.
            Modifier modifierF = androidx.compose.foundation.layout.b_2.f(ScrollRestoration.withScrollState(androidx.compose.foundation.layout.c_2.b, ScrollRestoration.rememberLocalState(composer)), 20);
            Horizontal horizontal = AlignmentCompanion.centerHorizontally;
            // Children are spaced 14 apart and centred horizontally, unlike GuideSection, which
            // aligns them to the start.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicy.measurePolicy(ArrangementSpacing.spacedBy(14), horizontal, composer, 54);
            int compoundHashKey = composer.compoundKeyHash;
            CompositionContext compositionContextCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierD = ComposedModifier.materialize(composer, modifierF);
            NodeFactory nodeFactory = ComposeNodeCompanion.constructor;
            // Node emission order: create the node while inserting, otherwise reuse the existing
            // one, then set measure policy, local map, key hash and modifier; the matching group
            // end closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeNodeCompanion.setMeasurePolicy;
            ComposeHelpers.set(composer, nodeSetter, columnMeasurePolicy);
            NodeSetter nodeSetter2 = ComposeNodeCompanion.setLocalMap;
            ComposeHelpers.set(composer, nodeSetter2, compositionContextCurrentCompositionLocalScope);
            NodeSetter nodeSetter3 = ComposeNodeCompanion.setCompositeKeyHash;
            // The composite key hash is written when the node is new or when the remembered hash
            // differs, which avoids rewriting it on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundHashKey))) {
                ComposeUtils.setupNode(compoundHashKey, composer, compoundHashKey, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodeCompanion.setModifier;
            ComposeHelpers.set(composer, nodeSetter4, modifierD);
            AlertText.text("Massez au rythme", null, ColorPalette.white, FloatPacking.packInt(26), null, ColorTokens.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            Modifier modifierJ = androidx.compose.foundation.layout.c_2.j(companion4, 200);
            float fFloatValue = ((Number) floatState.getValue()).floatValue();
            // When the scale is exactly 1.0 the graphics-layer step is left out and the 200-size
            // modifier is used as is; otherwise the scale is applied to both axes. The result is
            // then clipped to a circle and filled with the primary colour.
            Modifier modifierA = androidx.compose.foundation.a_2.a(Clipping.clip(fFloatValue != 1.0f || fFloatValue != 1.0f ? androidx.compose.ui.graphics.a_2.b(modifierJ, fFloatValue, fFloatValue, 0.0f, 0.0f, null, false, 131068) : modifierJ, DpValues.circle), PaletteColors.colorPrimary, ContentColor.rectangleShape);
            // The box centres its single child, the elapsed-time text, inside the circle.
            MeasurePolicy measurePolicyF2 = BoxPolicy.measurePolicy(AlignmentCompanion.center, false);
            int compoundHashKey2 = composer.compoundKeyHash;
            CompositionContext compositionContextCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier modifierD2 = ComposedModifier.materialize(composer, modifierA);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, nodeSetter, measurePolicyF2);
            ComposeHelpers.set(composer, nodeSetter2, compositionContextCurrentCompositionLocalScope2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundHashKey2))) {
                ComposeUtils.setupNode(compoundHashKey2, composer, compoundHashKey2, nodeSetter3);
            }
            ComposeHelpers.set(composer, nodeSetter4, modifierD2);
            int value2 = countSource.getValue();
            // Minutes are whole divisions by 60 and seconds are padded to two digits; for example,
            // 125 gives "2:05".
            AlertText.text(String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value2 / 60), Integer.valueOf(value2 % 60)}, 2)), null, ColorPalette.white, FloatPacking.packInt(44), null, ColorTokens.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // Closes the circle's box node, so the texts that follow belong to the outer column.
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(1749778400);
            // Wrapped in its own replaceable group so showing or hiding the hint does not shift
            // the slots of the instructions that follow.
            if (z2) {
                AlertText.text("Changez de sauveteur si quelqu'un peut prendre le relais", null, ContentColor.color(4294955366L), FloatPacking.packInt(20), null, ColorTokens.semiBold, null, 0L, null, new TextIndent(3), 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130514);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1749804664);
            // Each instruction is drawn as its own white text inside a group, in the order listed.
            Iterator<String> it = ((List<String>) Lists.asList("Sur le dos, au sol si possible. Sur un lit, ne perdez pas de temps à le déplacer.", "Talon d'une main au centre de la poitrine, l'autre main par-dessus, bras tendus.", "Enfoncez de 5 à 6 cm, relâchez complètement, sans vous arrêter.", "Défibrillateur arrivé : allumez-le et suivez sa voix. Continuez à masser pendant qu'on pose les électrodes.", "Formé aux insufflations : 30 compressions, puis 2 insufflations.", "Enfant ou nourrisson : dites-le au 112, il vous guidera.")).iterator();
            while (it.hasNext()) {
                AlertText.text(it.next(), androidx.compose.foundation.layout.c_2.a, ColorPalette.white, FloatPacking.packInt(18), null, null, null, 0L, null, null, FloatPacking.packInt(24), 0, false, 0, 0, null, null, composer, 3504, 6, 130032);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1749809207);
            boolean zChanged3 = composer.changed(mutableState);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue9 == companion) {
                // The stop callback is recreated when the saved state object changes, so it always
                // targets the state currently held by this screen.
                objRememberedValue9 = new StateAssigner(mutableState, 5);
                composer.updateRememberedValue(objRememberedValue9);
            }
            Callback stopCallback = (Callback) objRememberedValue9;
            composer.endReplaceableGroup(false);
            NoteDialog.button(stopCallback, null, false, null, null, null, null, null, null, ComposableLambdas.composableLambda(-748339510, new ButtonContent(mutableState, 2), composer), composer, 805306368, 510);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores the block the runtime calls to recompose only this screen, built from the
            // same change mask.
            scopeUpdateEndRestartGroup.updateBlock = new IntContentRenderer(i, 0);
        }
    }

    /**
     * Top-level guide: a full-size column with a header row, then the body for the current step.
     * The string and flag decide which text the call step shows and are handed to the
     * emergency-call block; the callback is wired to the second header button. Two saved states
     * are created: a general one passed to the call step, and the CprStep that selects the body
     * and the colour scheme.
     */
    public static final void ScenarioGuide(final String str, final boolean z, final T3.a_2 callback, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-1199722739);
        // Each parameter has a three-bit slot in the mask: a caller value of 0 in the slot means
        // this call must compare, and the result is 4, 32 or 256 when changed, or 2, 16 or 128
        // when unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(callback) ? 256 : 128;
        }
        // 147 covers the force bit plus the three "unchanged" bits; the body is skipped only when
        // all three report unchanged (2|16|128 = 146), the force bit is clear and the composer is
        // skipping. For example, i = 1 gives at most 147 and never matches.
        if ((i2 & 147) != 146 || !composer.getSkipping()) {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object objRememberedValue = composer.rememberedValue();
            EmptyValue companion = ComposerCompanion.empty;
            // The coroutine scope is taken from a remembered holder, or from one created through
            // RememberFactory when the slot is empty; it is passed on to the call step.
            CoroutineScope coroutineScope = ((StateHolder) (objRememberedValue == companion ? RememberFactory.create(ComposeHelpers.currentScope(composer), composer) : objRememberedValue)).coroutineScope;
            composer.startReplaceableGroup(1699962736);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == companion) {
                objRememberedValue2 = new StartupTask(0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Callback startupTask = (Callback) objRememberedValue2;
            composer.endReplaceableGroup(false);
            final MutableState mutableState = (MutableState) MembersState.rememberSaveable(new Object[0], null, startupTask, composer, 3072, 6);
            composer.startReplaceableGroup(1699964629);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == companion) {
                objRememberedValue3 = new StartupTask(1);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Callback startupTask2 = (Callback) objRememberedValue3;
            composer.endReplaceableGroup(false);
            // Second saved state, built with StartupTask(1); it holds the CprStep whose ordinal
            // selects the body below.
            final MutableState mutableState2 = (MutableState) MembersState.rememberSaveable(new Object[0], null, startupTask2, composer, 3072, 6);
            // True on the CPR step; this one flag inverts the colours of the background, the title
            // and the header button content.
            final boolean z2 = ((CprStep) mutableState2.getValue()) == CprStep.CPR;
            // The background is the error colour during CPR and white otherwise, and the
            // status-bar and navigation-bar insets are applied on top.
            Modifier modifierA = InsetModifiers.navigationBars(InsetModifiers.statusBars(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, z2 ? PaletteColors.colorError : ColorPalette.white, ContentColor.rectangleShape)));
            Horizontal horizontal = AlignmentCompanion.start;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicy.measurePolicy(ArrangementSpacing.top, horizontal, composer, 0);
            int compoundHashKey = composer.compoundKeyHash;
            CompositionContext compositionContextCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierD = ComposedModifier.materialize(composer, modifierA);
            final NodeFactory nodeFactory = ComposeNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetterPolicy = ComposeNodeCompanion.setMeasurePolicy;
            ComposeHelpers.set(composer, nodeSetterPolicy, columnMeasurePolicy);
            NodeSetter nodeSetterLocals = ComposeNodeCompanion.setLocalMap;
            ComposeHelpers.set(composer, nodeSetterLocals, compositionContextCurrentCompositionLocalScope);
            NodeSetter nodeSetter = ComposeNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundHashKey))) {
                ComposeUtils.setupNode(compoundHashKey, composer, compoundHashKey, nodeSetter);
            }
            NodeSetter nodeSetterModifier = ComposeNodeCompanion.setModifier;
            ComposeHelpers.set(composer, nodeSetterModifier, modifierD);
            // Header row: a weighted title that takes the remaining width, followed by two
            // buttons, with children centred vertically.
            Modifier modifierH = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 8, 0.0f, 2);
            Vertical vertical = AlignmentCompanion.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowPolicy.measurePolicy(ArrangementSpacing.start, vertical, composer, 48);
            int compoundHashKey2 = composer.compoundKeyHash;
            CompositionContext compositionContextCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier modifierD2 = ComposedModifier.materialize(composer, modifierH);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, nodeSetterPolicy, rowMeasurePolicy);
            ComposeHelpers.set(composer, nodeSetterLocals, compositionContextCurrentCompositionLocalScope2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundHashKey2))) {
                ComposeUtils.setupNode(compoundHashKey2, composer, compoundHashKey2, nodeSetter);
            }
            ComposeHelpers.set(composer, nodeSetterModifier, modifierD2);
            Modifier modifierI = androidx.compose.foundation.layout.b_2.i(RowModifiers.weighted(), 12, 0.0f, 0.0f, 0.0f, 14);
            long jPackInt = FloatPacking.packInt(18);
            AlertText.text("Gestes de secours", modifierI, z2 ? ColorPalette.white : PaletteColors.colorError, jPackInt, null, ColorTokens.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
            composer.startReplaceableGroup(-234162487);
            boolean zChangedContext = composer.changedInstance(context);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedContext || objRememberedValue4 == companion) {
                // The settings action holds the context and is recreated when the context instance
                // changes.
                objRememberedValue4 = new SettingsIntentAction(context, 5);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Callback settingsAction = (Callback) objRememberedValue4;
            composer.endReplaceableGroup(false);
            NoteDialog.button(settingsAction, null, false, null, null, null, null, null, null, DialogLambdas.lambda1, composer, 805306368, 510);
            // Moves the callback's change bits into the button's first-parameter slot: 256 shifted
            // right by 6 and masked with 14 gives 4.
            NoteDialog.button(callback, null, false, null, null, null, null, null, null, ComposableLambdas.composableLambda(-1809691585, new DialogButtonContent(0, z2), composer), composer, ((i2 >> 6) & 14) | 805306368, 510);
            composer.endReplaceableGroup(true);
            UnitValue unit = UnitValue.INSTANCE;
            // Each step body sits in its own replaceable group, so remembered counters in one
            // branch do not collide with those in another when the step changes.
            switch (((CprStep) mutableState2.getValue()).ordinal()) {
                case 0:
                    composer.startReplaceableGroup(-467101439);
                    // Mask 12 marks both timer and hint as defaulted, so GuideSection shows
                    // neither.
                    GuideSection("Est-ce qu'il réagit ?", Lists.asList("Parlez-lui fort et prenez-lui la main :", "« Ouvrez les yeux ! Serrez-moi la main ! »"), null, null, ComposableLambdas.composableLambda(-1850764481, new EmergencyStepContent((G.b0_2) mutableState2, 4), composer), composer, 24630, 12);
                    composer.endReplaceableGroup(false);
                    break;
                case 1:
                    composer.startReplaceableGroup(-467015733);
                    GuideSection("Il est conscient", Lists.asList("Parlez-lui, rassurez-le, couvrez-le.", "S'il est tombé ou s'il a mal, ne le déplacez pas.", "Appelez le 15 ou le 112 et suivez leurs conseils.", "Ne lui donnez rien à boire ni à manger."), null, null, ComposableLambdas.composableLambda(-932311880, new ComposeButton(context, 3, mutableState2), composer), composer, 24630, 12);
                    composer.endReplaceableGroup(false);
                    break;
                case 2: {
                    composer.startReplaceableGroup(-1594708992);
                    composer.startReplaceableGroup(-467084328);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (objRememberedValue5 == companion) {
                        // The countdown starts at 10 and CountdownTicker runs once per entry into
                        // this branch. When the branch leaves composition, its remembered values
                        // go with it, so returning here starts again from 10.
                        objRememberedValue5 = ComposeHelpers.countSource(10);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    CountSource countSource = (CountSource) objRememberedValue5;
                    Object objRememberedValue6 = ComposeUtils.nextGroupValue(composer, false, -467082013);
                    if (objRememberedValue6 == companion) {
                        objRememberedValue6 = new CountdownTicker(countSource, null);
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) objRememberedValue6;
                    composer.endReplaceableGroup(false);
                    ComposeHelpers.launchedEffect(composer, suspendFunction2, unit);
                    // While the count is above 0 the timer shows it with " s" (3 gives "3 s"); at
                    // 0 or below it reads "Décidez". Mask 8 defaults only the hint.
                    GuideSection("Est-ce qu'il respire ?", Lists.asList("Appelez le 112 si ce n'est pas fait, haut-parleur activé : l'opérateur vous aide.", "Basculez doucement sa tête en arrière en soulevant le menton.", "Penchez-vous : regardez si le ventre se soulève, écoutez, sentez le souffle sur votre joue.", "10 secondes au plus. Des hoquets rares ne sont pas une respiration."), countSource.getValue() > 0 ? countSource.getValue() + " s" : "Décidez", null, ComposableLambdas.composableLambda(837159734, new EmergencyStepContent((G.b0_2) mutableState2, 5), composer), composer, 24630, 8);
                    composer.endReplaceableGroup(false);
                    break;
                }
                case 3:
                    composer.startReplaceableGroup(-466989846);
                    // The second line depends on the string being non-null and the flag being
                    // true. The mask drops the list's 48 bits because this list is built from a
                    // condition, so GuideSection compares it instead of treating it as unchanged.
                    GuideSection("Appelez le 112 maintenant", Lists.asList("Mettez le haut-parleur : l'opérateur vous guidera pendant le massage.", str == null || !z ? "Si quelqu'un est avec vous, envoyez-le chercher un défibrillateur." : "Le même bouton demande aux voisins d'apporter le défibrillateur le plus proche."), null, null, ComposableLambdas.composableLambda(-1817047687, new EmergencyCallSection(mutableState, mutableState2, context, (scopes.ScopeHandle) coroutineScope, str, z), composer), composer, 24582, 12);
                    composer.endReplaceableGroup(false);
                    break;
                case 4: {
                    composer.startReplaceableGroup(-1593594914);
                    composer.startReplaceableGroup(-467048169);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (objRememberedValue5 == companion) {
                        // Counts up from 0 for the recovery-position step, reusing the same
                        // PollingJob as CprScreen.
                        objRememberedValue5 = ComposeHelpers.countSource(0);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    CountSource countSource = (CountSource) objRememberedValue5;
                    Object objRememberedValue6 = ComposeUtils.nextGroupValue(composer, false, -467045889);
                    if (objRememberedValue6 == companion) {
                        objRememberedValue6 = new PollingJob(countSource, null);
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) objRememberedValue6;
                    composer.endReplaceableGroup(false);
                    ComposeHelpers.launchedEffect(composer, suspendFunction2, unit);
                    List list = Lists.asList("Mettez-le sur le côté (position latérale de sécurité), la bouche vers le sol.", "Couvrez-le, parlez-lui, ne lui donnez rien à boire.", "Vérifiez sa respiration chaque minute jusqu'à l'arrivée des secours.");
                    int elapsed = countSource.getValue();
                    // The timer shows minutes and seconds, and the hint appears during the last
                    // ten seconds of each minute: 110 gives "1:50" and 110 % 60 = 50, so the hint
                    // shows; at 120 the remainder is 0 and it hides. Mask 0 passes both timer and
                    // hint explicitly, with the hint possibly null.
                    GuideSection("Il respire mais ne réagit pas", list, String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(elapsed / 60), Integer.valueOf(elapsed % 60)}, 2)), countSource.getValue() % 60 >= 50 ? "Vérifiez sa respiration" : null, ComposableLambdas.composableLambda(-47576073, new EmergencyStepContent((G.b0_2) mutableState2, 6), composer), composer, 24630, 0);
                    composer.endReplaceableGroup(false);
                    break;
                }
                case 5:
                    composer.startReplaceableGroup(-466943781);
                    // Passes a change mask of 0, so CprScreen may skip when the composer allows
                    // it.
                    CprScreen(0, composer);
                    composer.endReplaceableGroup(false);
                    break;
                default:
                    composer.startReplaceableGroup(-467098213);
                    composer.endReplaceableGroup(false);
                    // An ordinal outside 0–5 throws after its empty group is closed, so the group
                    // structure stays balanced.
                    throw new NoWhenBranchException();
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = (c, f) -> {
                // OR-ing 1 sets the force bit, so a runtime-driven re-run never takes the skip
                // path.
                ScenarioGuide(str, z, callback, (Composer) c, i | 1);
                return UnitValue.INSTANCE;
            };
        }
    }

    /**
     * Draws one guide step as a scrolling column: a bold title, one text per list entry, an
     * optional large timer, an optional warning-coloured hint, a spacer of 4 and then the supplied
     * composable, invoked last. i holds per-parameter change bits; in i2, bit 4 marks the timer as
     * defaulted and bit 8 marks the hint as defaulted. A defaulted value becomes null before
     * drawing, which hides that line.
     */
    public static final void GuideSection(final String str, final List list, String str2, String str3, final ComposableLambda composableLambda, Composer composer, final int i, final int i2) {
        int i3;
        composer.startRestartGroup(-555986149);
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(list) ? 32 : 16;
        }
        // A defaulted timer takes 384 in its slot, which includes the "unchanged" bit 128, so it
        // never blocks skipping; the hint does the same with 3072, which includes 1024.
        int i5 = i2 & 4;
        String timer;
        if (i5 != 0) {
            i3 |= 384;
            timer = str2;
        } else if ((i & 384) == 0) {
            timer = str2;
            i3 |= composer.changed(str2) ? 256 : 128;
        } else {
            timer = str2;
        }
        int i6 = i2 & 8;
        String hint;
        if (i6 != 0) {
            i3 |= 3072;
            hint = str3;
        } else if ((i & 3072) == 0) {
            hint = str3;
            i3 |= composer.changed(str3) ? 2048 : 1024;
        } else {
            hint = str3;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changedInstance(composableLambda) ? 16384 : 8192;
        }
        // 9363 is the force bit plus the five "unchanged" bits; skipping needs all five unchanged
        // and the force bit clear.
        if ((i3 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the drawing path, so a skipped call leaves the timer
            // and hint holding whatever the caller passed.
            if (i5 != 0) {
                timer = null;
            }
            if (i6 != 0) {
                hint = null;
            }
            Modifier modifierF = androidx.compose.foundation.layout.b_2.f(ScrollRestoration.withScrollState(androidx.compose.foundation.layout.c_2.b, ScrollRestoration.rememberLocalState(composer)), 20);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicy.measurePolicy(ArrangementSpacing.spacedBy(14), AlignmentCompanion.start, composer, 6);
            int compoundHashKey = composer.compoundKeyHash;
            CompositionContext compositionContextCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierD = ComposedModifier.materialize(composer, modifierF);
            NodeFactory nodeFactory = ComposeNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeNodeCompanion.setMeasurePolicy, columnMeasurePolicy);
            ComposeHelpers.set(composer, ComposeNodeCompanion.setLocalMap, compositionContextCurrentCompositionLocalScope);
            NodeSetter nodeSetter = ComposeNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundHashKey))) {
                ComposeUtils.setupNode(compoundHashKey, composer, compoundHashKey, nodeSetter);
            }
            ComposeHelpers.set(composer, ComposeNodeCompanion.setModifier, modifierD);
            // Passes the title's own change bits (i3 & 14) through as the text's first-parameter
            // bits.
            AlertText.text(str, null, 0L, FloatPacking.packInt(28), null, ColorTokens.bold, null, 0L, null, null, FloatPacking.packInt(32), 0, false, 0, 0, null, null, composer, (i3 & 14) | 199680, 6, 130006);
            composer.startReplaceableGroup(-1294725177);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AlertText.text((String) it.next(), null, 0L, FloatPacking.packInt(19), null, null, null, 0L, null, null, FloatPacking.packInt(25), 0, false, 0, 0, null, null, composer, 3072, 6, 130038);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1294722926);
            if (timer != null) {
                // The timer's slot bits are shifted down from position 6 into the text's first
                // slot; the hint below does the same from position 9.
                AlertText.text(timer, androidx.compose.foundation.layout.c_2.a, 0L, FloatPacking.packInt(56), null, ColorTokens.bold, null, 0L, null, new TextIndent(3), 0L, 0, false, 0, 0, null, null, composer, ((i3 >> 6) & 14) | 199728, 0, 130516);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1294717421);
            if (hint != null) {
                AlertText.text(hint, null, PaletteColors.colorWarning, FloatPacking.packInt(20), null, ColorTokens.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((i3 >> 9) & 14) | 200064, 0, 131026);
            }
            composer.endReplaceableGroup(false);
            InsetModifiers.spacer(composer, androidx.compose.foundation.layout.c_2.d(ModifierCompanion.Instance, 4));
            // The action block receives its own change bits, shifted down from slot 4 into slot 0:
            // 16384 becomes 4.
            composableLambda.invoke(composer, (i3 >> 12) & 14);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The update block captures the timer and hint after any defaults were applied,
            // together with both masks, so a re-run applies the same defaults.
            scopeUpdateEndRestartGroup.updateBlock = new ReferentFormContent(str, list, timer, hint, composableLambda, i, i2);
        }
    }

    /**
     * Returns only when 0 ≤ index < size. A non-negative index with a negative size throws
     * IllegalArgumentException, while a negative index throws IndexOutOfBoundsException whatever
     * the size. For example, (5, 5) gives "index (5) must be less than size (5)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String strA;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            strA = BluetoothSettingsScreens.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
        } else {
            strA = BluetoothSettingsScreens.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(strA);
    }

    /**
     * Unlike checkIndex, this allows index == size: (5, 5) passes and (6, 5) throws. With a
     * negative size, any non-negative index reaches badPositionIndex and gets
     * IllegalArgumentException.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
    }

    /**
     * Accepts the range only when 0 ≤ start ≤ end ≤ size. When it fails, a bad start is reported
     * first, then an end outside 0..size, and only then end < start.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String strA;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                // Example: (3, 2, 5) has a valid start and an end within the size, so the message
                // is "end index (2) must not be less than start index (3)".
                strA = (end < 0 || end > size) ? badPositionIndex(end, size, "end index") : BluetoothSettingsScreens.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            } else {
                strA = badPositionIndex(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(strA);
        }
    }

    /**
     * Builds the message for a position that failed its range check. A negative index is reported
     * as negative; otherwise the index is taken to exceed a non-negative size. A negative size
     * throws IllegalArgumentException instead of returning.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return BluetoothSettingsScreens.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return BluetoothSettingsScreens.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        throw new IllegalArgumentException("negative size: " + size);
    }
}
