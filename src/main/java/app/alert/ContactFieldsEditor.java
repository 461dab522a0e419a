/*
 * Composes a full-width column spaced by 8 that holds three buttons. The first is a filled button,
 * enabled or not by the enabled field, that submits the current value through a remembered
 * NameSubmitAction. The second is an outlined button running firstSlot, and the third a text
 * button running secondSlot. All three take their labels from shared FirstAidLambdas entries.
 */
package app.alert;

import androidx.compose.foundation.layout.FillElement;

import composable.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.ArrangementSpacing;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicyFactory;
import material.Buttons;
import node.ComposeNodeCompanion;
import node.LayoutNodeFactory;
import node.NodeSetter;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionContext;
import ui.AlignmentCompanion;
import ui.ComposedModifier;
import ui.Modifier;

public final class ContactFieldsEditor implements functions.Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final Function0 firstSlot;
    public final Function0 secondSlot;

    public ContactFieldsEditor(Function1 onValueChange, String value, boolean enabled, Function0 firstSlot, Function0 secondSlot) {

        this.onValueChange = onValueChange;
        this.value = value;
        this.enabled = enabled;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
    }

    @Override
    public final Object invoke(Object flags, Object changedFlags) {
        Composer composer = (Composer) flags;
        // When the low two bits of the changed flags equal 2, no inputs changed, and a composer
        // that can skip jumps past the whole column.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            ColumnMeasurePolicy policy = ColumnPolicyFactory.columnMeasurePolicy(ArrangementSpacing.spacedBy(8), AlignmentCompanion.start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ComposedModifier.materialize(composer, fillWidth);
            LayoutNodeFactory factory = ComposeNodeCompanion.constructor;
            // Node setup must come in this order: create a node on first composition or reuse it
            // on recomposition, then push the measure policy, composition locals, key hash and
            // modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, ComposeNodeCompanion.setMeasurePolicy, policy);
            ComposeHelpers.update(composer, ComposeNodeCompanion.setCompositionLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringTemplates.setupNode(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.update(composer, ComposeNodeCompanion.setModifier, modifier);
            // The submit action is remembered and rebuilt only when onValueChange or value has
            // changed, so the button gets the same instance across recompositions where neither
            // changed.
            composer.startReplaceGroup(1037759484);
            Function1 fn = this.onValueChange;
            boolean fnChanged = composer.changed(fn);
            String name = this.value;
            boolean invalid = fnChanged | composer.changed(name);
            Object remembered = composer.rememberedValue();
            // The empty sentinel means nothing has been remembered yet, which happens on first
            // composition.
            if (invalid || remembered == ComposerCompanion.empty) {
                remembered = new NameSubmitAction(fn, name);
                composer.updateRememberedValue(remembered);
            }
            Function0 onSubmit = (Function0) remembered;
            composer.end(false);
            ComposableLambda commitBlock = FirstAidLambdas.lambda2;
            Buttons.button(onSubmit, fillWidth, this.enabled, null, null, null, null, null, null, commitBlock, composer, 805306416, 504);
            ComposableLambda root = FirstAidLambdas.lambda3;
            Buttons.outlinedButton(this.firstSlot, fillWidth, false, null, null, null, null, null, null, root, composer, 805306416, 508);
            ComposableLambda crisisPhoneNumber = FirstAidLambdas.lambda4;
            Buttons.textButton(this.secondSlot, fillWidth, false, null, null, null, null, null, null, crisisPhoneNumber, composer, 805306416, 508);
            // Closes the reusable node opened above; without it the node group would be left open.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
