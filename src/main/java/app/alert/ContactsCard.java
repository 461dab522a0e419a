/*
 * Renders a card body for linked contacts: a title, a sentence naming them joined by commas, and a
 * row of two action buttons. invoke takes the card scope, the composer and an integer of change
 * flags. It opens a column node, emits both texts, then opens a row node inside that column. The
 * row holds one button bound to a remembered ReminderSnoozeAction and one bound to a remembered
 * ActionHandler built from the confirm callback. Each remembered action is rebuilt only when its
 * inputs change, and the two nodes are closed in reverse order at the end.
 */
package app.alert;

import android.content.Context;

import java.util.List;

import functions.Callback;
import functions.ThreeArgFunction;
import runtime.MutableState;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.ComposeHelpers;
import runtime.ComposerCompanion;
import layout.InfoBoxScope;
import layout.ColumnPolicyFactory;
import layout.ArrangementSpacing;
import layout.ColumnMeasurePolicy;
import layout.RowPolicyFactory;
import layout.RowMeasurePolicy;
import ui.ModifierCompanion;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ComposedModifier;
import node.NodeSetter;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import intrinsics.Intrinsics;
import unit.UnitValue;
import collections.CollectionUtils2;
import material.ActionButton;
import app.ui.animation.AlertText;
import text.TextWeight;
import app.alert2.FloatPacking;
import app.commune.ProcheManager;

public final class ContactsCard implements ThreeArgFunction {
    /**
     * Joined with ", " into the confirmation sentence shown in the card.
     */
    public final List contactNames;
    public final Context context;
    /**
     * Handed to the confirm button's ActionHandler; a changed callback makes that handler be
     * rebuilt.
     */
    public final T3.a_2 onConfirm;
    /**
     * Shared by both button actions; the snooze action receives it cast to G.b0_2.
     */
    public final MutableState navigation;

    public ContactsCard(List list, Context context, T3.a_2 onConfirm, MutableState navigation) {
        this.contactNames = list;
        this.context = context;
        this.onConfirm = onConfirm;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        InfoBoxScope scope = (InfoBoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNull(scope, "$this$Card");
        // Skipping needs the masked value to be exactly 16. A flag of 16 gives 16 & 17 = 16, so a
        // skipping composer jumps ahead; 17 or 0 redraw the card.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, 14);
            ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(ArrangementSpacing.spaced(6), AlignmentCompanion.START, composer, 6);
            // Captured before the node starts and stored on it below only when the node is new or
            // the stored hash differs.
            int columnKeyHash = composer.compoundKeyHash;
            CompositionContext columnLocals = composer.currentLocals();
            Modifier columnModifier = ComposedModifier.materialize(composer, paddedModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
            // The inserting flag decides whether a node is built from the factory or the existing
            // one is reused. This column node stays open until the first of the two final
            // end(true) calls.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeNodeCompanion.SET_MEASURE_POLICY, columnPolicy);
            ComposeHelpers.set(composer, ComposeNodeCompanion.SET_LOCALS, columnLocals);
            NodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            // Only store the key hash when the node is new or the stored hash changed
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, ComposeNodeCompanion.SET_MODIFIER, columnModifier);
            TextWeight titleWeight = TextWeight.STRONG;
            long textColor = AppColors.TEXT;
            AlertText.show("Vos proches reliés", null, textColor, FloatPacking.pack(18), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            ProcheManager manager = ProcheManager.INSTANCE;
            String names = CollectionUtils2.joinToString(this.contactNames, ", ", null, null, null, 62);
            Intrinsics.checkNotNull(names, "names");
            // The body sentence is built on every pass, so a changed contact list shows up as soon
            // as the card is drawn again.
            AlertText.show("Ces personnes sont prévenues de toutes vos alertes, même discrètes : " + names + ". C'est toujours d'accord ?", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            // The row node is nested inside the still-open column and reuses the same node factory
            // and key-hash setter.
            RowMeasurePolicy rowPolicy = RowPolicyFactory.create(ArrangementSpacing.spaced(8), AlignmentCompanion.TOP, composer, 6);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionContext rowLocals = composer.currentLocals();
            Modifier rowModifier = ComposedModifier.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeNodeCompanion.SET_MEASURE_POLICY, rowPolicy);
            ComposeHelpers.set(composer, ComposeNodeCompanion.SET_LOCALS, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                NodeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, ComposeNodeCompanion.SET_MODIFIER, rowModifier);
            Context context = this.context;
            // This replace group isolates the remembered slot. The snooze action is rebuilt when
            // the context instance changed or the slot still holds EMPTY on first composition;
            // otherwise the earlier instance is reused.
            composer.startReplaceGroup(-1004166343);
            boolean contextChanged = composer.changedInstance(context);
            Object secondaryAction = composer.rememberedValue();
            if (contextChanged || secondaryAction == ComposerCompanion.EMPTY) {
                secondaryAction = new ReminderSnoozeAction(this.context, (G.b0_2) this.navigation, 1);
                composer.updateRememberedValue(secondaryAction);
            }
            composer.end(false);
            // The first button is bound to the remembered snooze action.
            ActionButton.show((T3.a_2) secondaryAction, androidx.compose.foundation.layout.c_2.e(modifier, 48, Float.NaN), false, null, null, null, null, null, null, SetupKeys.setupKey14, composer, 805306416, 508);
            Context context2 = this.context;
            T3.a_2 confirmCallback = this.onConfirm;
            composer.startReplaceGroup(-1004157718);
            // The non-short-circuit | makes both change checks run on every pass, so the handler
            // is rebuilt for either a new context or a new callback.
            boolean confirmChanged = composer.changedInstance(context2) | composer.changed(confirmCallback);
            Object confirmAction = composer.rememberedValue();
            if (confirmChanged || confirmAction == ComposerCompanion.EMPTY) {
                confirmAction = new ActionHandler(this.context, this.onConfirm, this.navigation, 8);
                composer.updateRememberedValue(confirmAction);
            }
            composer.end(false);
            ActionButton.show((T3.a_2) confirmAction, androidx.compose.foundation.layout.c_2.e(modifier, 48, Float.NaN), false, null, null, null, null, null, null, SetupKeys.setupKey15, composer, 805306416, 508);
            // The first end(true) closes the row node and the second closes the column node,
            // matching the two startReusableNode calls in reverse order. Dropping either call
            // would leave the node tree unbalanced.
            composer.end(true);
            composer.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
