/*
 * Draws one of three referent detail forms, picked by mode: contact fields with a notice and
 * optional message text, a pair of action buttons, or a country picker followed by a text field
 * with a formatted phone preview. Every mode builds its column node the same way: start the node,
 * create or reuse it, then set the measure policy, locals, key hash and modifier. Each node and
 * group it opens must be closed in reverse order. The fields stateA, stateB and extra change type
 * with mode and are cast in each branch. Text edits go straight to observable states through
 * remembered update callbacks.
 */
package app.alert;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;

// mode 0: contact fields, 1: link buttons, 2: phone number with its country.
public final class ReferentDetailsContent implements functions.Function2 {
    /**
     * Selects the branch in invoke(). Modes 0 and 1 come only through the four-argument
     * constructor, and any value other than 0 or 1 draws the phone form.
     */
    public final int mode;
    /**
     * Mode 0: first text field's state. Mode 1: first button's click handler. Mode 2: state
     * holding the selected country.
     */
    public final Object stateA;
    /**
     * Mode 0: second text field's state. Mode 1: the handler for the button drawn through
     * showWithConfirm. Mode 2: the text field's state.
     */
    public final Object stateB;
    /**
     * Mode 0: a state holding optional message text. Mode 1: the link bound into the first
     * button's content. Mode 2: the phone string used for the preview line, or null.
     */
    public final Object extra;

