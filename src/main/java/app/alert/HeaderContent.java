/*
 * Emits a header made of an icon and a label into the composition. Kind 0 builds a row in which
 * the icon is optional and comes before the label. Any other kind builds a column with a tinted
 * icon above the label. Both branches follow the same node sequence: start a node, create or reuse
 * it, set measure policy, locals, key hash and modifier, emit the children, then close the node
 * with end(true).
 */
package app.alert;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.alert2.FloatPacking;
import app.ui.animation.AlertIcon;
import app.ui.animation.AlertText;
import checks.Intrinsics;
import core.UnitValue;
import functions.SuspendFunction2;
import icons.IconImage;
import layout.ArrangementSpacing;
import layout.ColumnPolicy;
import layout.ColumnPolicyFactory;
import layout.RowPolicy;
import layout.RowPolicyFactory;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.LayoutNodeFactory;
import node.NodeSetter;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.CompositionContext;
import text.ColorTokens;
import ui.AlignmentCompanion;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;

public final class HeaderContent implements functions.Function2 {
    /**
     * 0 selects the row layout, and any other value selects the column layout.
     */
    public final int kind;
    /**
     * May be null; only the row layout checks for null before rendering it.
     */
    public final IconImage icon;
    public final String label;

    public HeaderContent(IconImage iconImage, String str, int i) {
        this.kind = i;
        this.icon = iconImage;
        this.label = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                // When the low two bits of the flags equal 2 and the composer reports that it may
                // skip, nothing is emitted and the composer jumps past this group's end.
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierA = b_2.g(ModifierCompanion.base, 12, 10);
                    RowPolicy rowColumnMeasurePolicyE = RowPolicyFactory.create(ArrangementSpacing.standard, AlignmentCompanion.rowAlignment, composer, 54);
                    // Read before startNode and written onto the node below, together with the
                    // measure policy.
                    int iN = composer.compoundKeyHash;
                    CompositionContext compositionContextM = composer.currentLocals();
                    Modifier modifierE = ComposedModifier.resolve(composer, modifierA);
                    ComposeNodeFactory.companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = ComposeNodeCompanion.factory;
                    composer.startNode();
                    // While inserting, a new node is created from the layout factory; on
                    // recomposition the node already at this slot is reused instead.
                    if (composer.inserting) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, ComposeNodeCompanion.measurePolicySetter, rowColumnMeasurePolicyE);
                    ComposeHelpers.set(composer, ComposeNodeCompanion.localsSetter, compositionContextM);
                    NodeSetter nodeSetter = ComposeNodeCompanion.keyHashSetter;
                    // The key hash is written only for a new node or when the remembered value
                    // differs from the current hash, so an unchanged node is not written again.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iN))) {
                        ComposeUtils.setupNode(iN, composer, iN, nodeSetter);
                    }
                    ComposeHelpers.set(composer, ComposeNodeCompanion.modifierSetter, modifierE);
                    // The optional icon sits in its own group so the slot layout stays aligned
                    // whether or not the icon is present. end(false) closes that group, and
                    // end(true) later closes the node.
                    composer.startGroup(-592826514);
                    if (this.icon != null) {
                        AlertIcon.render(this.icon, null, c_2.j(b_2.i(ModifierCompanion.base, 0.0f, 0.0f, 8, 0.0f, 11), 22), 0L, composer, 432, 8);
                    }
                    composer.end(false);
                    // Rendered after the icon group, so the label always follows the icon. It uses
                    // the same FloatPacking.packInt(18) and ColorTokens.strong as the column
                    // layout's label.
                    AlertText.render(this.label, null, 0L, FloatPacking.packInt(18), null, ColorTokens.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    composer.end(true);
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ColumnPolicy columnMeasurePolicyE = ColumnPolicyFactory.create(ArrangementSpacing.standard, AlignmentCompanion.columnAlignment, composer2, 54);
                    int iN2 = composer2.compoundKeyHash;
                    CompositionContext compositionContextM2 = composer2.currentLocals();
                    Modifier modifierE2 = ComposedModifier.resolve(composer2, ModifierCompanion.base);
                    ComposeNodeFactory.companion.getClass();
                    LayoutNodeFactory layoutNodeFactory2 = ComposeNodeCompanion.factory;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(layoutNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers.set(composer2, ComposeNodeCompanion.measurePolicySetter, columnMeasurePolicyE);
                    ComposeHelpers.set(composer2, ComposeNodeCompanion.localsSetter, compositionContextM2);
                    NodeSetter nodeSetter2 = ComposeNodeCompanion.keyHashSetter;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(iN2))) {
                        ComposeUtils.setupNode(iN2, composer2, iN2, nodeSetter2);
                    }
                    ComposeHelpers.set(composer2, ComposeNodeCompanion.modifierSetter, modifierE2);
                    long j = PaletteColors.colorPrimary;
                    // Rendered with no null check here, tinted with PaletteColors.colorPrimary.
                    AlertIcon.render(this.icon, null, c_2.j(ModifierCompanion.base, 34), j, composer2, 3504, 0);
                    AlertText.render(this.label, b_2.i(ModifierCompanion.base, 0.0f, 8, 0.0f, 0.0f, 13), 0L, FloatPacking.packInt(18), null, ColorTokens.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 131028);
                    // Closes the column node; this branch opens no extra group, so one end is
                    // enough.
                    composer2.end(true);
                }
                return UnitValue.INSTANCE;
        }
    }
}
