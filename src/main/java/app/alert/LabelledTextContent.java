/*
 * Lays out a row that holds an optional count badge and a column with a main text and an optional
 * subtitle. A null count gives standard spacing and the plain column alignment. A non-null count
 * adds a boxed badge, a spacing of 14 and the counted alignment. Every node follows the same
 * sequence: start it, create or reuse it, set measure policy, locals, key hash and modifier, emit
 * its children, then end(true). Nodes nest as the row first, then the badge box or the column, so
 * their ends close in reverse order.
 */
package app.alert;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.alert2.FloatPacking;
import app.alert2.PaddingModifiers;
import app.ui.animation.AlertText;
import checks.Intrinsics;
import core.UnitValue;
import functions.SuspendFunction2;
import graphics.ColorPalette;
import graphics.ContentColor;
import layout.ArrangementSpacing;
import layout.BoxPolicyFactory;
import layout.ColumnPolicy;
import layout.ColumnPolicyFactory;
import layout.RowPolicy;
import layout.RowPolicyFactory;
import measure.MeasurePolicy;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.LayoutNodeFactory;
import node.NodeSetter;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.CompositionContext;
import shape.DpValues;
import text.ColorTokens;
import ui.AlignmentCompanion;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;

public final class LabelledTextContent implements functions.Function2 {
    /**
     * Null hides the badge and switches both the spacing and the alignment to their defaults.
     */
    public final Integer count;
    /**
     * Used as a colour: it is passed with 0.85f to ColorPalette.withAlpha for the subtitle.
     */
    public final long subtitleAlpha;
    public final String subtitle;
    public final int sizeLevel;
    public final ColorTokens textStyle;
    public final String text;

    public LabelledTextContent(Integer num, String str, int i, ColorTokens colorTokens, String str2, long j) {
        this.count = num;
        this.text = str;
        this.sizeLevel = i;
        this.textStyle = colorTokens;
        this.subtitle = str2;
        this.subtitleAlpha = j;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Skip the whole body when the low two bits are 2 and the composer may skip.
        if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Integer num = this.count;
            Modifier modifierA = b_2.g(ModifierCompanion.base, 18, 12);
            // Spacing depends on the badge: with no count the row uses the standard arrangement,
            // and with a count it uses a spacing of 14.
            RowPolicy rowColumnMeasurePolicyE = RowPolicyFactory.create(num == null ? ArrangementSpacing.standard : ArrangementSpacing.spaced(14), AlignmentCompanion.rowAlignment, composer, 48);
            int iN = composer.compoundKeyHash;
            CompositionContext compositionContextM = composer.currentLocals();
            Modifier modifierE = ComposedModifier.resolve(composer, modifierA);
            ComposeNodeFactory.companion.getClass();
            // The factory and the four setters are held in locals and reused for the badge box and
            // the column, which use the same node kind.
            final LayoutNodeFactory layoutNodeFactory = ComposeNodeCompanion.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            final NodeSetter nodeSetter = ComposeNodeCompanion.measurePolicySetter;
            ComposeHelpers.set(composer, nodeSetter, rowColumnMeasurePolicyE);
            final NodeSetter nodeSetter2 = ComposeNodeCompanion.localsSetter;
            ComposeHelpers.set(composer, nodeSetter2, compositionContextM);
            final NodeSetter nodeSetter3 = ComposeNodeCompanion.keyHashSetter;
            // The hash is written only on insertion or when the remembered value no longer matches
            // it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iN))) {
                ComposeUtils.setupNode(iN, composer, iN, nodeSetter3);
            }
            final NodeSetter nodeSetter4 = ComposeNodeCompanion.modifierSetter;
            ComposeHelpers.set(composer, nodeSetter4, modifierE);
            // The badge has its own group so the slot layout stays consistent whether or not count
            // is null; end(false) below closes it.
            composer.startGroup(316769453);
            if (num != null) {
                // Built from ColorPalette.baseColor at 0.22 alpha, DpValues.rounded and
                // ContentColor.defaultShape.
                Modifier modifierA2 = a_2.a(PaddingModifiers.clip(c_2.j(ModifierCompanion.base, 36), DpValues.rounded), ColorPalette.withAlpha(0.22f, ColorPalette.baseColor), ContentColor.defaultShape);
                MeasurePolicy boxColumnMeasurePolicyE = BoxPolicyFactory.create(AlignmentCompanion.boxAlignment, false);
                int iN2 = composer.compoundKeyHash;
                CompositionContext compositionContextM2 = composer.currentLocals();
                Modifier modifierE2 = ComposedModifier.resolve(composer, modifierA2);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(layoutNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, nodeSetter, boxColumnMeasurePolicyE);
                ComposeHelpers.set(composer, nodeSetter2, compositionContextM2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iN2))) {
                    ComposeUtils.setupNode(iN2, composer, iN2, nodeSetter3);
                }
                ComposeHelpers.set(composer, nodeSetter4, modifierE2);
                // The count is turned into text with String.valueOf, so 7 becomes "7".
                AlertText.render(String.valueOf(num), null, 0L, FloatPacking.packInt(18), null, ColorTokens.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                // Closes the badge box node; the group around it is closed separately with
                // end(false).
                composer.end(true);
            }
            composer.end(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.base;
            final int i = this.sizeLevel;
            final String str = this.text;
            final ColorTokens colorTokens = this.textStyle;
            // Column alignment uses the same null test on count as the row spacing, so the two
            // always change together.
            ColumnPolicy rowColumnMeasurePolicyE2 = ColumnPolicyFactory.create(ArrangementSpacing.stacked, num == null ? AlignmentCompanion.columnAlignment : AlignmentCompanion.countedColumnAlignment, composer, 0);
            int iN3 = composer.compoundKeyHash;
            CompositionContext compositionContextM3 = composer.currentLocals();
            Modifier modifierE3 = ComposedModifier.resolve(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter5 = nodeSetter;
            ComposeHelpers.set(composer, nodeSetter5, rowColumnMeasurePolicyE2);
            ComposeHelpers.set(composer, nodeSetter2, compositionContextM3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iN3))) {
                ComposeUtils.setupNode(iN3, composer, iN3, nodeSetter3);
            }
            ComposeHelpers.set(composer, nodeSetter4, modifierE3);
            // sizeLevel is packed twice, once as itself and once plus 4, so a level of 16 passes
            // 16 and 20.
            AlertText.render(str, null, 0L, FloatPacking.packInt(i), null, colorTokens, null, 0L, null, null, FloatPacking.packInt(i + 4), 0, false, 0, 0, null, null, composer, 0, 0, 130006);
            // The subtitle group keeps the slot layout stable whether the subtitle is null or not.
            composer.startGroup(774864852);
            if (this.subtitle != null) {
                AlertText.render(this.subtitle, null, ColorPalette.withAlpha(0.85f, this.subtitleAlpha), FloatPacking.packInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            // Ends close in reverse order of opening: first the subtitle group, then the column
            // node, then the row node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
