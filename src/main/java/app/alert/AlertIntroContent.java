/*
 * Composable body that renders the French introduction texts around a person's name, with
 * caseIndex selecting which of eight variants to draw. Each branch first honours the skip check
 * from the changed flags, then emits either a single text or, for case 3, a spaced column of
 * explanatory paragraphs. The name is captured once in the constructor and reused in every branch;
 * cases 2, 3 and 6 build sentences around it, and the others show it on its own.
 */
package app.alert;

import app.alert2.FloatPacking;
import app.commune.ProcheManager;
import base.UnitValue;
import font.FontWeightStyle;
import functions.SuspendFunction2;
import insets.ContentPadding;
import internal.Intrinsics;
import layout.ArrangementSpacing;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicyFactory;
import material.TextComposables;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNodes;
import node.NodeSetter;
import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.CompositionLocalMap;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.Modifiers;

public final class AlertIntroContent implements functions.Function2 {
    /**
     * Values 0 to 6 pick a branch; any other value, including a negative one, falls to the default
     * branch.
     */
    public final int caseIndex;
    public final String userName;

    public AlertIntroContent(String str, int i) {
        this.caseIndex = i;
        this.userName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String name = this.userName;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed argument equal 2 and the composer reports
                // it may skip, nothing is emitted and the composer jumps past this group;
                // otherwise the content is drawn. Every branch repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Cases 0 and 1 render the same plain text of the name with every other text
                    // argument left at its default.
                    TextComposables.text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    TextComposables.text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // The manager singleton is touched and the name checked for null before the
                    // question is built, so a null name throws here.
                    ProcheManager.INSTANCE.getClass();
                    Intrinsics.checkNotNullParameter(name, "name");
                    // Builds "Être prévenu pour " + name + " ?", so an empty name still yields the
                    // fixed prefix and suffix.
                    TextComposables.text("Être prévenu pour ".concat(name).concat(" ?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Column with spaced items holding the explanation texts
                    Modifier modifier = ContentPadding.padding(ModifierCompanion.INSTANCE, ContentPadding.current(composer4));
                    ColumnMeasurePolicy measurePolicy = ColumnPolicyFactory.columnMeasurePolicy(ArrangementSpacing.spacedBy(10), AlignmentCompanion.START, composer4, 6);
                    // The key hash and the local map are read before the node is started, so they
                    // come from the enclosing group.
                    int keyHash = composer4.compoundKeyHash;
                    CompositionLocalMap localMap = composer4.currentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer4, modifier);
                    ComposeUiNodes.COMPANION.getClass();
                    ComposeNodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                    // A reusable node is opened here and closed by end(true) after the last text;
                    // the setters below apply to this node and the texts become its children, so
                    // this order must be kept.
                    composer4.startReusableNode();
                    // While inserting, a new node is built from the factory; on recomposition the
                    // existing node is reused.
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerHelpers.set(composer4, ComposeNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
                    ComposerHelpers.set(composer4, ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS, localMap);
                    NodeSetter setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, which avoids rewriting an unchanged value.
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash)) {
                        SharedHelpers.applyKeyHash(keyHash, composer4, keyHash, setKeyHash);
                    }
                    ComposerHelpers.set(composer4, ComposeNodeCompanion.SET_MODIFIER, materialized);
                    ProcheManager.INSTANCE.getClass();
                    Intrinsics.checkNotNullParameter(name, "name");
                    TextComposables.text("Si " + name
                            + " donne l'alerte, votre téléphone sonne avec la sirène, même en silencieux, où que vous soyez.",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    TextComposables.text("Vous verrez son nom, le type d'alerte, l'heure, l'adresse et sa position, tant que l'alerte dure.",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    // The warning sentence is assembled with the name between a fixed prefix and
                    // suffix.
                    String warning = SharedHelpers.concat("Si l'alerte est discrète, ou si ", name,
                            " a été forcé d'annuler, ne l'appelez pas : appelez le 17 ou le 112.");
                    FontWeightStyle weight = FontWeightStyle.EMPHASIZED;
                    // This warning and the closing disclaimer pass the emphasized weight, together
                    // with changed flags and a mask that differ from those of the plain texts.
                    TextComposables.text(warning, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131038);
                    TextComposables.text(name.concat(" verra votre nom, et si votre téléphone reçoit bien les alertes. Vous pouvez vous retirer à tout moment."),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    TextComposables.text("Alerte Voisins ne remplace pas les secours.", null, 0L, 0L, null, weight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer4, 196614, 0, 131038);
                    // Closes the node opened by startReusableNode; without it the column would
                    // stay open and later content would nest inside it.
                    composer4.end(true);
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Cases 4 and 5 show the name with a packed value built from 16 as the fourth
                    // argument, plus matching flag and mask; the default branch uses 17 instead.
                    TextComposables.text(name, null, 0L, FloatPacking.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131062);
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    TextComposables.text(name, null, 0L, FloatPacking.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 131062);
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // Produces "Prévenir " + name + " ?".
                    TextComposables.text(SharedHelpers.appendAndBuild(new StringBuilder("Prévenir "), name, " ?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    break;
                }
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    TextComposables.text(name, null, 0L, FloatPacking.packInt(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 3072, 0, 131062);
                    break;
                }
        }
        return unit;
    }
}
