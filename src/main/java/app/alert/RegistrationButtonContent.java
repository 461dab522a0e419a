/*
 * Supplies the content lambda of a text button in two forms chosen by kind. Kind 0 draws one label
 * whose wording follows a member role and whose color follows isNear. Any other kind emits a
 * full-width column node holding a configuration label and, when isNear is false, a distance note.
 * Both forms read their model from the shared data field and return UnitValue.
 */
package app.alert;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import base.UnitValue;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.ColumnKt;
import app.ui.animation.AlertText;
import app.ui.animation.Typography;
import app.ui.animation.TypographyKey;
import app.commune.ApiConfig;
import app.commune.MemberRole;
import app.commune.SurveyRepository;
import node.NodeSetters;
import node.UiNode;
import runtime.Composables;

public final class RegistrationButtonContent implements functions.ThreeArgFunction {
    public final int kind;
    /**
     * Must be a MemberRole for kind 0 and an ApiConfig for every other kind; a mismatch throws
     * ClassCastException when invoke casts it.
     */
    public final Object data;
    public final boolean isNear;

    public RegistrationButtonContent(int i, Object obj, boolean z) {
        this.kind = i;
        this.data = obj;
        this.isNear = z;
    }

    /**
     * Takes the row scope, the composer and a Number of flags. checkNotNullParameter throws if the
     * row scope is null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean z = this.isNear;
        Object obj4 = this.data;
        switch (this.kind) {
            case 0:
                layout.RowScope rowScope = (layout.RowScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Mask 17 keeps bits 0 and 4. Flags 16 gives 16, so a skipping composer ends the
                // group at once; flags 17 gives 17 and the label is drawn.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                SurveyRepository surveyRepository = SurveyRepository.INSTANCE;
                MemberRole memberRole = (MemberRole) obj4;
                // Only ATTENTE gets the cancel-registration text. Any other role, and a null data
                // value, compares unequal and gets Supprimer.
                String str = memberRole == MemberRole.ATTENTE ? "Annuler l'inscription" : "Supprimer";
                long j = z ? AlertColors.colorInfo : AlertColors.colorOutline;
                AlertText.Text(str, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return unitValue;
            default:
                layout.RowScope rowScope2 = (layout.RowScope) obj;
                runtime.Composer composer2 = (runtime.Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((flags2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unitValue;
                }
                FillElement fillElement = SizeKt.FillWholeMaxWidth;
                layout.ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, ui.Alignment.start, composer2, 0);
                int keyHash = composer2.compoundKeyHash;
                runtime.CompositionContext localMap = composer2.getCompositionLocals();
                ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer2, fillElement);
                UiNode.companion.getClass();
                node.NodeFactory factory = NodeSetters.constructor;
                // Opens a reusable node, creating it with the factory on first insertion and
                // reusing the existing one otherwise. The matching end(true) below closes it.
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                Composables.update(composer2, NodeSetters.setMeasurePolicy, measurePolicy);
                Composables.update(composer2, NodeSetters.setCompositionLocals, localMap);
                node.KeyHashSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
                // Writes the key hash only on insertion or when the remembered value differs from
                // the current hash, so an unchanged hash costs no update.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                    NodeUpdates.applyCompositeKeyHash(keyHash, composer2, keyHash, keyHashSetter);
                }
                Composables.update(composer2, NodeSetters.setModifier, materialized);
                String label = ((ApiConfig) obj4).label;
                runtime.CompositionLocalKey typographyKey = TypographyKey.DEFAULT;
                AlertText.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(typographyKey)).mainStyle, composer2, 0, 0, 65534);
                // The replace group brackets the optional note. It is closed by end(false) before
                // end(true) closes the column, which keeps the open and close calls in reverse
                // order.
                composer2.startReplaceGroup(698572422);
                if (!z) {
                    AlertText.Text("Trop loin de votre domicile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(typographyKey)).noteStyle, composer2, 6, 0, 65534);
                }
                composer2.end(false);
                composer2.end(true);
                return unitValue;
        }
    }
}
