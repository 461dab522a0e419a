/*
 * Draws a column with items spaced 8 apart: a title, a message naming the offer's commune, a
 * button that runs onRead, and a confirm button that starts the referent setup action. The setup
 * callback is remembered in the composer, so recomposition reuses it. The confirm button is
 * enabled only while acceptedState holds false. The whole body is skipped when the changed flags
 * report no change and the composer allows skipping.
 */
package app.alert;

// Card offering the first registered user of a commune to become its referent.
public final class ReferentCardContent implements functions.ThreeArgFunction {
    public final app.commune.ReferentOffer referent;
    public final functions.Callback onRead;
    public final async.TaskScope scope;
    public final app.commune.AlertSettings settings;
    public final runtime.ObservableState acceptedState;
    public final runtime.ObservableState profileState;

    public ReferentCardContent(app.commune.ReferentOffer referent, functions.Callback onRead, async.TaskScope scope,
                               app.commune.AlertSettings settings, runtime.ObservableState acceptedState,
                               runtime.ObservableState profileState) {
        this.referent = referent;
        this.onRead = onRead;
        this.scope = scope;
        this.settings = settings;
        this.acceptedState = acceptedState;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object inlineScopeObj, Object composerObj, Object changedFlagsObj) {
        runtime.UiComposer composer = (runtime.UiComposer) composerObj;
        int changed = ((Number) changedFlagsObj).intValue();
        // The mask 0x11 keeps bits 0 and 4, and only a result of exactly 16 (bit 4 set, bit 0
        // clear) with a skipping composer leaves the body as it was. For example, changed 16 gives
        // 16 and may skip, while 17 gives 17 and redraws.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.ViewModifier paddingModifier = androidx.compose.foundation.layout.b_2.f(ui.ModifierCompanion.INSTANCE, 16);
            layout.ColumnPolicy rememberColumnPolicy = layout.ColumnPolicyFactory.rememberColumnPolicy(layout.ArrangementSpacing.spacedBy(8), ui.AlignmentCompanion.Start, composer, 6);
            int compoundKeyHash = composer.compoundKeyHash;
            runtime.LocalValues compositionLocalMap = composer.getCompositionContext();
            ui.ViewModifier materializeModifier = ui.ModifierMaterializer.materialize(composer, paddingModifier);
            nodes.LayoutNodeFactory nodeFactory = nodes.ComposeNodeCompanion.Constructor;
            // startNode opens the column node that the final endGroup(true) closes. A new node is
            // created only while the composer is inserting; otherwise the existing one is reused.
            composer.startNode();
            if (composer.inserting) composer.createNode(nodeFactory);
            else composer.useNode();
            runtime.ComposeHelpers.set(composer, nodes.ComposeNodeCompanion.SetMeasurePolicy, rememberColumnPolicy);
            runtime.ComposeHelpers.set(composer, nodes.ComposeNodeCompanion.SetCompositionContext, compositionLocalMap);
            nodes.NodeSetter materialized = nodes.ComposeNodeCompanion.setKeyHash;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeUtils.setupNode(compoundKeyHash, composer, compoundKeyHash, materialized);
            }
            runtime.ComposeHelpers.set(composer, nodes.ComposeNodeCompanion.SetModifier, materializeModifier);
            long titleSize = screens.TextSizes.sp(19);
            app.ui.animation.AlertText.show("Vous êtes le premier inscrit de votre commune",
                    null, 0L, titleSize, null, fonts.TextWeights.emphasis, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            app.commune.ReferentRepository referentRepository = app.commune.ReferentRepository.INSTANCE;
            // The commune name from the offer is placed between the two fixed sentences.
            String roleMessage = ComposeUtils.concat3("Voulez-vous devenir référent de ",
                    this.referent.commune,
                    " ? Le référent examine les signalements de fausses alertes près de chez lui. Votre demande sera étudiée par l'équipe de Veille Quartier.");
            long bodySize = screens.TextSizes.sp(16);
            app.ui.animation.AlertText.show(roleMessage, null, 0L, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            app.alert2.ComposeWidgetsKt.primaryButton("Lire la charte du référent", PaletteColors.colorSuccess, this.onRead,
                    null, null, null, 56, 0, null, 0L, false, composer, 1572918, 0, 1976);
            // Once acceptedState becomes true the confirm button is disabled; a null value would
            // throw on unboxing.
            boolean enabled = !(Boolean) this.acceptedState.getValue();
            ui.ViewModifier actionModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.a, 48, Float.NaN);
            composer.startGroup(561408540);
            // The action is rebuilt when the scope or settings instance changes, or when the slot
            // is still empty. A change to acceptedState or profileState alone keeps the remembered
            // action.
            boolean eventChanged = composer.changedInstance(this.scope);
            boolean keyChanged = composer.changedInstance(this.settings);
            Object it = composer.rememberedValue();
            if (eventChanged || keyChanged || it == runtime.ComposerCompanion.Empty) {
                SetupLaunchAction rememberedAction = new SetupLaunchAction(
                        (scopes.ScopeHandle) this.scope, this.acceptedState, this.settings, this.profileState);
                composer.updateRememberedValue(rememberedAction);
                it = rememberedAction;
            }
            functions.Callback actionCallback = (functions.Callback) it;
            composer.endGroup(false);
            // The button runs the remembered action and is drawn with fixed label content.
            widgets.Buttons.showWithConfirm(actionCallback, actionModifier, enabled, null, null, null,
                    null, null, null, ButtonLabelLambda.NO_DECLINE_LABEL, composer, 805306416, 504);
            // Closes the column node opened by startNode.
            composer.endGroup(true);
        }
        return core.UnitValue.INSTANCE;
    }
}