    /**
     * Mode 2 form: extra is the phone string used for the preview, stateA the selected country and
     * stateB the field text.
     */
    public ReferentDetailsContent(String extra, runtime.ObservableState stateA, runtime.ObservableState stateB) {
        this.mode = 2;
        this.extra = extra;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * General form: the caller must pass objects whose types match what the chosen mode casts them
     * to, or invoke() throws ClassCastException.
     */
    public ReferentDetailsContent(Object stateA, Object stateB, Object extra, int mode) {
        this.mode = mode;
        this.stateA = stateA;
        this.stateB = stateB;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlagsObj) {
        switch (this.mode) {
            case 0:
                runtime.UiComposer composer = (runtime.UiComposer) composerObj;
                int changed = ((Number) changedFlagsObj).intValue();
                // Mask 3 keeps the two low bits, and only a value of exactly 2 with a skipping
                // composer leaves the form untouched. For example, changed 6 gives 2 and may skip,
                // while 7 gives 3 and redraws.
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column is scrollable, with items spaced 8 apart and aligned to the
                    // start.
                    ui.ViewModifier scrollModifier = scroll.ScrollStates.withScrollState(ui.ModifierCompanion.INSTANCE, scroll.ScrollStates.rememberLocalState(composer));
                    layout.ColumnPolicy rememberColumnPolicy = layout.ColumnPolicyFactory.rememberColumnPolicy(layout.ArrangementSpacing.spacedBy(8), ui.AlignmentCompanion.Start, composer, 6);
                    int compoundKeyHash = composer.compoundKeyHash;
                    runtime.LocalValues compositionLocalMap = composer.getCompositionContext();
                    ui.ViewModifier materializeModifier = ui.ModifierMaterializer.materialize(composer, scrollModifier);
                    nodes.LayoutNodeFactory nodeFactory = nodes.ComposeNodeCompanion.Constructor;
                    composer.startNode();
                    if (composer.inserting) composer.createNode(nodeFactory);
                    else composer.useNode();
                    runtime.ComposeHelpers.set(composer, nodes.ComposeNodeCompanion.SetMeasurePolicy, rememberColumnPolicy);
                    runtime.ComposeHelpers.set(composer, nodes.ComposeNodeCompanion.SetCompositionContext, compositionLocalMap);
                    nodes.NodeSetter materialized = nodes.ComposeNodeCompanion.setKeyHash;
                    // The key hash is set on the node only on first insertion or when the
                    // remembered key hash differs from the current one.
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        ComposeUtils.setupNode(compoundKeyHash, composer, compoundKeyHash, materialized);
                    }
                    runtime.ComposeHelpers.set(composer, nodes.ComposeNodeCompanion.SetModifier, materializeModifier);
                    app.ui.animation.AlertText.show("Facultatif. Votre téléphone et votre adresse mail seront visibles des seuls inscrits de votre commune, dans l'application. Jamais sur internet.",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    runtime.ObservableState mutableState = (runtime.ObservableState) this.stateA;
                    String str = (String) mutableState.getValue();
                    // The two fields' options differ only in the first value: 4 here, 6 for the
                    // second field.
                    text.TextFieldOptions textFieldOptions = new text.TextFieldOptions(4, 0, 123);
                    FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
                    composer.startGroup(-1880978317);
                    // The update callback is created only while the slot is empty and is never
                    // rebuilt, so it keeps writing to the stateA first seen here.
                    Object it = composer.rememberedValue();
                    if (it == runtime.ComposerCompanion.Empty) {
                        FieldUpdateCallback rememberedLambda = new FieldUpdateCallback(mutableState, 18);
                        composer.updateRememberedValue(rememberedLambda);
                        it = rememberedLambda;
                    }
                    functions.ActionFn1 actionFn1 = (functions.ActionFn1) it;
                    composer.endGroup(false);
                    // The field shows the state's current text and sends edits back through the
                    // remembered callback.
                    widgets.InputField.show(str, actionFn1, fillMax, false, false, null, PageKeys.contentKey14, null, null, null, null, null, null, false, null, textFieldOptions, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
                    runtime.ObservableState mutableState2 = (runtime.ObservableState) this.stateB;
                    String str2 = (String) mutableState2.getValue();
                    text.TextFieldOptions textFieldOptions2 = new text.TextFieldOptions(6, 0, 123);
                    // Same pattern as the first field, under its own group key, so the two
                    // remembered callbacks occupy separate slots.
                    composer.startGroup(-1880967404);
                    Object it2 = composer.rememberedValue();
                    if (it2 == runtime.ComposerCompanion.Empty) {
                        FieldUpdateCallback rememberedLambda2 = new FieldUpdateCallback(mutableState2, 19);
                        composer.updateRememberedValue(rememberedLambda2);
                        it2 = rememberedLambda2;
                    }
                    functions.ActionFn1 actionFn12 = (functions.ActionFn1) it2;
                    composer.endGroup(false);
                    widgets.InputField.show(str2, actionFn12, fillMax, false, false, null, PageKeys.contentKey15, null, null, null, null, null, null, false, null, textFieldOptions2, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
                    String str3 = (String) ((runtime.ObservableState) this.extra).getValue();
                    // The group is opened whether or not there is text, so the slot layout stays
                    // the same when the message appears or disappears.
                    composer.startGroup(-1880957579);
                    if (str3 != null) {
                        // The message uses the text color read from the current color scheme.
                        app.ui.animation.AlertText.show(str3, null, ((app.ui.animation.ThemeColors) composer.consume(app.ui.animation.ColorSchemeKey.INSTANCE)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    composer.endGroup(false);
                    // Closes the column node started above.
                    composer.endGroup(true);
                }
                return core.UnitValue.INSTANCE;
            case 1:
                runtime.UiComposer composer2 = (runtime.UiComposer) composerObj;
                int changed2 = ((Number) changedFlagsObj).intValue();
                if ((changed2 & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The column uses a FillElement modifier and holds the two buttons, spaced 8
                    // apart.
                    FillElement fillMax2 = androidx.compose.foundation.layout.c_2.a;
                    layout.ColumnPolicy rememberColumnPolicy2 = layout.ColumnPolicyFactory.rememberColumnPolicy(layout.ArrangementSpacing.spacedBy(8), ui.AlignmentCompanion.Start, composer2, 6);
                    int compoundKeyHash2 = composer2.compoundKeyHash;
                    runtime.LocalValues compositionLocalMap2 = composer2.getCompositionContext();
                    ui.ViewModifier materializeModifier2 = ui.ModifierMaterializer.materialize(composer2, fillMax2);
                    nodes.LayoutNodeFactory nodeFactory2 = nodes.ComposeNodeCompanion.Constructor;
                    composer2.startNode();
                    if (composer2.inserting) composer2.createNode(nodeFactory2);
                    else composer2.useNode();
                    runtime.ComposeHelpers.set(composer2, nodes.ComposeNodeCompanion.SetMeasurePolicy, rememberColumnPolicy2);
                    runtime.ComposeHelpers.set(composer2, nodes.ComposeNodeCompanion.SetCompositionContext, compositionLocalMap2);
                    if (composer2.inserting || !checks.Checks.areEqual(composer2.rememberedValue(), compoundKeyHash2)) {
                        ComposeUtils.setupNode(compoundKeyHash2, composer2, compoundKeyHash2,
                                nodes.ComposeNodeCompanion.setKeyHash);
                    }
                    runtime.ComposeHelpers.set(composer2, nodes.ComposeNodeCompanion.SetModifier, materializeModifier2);
                    // The first button's content is a lambda bound to the link in extra; the
                    // second button uses fixed content.
                    lambdas.ContentLambda buttonContent = lambdas.ContentLambdas.create(-6005052,
                            new ScreenContentLambda((app.commune.ProcheLink) this.extra, 5), composer2);
                    widgets.Buttons.show((T3.a_2) this.stateA, fillMax2, false,
                            null, null, null, null, null, null, buttonContent, composer2, 805306416, 508);
                    O.a_2 confirmContent = SetupKeys.setupKey10;
                    // The second button goes through showWithConfirm with the handler taken from
                    // stateB.
                    widgets.Buttons.showWithConfirm((T3.a_2) this.stateB, fillMax2, false,
                            null, null, null, null, null, null, confirmContent, composer2, 805306416, 508);
                    // Closes the column node.
                    composer2.endGroup(true);
                }
                return core.UnitValue.INSTANCE;
            default:
                runtime.UiComposer composer3 = (runtime.UiComposer) composerObj;
                int changed3 = ((Number) changedFlagsObj).intValue();
                if ((changed3 & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Outer scrollable column holding the label, the country group and the text
                    // field with its preview.
                    ui.ViewModifier scrollModifier2 = scroll.ScrollStates.withScrollState(ui.ModifierCompanion.INSTANCE, scroll.ScrollStates.rememberLocalState(composer3));
                    layout.SpacingValue spacing = layout.ArrangementSpacing.spacedBy(8);
                    layout.ColumnPolicy rememberColumnPolicy3 = layout.ColumnPolicyFactory.rememberColumnPolicy(spacing, ui.AlignmentCompanion.Start, composer3, 6);
                    int compoundKeyHash3 = composer3.compoundKeyHash;
                    runtime.LocalValues compositionLocalMap3 = composer3.getCompositionContext();
                    ui.ViewModifier materializeModifier3 = ui.ModifierMaterializer.materialize(composer3, scrollModifier2);
                    nodes.LayoutNodeFactory nodeFactory3 = nodes.ComposeNodeCompanion.Constructor;
                    composer3.startNode();
                    if (composer3.inserting) composer3.createNode(nodeFactory3);
                    else composer3.useNode();
                    runtime.ComposeHelpers.set(composer3, nodes.ComposeNodeCompanion.SetMeasurePolicy, rememberColumnPolicy3);
                    runtime.ComposeHelpers.set(composer3, nodes.ComposeNodeCompanion.SetCompositionContext, compositionLocalMap3);
                    nodes.NodeSetter materialized2 = nodes.ComposeNodeCompanion.setKeyHash;
                    if (composer3.inserting || !checks.Checks.areEqual(composer3.rememberedValue(), compoundKeyHash3)) {
                        ComposeUtils.setupNode(compoundKeyHash3, composer3, compoundKeyHash3, materialized2);
                    }
                    runtime.ComposeHelpers.set(composer3, nodes.ComposeNodeCompanion.SetModifier, materializeModifier3);
                    app.ui.animation.AlertText.show("Pays du numéro :", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    // The countries sit in their own column, marked as a selectable group, with no
                    // spacing between rows.
                    ui.ViewModifier groupModifier = semantics.SemanticsModifiers.withSemantics(ui.ModifierCompanion.INSTANCE, false, groups.SemanticsBlocks.selectableGroup);
                    layout.ColumnPolicy rememberColumnPolicy4 = layout.ColumnPolicyFactory.rememberColumnPolicy(layout.ArrangementSpacing.Top, ui.AlignmentCompanion.Start, composer3, 0);
                    int compoundKeyHash4 = composer3.compoundKeyHash;
                    runtime.LocalValues compositionLocalMap4 = composer3.getCompositionContext();
                    ui.ViewModifier materializeModifier4 = ui.ModifierMaterializer.materialize(composer3, groupModifier);
                    composer3.startNode();
                    // Reuses the outer column's node factory; both hold the same constructor.
                    if (composer3.inserting) composer3.createNode(nodeFactory3);
                    else composer3.useNode();
                    runtime.ComposeHelpers.set(composer3, nodes.ComposeNodeCompanion.SetMeasurePolicy, rememberColumnPolicy4);
                    runtime.ComposeHelpers.set(composer3, nodes.ComposeNodeCompanion.SetCompositionContext, compositionLocalMap4);
                    if (composer3.inserting || !checks.Checks.areEqual(composer3.rememberedValue(), compoundKeyHash4)) {
                        ComposeUtils.setupNode(compoundKeyHash4, composer3, compoundKeyHash4, materialized2);
                    }
                    runtime.ComposeHelpers.set(composer3, nodes.ComposeNodeCompanion.SetModifier, materializeModifier4);
                    // This group wraps the whole country loop and must be closed before the
                    // country column node is.
                    composer3.startGroup(-1576869748);
                    // One selectable row per known country.
                    Iterator it3 = app.commune.PhoneNumbers.COUNTRIES.iterator();
                    while (it3.hasNext()) {
                        app.commune.Country country = (app.commune.Country) it3.next();
                        ui.FieldAlignment centerVertically = ui.AlignmentCompanion.CenterVertically;
                        ui.ViewModifier heightInModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 48, Float.NaN);
                        runtime.ReadableState selectedCountry = (runtime.ObservableState) this.stateA;
                        // A row is selected when its country equals the state's value; if the
                        // value matches no listed country, no row is selected.
                        boolean selected = checks.Checks.areEqual(country, (app.commune.Country) selectedCountry.getValue());
                        semantics.SemanticsKey key = new semantics.SemanticsKey(3);
                        composer3.startGroup(560935936);
                        // The click callback is rebuilt only when the country in this slot changes
                        // or the slot is empty; it captures the country and the selection state.
                        boolean useCountry = composer3.changed(country);
                        Object it4 = composer3.rememberedValue();
                        if (useCountry || it4 == runtime.ComposerCompanion.Empty) {
                            TaskRunner rememberedLambda3 = new TaskRunner(country, 9, selectedCountry);
                            composer3.updateRememberedValue(rememberedLambda3);
                            it4 = rememberedLambda3;
                        }
                        T3.a_2 callback = (T3.a_2) it4;
                        composer3.endGroup(false);
                        // The row's modifier combines the selection flag, the semantics key and
                        // the remembered click callback.
                        ui.ViewModifier selectableModifier = androidx.compose.foundation.selection.b_2.b(heightInModifier, selected, key, callback, 2);
                        layout.RowPolicy rememberRowPolicy = layout.RowPolicyFactory.rememberRowPolicy(layout.ArrangementSpacing.Start, centerVertically, composer3, 48);
                        int compoundKeyHash5 = composer3.compoundKeyHash;
                        runtime.LocalValues compositionLocalMap5 = composer3.getCompositionContext();
                        ui.ViewModifier materializeModifier5 = ui.ModifierMaterializer.materialize(composer3, selectableModifier);
                        nodes.LayoutNodeFactory nodeFactory4 = nodes.ComposeNodeCompanion.Constructor;
                        composer3.startNode();
                        if (composer3.inserting) composer3.createNode(nodeFactory4);
                        else composer3.useNode();
                        runtime.ComposeHelpers.set(composer3, nodes.ComposeNodeCompanion.SetMeasurePolicy, rememberRowPolicy);
                        runtime.ComposeHelpers.set(composer3, nodes.ComposeNodeCompanion.SetCompositionContext, compositionLocalMap5);
                        nodes.NodeSetter materialized3 = nodes.ComposeNodeCompanion.setKeyHash;
                        if (composer3.inserting || !checks.Checks.areEqual(composer3.rememberedValue(), compoundKeyHash5)) {
                            ComposeUtils.setupNode(compoundKeyHash5, composer3, compoundKeyHash5, materialized3);
                        }
                        runtime.ComposeHelpers.set(composer3, nodes.ComposeNodeCompanion.SetModifier, materializeModifier5);
                        // The checkbox repeats the equality check from above, so in one pass it
                        // shows the same selection as the row.
                        app.ui.animation.CheckboxComposable.show(checks.Checks.areEqual(country, (app.commune.Country) selectedCountry.getValue()), null, false, null, null, composer3, 48);
                        ui.ViewModifier startPaddingModifier = androidx.compose.foundation.layout.b_2.i(ui.ModifierCompanion.INSTANCE, 8, 0.0F, 0.0F, 0.0F, 14);
                        app.ui.animation.AlertText.show(country.label, startPaddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 48, 0, 131068);
                        // Closes the row node.
                        composer3.endGroup(true);
                    }
                    // Closes the loop group; the next call closes the country column node, in
                    // reverse of their opening order.
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                    // The field text comes from stateB, and edits flow back through a callback
                    // remembered once.
                    runtime.ObservableState mutableState3 = (runtime.ObservableState) stateB;
                    String str4 = (String) mutableState3.getValue();
                    text.TextFieldOptions textFieldOptions3 = new text.TextFieldOptions(4, 0, 123);
                    FillElement fillMax3 = androidx.compose.foundation.layout.c_2.a;
                    composer3.startGroup(-1126446582);
                    Object it5 = composer3.rememberedValue();
                    if (it5 == runtime.ComposerCompanion.Empty) {
                        FieldUpdateCallback rememberedLambda4 = new FieldUpdateCallback(mutableState3, 8);
                        composer3.updateRememberedValue(rememberedLambda4);
                        it5 = rememberedLambda4;
                    }
                    functions.ActionFn1 actionFn13 = (functions.ActionFn1) it5;
                    composer3.endGroup(false);
                    widgets.InputField.show(str4, actionFn13, fillMax3, false, false, null, FirstAidLambdas.lambda8, null, null, null, null, null, null, false, null, textFieldOptions3, null, true, 0, 0, null, null, null, composer3, 1573296, 12779520, 0, 8224696);
                    String str5 = (String) this.extra;
                    // The preview is the formatted number followed by its country name in
                    // brackets, for example formatPhone(x) + " (" + countryName(x) + ")". For a
                    // null extra it stays null and is replaced below.
                    String helperText = str5 != null ? app.commune.PhoneNumbers.formatPhone(str5) + " (" + app.commune.PhoneNumbers.countryName(str5) + ")" : null;
                    if (helperText == null) {
                        // Shown only when extra is null.
                        helperText = "Numéro incomplet.";
                    }
                    app.ui.animation.AlertText.show(helperText, null, 0L, 0L, null, fonts.TextWeights.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                    // Closes the outer column node.
                    composer3.endGroup(true);
                }
                return core.UnitValue.INSTANCE;
        }
    }
}
