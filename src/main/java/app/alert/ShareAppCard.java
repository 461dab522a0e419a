/*
 * Fills a card with a padded column that invites the user to share the app. The column holds a
 * title, two paragraphs, a primary share button, a secondary later button and a full-width text
 * button. Each button's click handler is kept in the composer's remembered slot and rebuilt only
 * when one of its compared inputs changes or the slot is still empty. The share handler is a
 * ShownEventRecorder built from mode, visible state, context, scope and settings; the other two
 * handlers are ShareAction instances with variants 0 and 1.
 */
package app.alert;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.alert2.ComposeWidgetsKt;
import app.alert2.FloatPacking;
import base.UnitValue;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.ColumnKt;
import app.ui.animation.AlertText;
import material.TextButtons;
import node.NodeSetters;
import node.UiNode;
import runtime.Composables;

public final class ShareAppCard implements functions.ThreeArgFunction {
    public final Context context;
    public final int mode;
    public final coroutines.CoroutineScope scope;
    public final app.commune.AlertSettings settings;
    /**
     * Handed only to ShownEventRecorder, and not among the values compared before rebuilding it.
     */
    public final runtime.MutableState visibleState;

    /**
     * Parameters arrive as mode, state, context, scope and settings, not in field order.
     */
    public ShareAppCard(int i, runtime.MutableState mutableState, Context context, coroutines.CoroutineScope coroutineScope, app.commune.AlertSettings alertSettings) {
        this.context = context;
        this.mode = i;
        this.scope = coroutineScope;
        this.settings = alertSettings;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        layout.InfoBoxScope infoBoxScope = (layout.InfoBoxScope) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(infoBoxScope, "$this$Card");
        // Mask 17: flags 16 with a skipping composer skip the whole card body, while flags 17 draw
        // it.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.Modifier paddedModifier = PaddingKt.padding(ui.ModifierCompanion.INSTANCE, 16);
            // Children are spaced 8 apart inside the 16 padding and aligned to the start.
            layout.ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8), ui.Alignment.start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            runtime.CompositionContext localMap = composer.getCompositionLocals();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, paddedModifier);
            UiNode.companion.getClass();
            node.NodeFactory factory = NodeSetters.constructor;
            // Creates the column node on first insertion and reuses it otherwise. end(true) at the
            // bottom closes it after all children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            Composables.update(composer, NodeSetters.setCompositionLocals, localMap);
            node.KeyHashSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Composables.update(composer, NodeSetters.setModifier, materialized);
            long titleSize = FloatPacking.packInt(19);
            font.TextWeight titleWeight = font.TextWeight.heading;
            AlertText.Text("Faites connaître Alerte Voisins", null, AlertColors.colorSurface, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            AlertText.Text("Plus il y a de voisins inscrits autour de chez vous, plus vite quelqu'un peut venir vous aider. Envoyez l'application à vos voisins, à vos amis et à votre famille.", null, AlertColors.colorSurface, FloatPacking.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            AlertText.Text("Vous choisissez vous-même à qui l'envoyer. L'application ne lit pas vos contacts.", null, AlertColors.colorInfo, FloatPacking.packInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            long j = AlertColors.colorSecondary;
            float f = 56;
            composer.startReplaceGroup(627736988);
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            int i = this.mode;
            // The checks are joined with | rather than ||, so every changed or changedInstance
            // call runs on each pass, even after one reports a change.
            boolean modeChanged = contextChanged | composer.changed(i);
            coroutines.CoroutineScope coroutineScope = this.scope;
            boolean scopeChanged = modeChanged | composer.changedInstance(coroutineScope);
            app.commune.AlertSettings alertSettings = this.settings;
            boolean shareInvalid = scopeChanged | composer.changedInstance(alertSettings);
            Object shareCallback = composer.rememberedValue();
            runtime.EmptySlot empty = runtime.ComposerCompanion.EMPTY;
            // Rebuilds when any input changed or the slot holds EMPTY, as on first composition.
            // For example, mode moving from 1 to 2 makes changed(i) true and a new recorder is
            // stored, while unchanged inputs reuse the stored one.
            if (shareInvalid || shareCallback == empty) {
                // The scope is cast to concurrency.CoroutineScope here; a scope not of that type
                // throws ClassCastException.
                shareCallback = new ShownEventRecorder(i, this.visibleState, context, (concurrency.CoroutineScope) coroutineScope, alertSettings);
                composer.updateRememberedValue(shareCallback);
            }
            functions.Callback onShare = (functions.Callback) shareCallback;
            composer.end(false);
            ComposeWidgetsKt.primaryButton("Partager l'application", j, onShare, null, null, null, f, 0, null, 0L, false, composer, 1572918, 0, 1976);
            composer.startReplaceGroup(627762440);
            // The later and text-button handlers depend only on context and mode, so a new scope
            // or settings object does not rebuild them.
            boolean laterInvalid = composer.changedInstance(context) | composer.changed(i);
            Object laterAction = composer.rememberedValue();
            if (laterInvalid || laterAction == empty) {
                laterAction = new ShareAction(context, i, 0);
                composer.updateRememberedValue(laterAction);
            }
            composer.end(false);
            ComposeWidgetsKt.secondaryButton("Plus tard", (functions.Callback) laterAction, null, null, 0L, composer, 6, 28);
            composer.startReplaceGroup(627771614);
            boolean textButtonInvalid = composer.changedInstance(context) | composer.changed(i);
            Object textButtonAction = composer.rememberedValue();
            if (textButtonInvalid || textButtonAction == empty) {
                textButtonAction = new ShareAction(context, i, 1);
                composer.updateRememberedValue(textButtonAction);
            }
            composer.end(false);
            // Full width, with a minimum height of 48 and no maximum (NaN). Its label comes from
            // ShareCardLambdas.textButtonContent.
            TextButtons.textButton((functions.Callback) textButtonAction, SizeKt.heightIn(SizeKt.FillWholeMaxWidth, 48, Float.NaN), false, null, null, null, null, null, null, ShareCardLambdas.textButtonContent, composer, 805306416, 508);
            composer.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
