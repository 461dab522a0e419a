/*
 * Draws one of seven screen fragments, chosen by mode, from two stored objects whose types depend
 * on the mode. Each branch first checks whether the composer may skip. It then gets its click
 * handlers from the composer's remembered values, so a handler is rebuilt only when its keys
 * change, and emits buttons, texts or a column node. Branches 2, 4 and 5 create a column layout
 * node directly and close it with end(true). The actions themselves run in TaskRunner,
 * CounterAction, SettingsIntentAction, StateAssigner and NameSubmitAction.
 */
package app.alert;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import java.util.Iterator;

import D.ButtonKt;
import D.TextKt;
import D.Typography;
import D.TypographyKt;
import G.ComposeHelpers;
import G.ComposerCompanion;
import G.ComposerImpl;
import G.CompositionLocalMap;
import G.MutableIntState;
import G.MutableState;
import G3.Unit;
import O.ComposableLambda;
import O.ComposableLambdas;
import S.AlignmentCompanion;
import S.ComposedModifier;
import S.HorizontalAlignment;
import S.Modifier;
import S.ModifierCompanion;
import T3.Function0;
import T3.Function1;
import T3.Function2;
import U3.Intrinsics;
import Z.AndroidImageBitmap;
import app.alert2.ComposeWidgetsKt;
import app.commune.Neighborhood;
import app.net.ImageComposablesKt;
import app.net.ThemeStateKt;
import r.ArrangementSpacing;
import r.ColumnMeasurePolicy;
import r.ColumnPolicyFactory;
import r.SpacingValue;
import r0.ComposeNodeCompanion;
import r0.ComposeUiNode;
import r0.LayoutNodeFactory;
import r0.NodeSetter;

/**
 * $content and $state are untyped, and each mode casts them to its own pair; mode 2, for example,
 * expects a String code and a MutableIntState of seconds, and a mismatched pair fails with
 * ClassCastException in invoke.
 */
public final class ScreenComposable implements functions.Function2 {
    public final Object $content;
    public final int mode;
    public final Object $state;

    /**
     * Takes the mode first, then the state, then the content.
     */
    public ScreenComposable(int i, Object obj, Object obj2, boolean z) {
        this.mode = i;
        this.$state = obj;
        this.$content = obj2;
    }

    /**
     * Takes the content first, then the mode, then the state, so callers of the two constructors
     * must keep their own argument orders.
     */
    public ScreenComposable(Object obj, int i, Object obj2) {
        this.mode = i;
        this.$content = obj;
        this.$state = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        Object obj3 = this.$content;
        Object obj4 = this.$state;
        switch (this.mode) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The button is enabled only once the entered text reaches 4 characters: "123"
                    // leaves it disabled and "1234" enables it.
                    boolean z = ((String) ((MutableState) obj4).getValue()).length() >= 4;
                    composer.startReplaceableGroup(883464523);
                    Function1 actionFn1 = (Function1) obj3;
                    boolean changed = composer.changed(actionFn1);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt only when actionFn1 changes or nothing is stored yet;
                    // the state object is not a key, so the one captured at creation is kept.
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new TaskRunner(actionFn1, 2, (Object) obj4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Closes the replaceable group opened above; each startReplaceableGroup needs
                    // a matching end(false) for the composer's group bookkeeping.
                    composer.end(false);
                    ButtonKt.Button((Function0) rememberedValue, null, z, null, null, null, null, null, null, FirstAidLambdas.lambda1, composer, 0x30000000, 506);
                    return unitValue;
                } else {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
            case 1:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceableGroup(1222879266);
                    Object rememberedValue2 = composer3.rememberedValue();
                    // No key is checked, so the CounterAction built on first composition is kept
                    // for the life of this group.
                    if (rememberedValue2 == ComposerCompanion.Empty) {
                        rememberedValue2 = new CounterAction((MutableState) obj4, (MutableIntState) obj3, 1);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    composer3.end(false);
                    ButtonKt.Button((Function0) rememberedValue2, null, false, null, null, null, null, null, null, ColorStyles.secondaryStyle, composer3, 0x30000006, 510);
                    return unitValue;
                } else {
                    composer3.skipToGroupEnd();
                    return unitValue;
                }
            case 2:
                ComposerImpl composer5 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    HorizontalAlignment horizontalAlignment = AlignmentCompanion.centerHorizontally;
                    SpacingValue spacingValue = ArrangementSpacing.spacedBy(8);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Column children are centered horizontally and spaced 8 apart.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicyFactory.measurePolicy(spacingValue, horizontalAlignment, composer5, 54);
                    int ccompl$iv$iv = composer5.compoundKeyHash;
                    CompositionLocalMap ccompl = composer5.getCurrentCompositionLocalMap();
                    Modifier combined = ComposedModifier.materialize(composer5, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory function01 = ComposeNodeCompanion.constructor;
                    // When inserting, a new layout node is created; otherwise the existing node at
                    // this position is reused, and the setters below update it.
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(function01);
                    } else {
                        composer5.useNode();
                    }
                    ComposeHelpers.setNodeValue(composer5, ComposeNodeCompanion.setMeasurePolicy, columnMeasurePolicy);
                    ComposeHelpers.setNodeValue(composer5, ComposeNodeCompanion.setCompositionLocalMap, ccompl);
                    NodeSetter setCompoundHash2 = ComposeNodeCompanion.setCompoundHash;
                    // The compound hash is written only on insertion or when the stored value
                    // differs from the current one.
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), ccompl$iv$iv)) {
                        StringTemplates.setupNode(ccompl$iv$iv, composer5, ccompl$iv$iv, setCompoundHash2);
                    }
                    ComposeHelpers.setNodeValue(composer5, ComposeNodeCompanion.setModifier, combined);
                    String string = "Sur le nouvel appareil, installez Alerte Voisins, touchez « J'ai déjà un compte… » puis scannez ce code.";
                    TextKt.Text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    composer5.startReplaceableGroup(-1142359435);
                    String code = (String) obj3;
                    boolean changed2 = composer5.changed(code);
                    Object rememberedValue3 = composer5.rememberedValue();
                    // The QR bitmap is rendered only when the code string changes, so later
                    // recompositions with the same code reuse the stored image.
                    if (changed2 || rememberedValue3 == ComposerCompanion.Empty) {
                        Bitmap bitmap = QrCodes.render(code);
                        rememberedValue3 = new AndroidImageBitmap(bitmap);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    AndroidImageBitmap holder = (AndroidImageBitmap) rememberedValue3;
                    composer5.end(false);
                    ImageComposablesKt.BitmapPainterBox(holder, "QR code d'ajout d'appareil", SizeKt.size(modifierCompanion, 220), composer5);
                    MutableIntState countSource = (MutableIntState) obj4;
                    int remaining = countSource.getIntValue();
                    // Splits the remaining seconds into minutes and seconds; 125 gives "2 min 5
                    // s".
                    int m = remaining / 60;
                    int remaining2 = countSource.getIntValue();
                    String string2 = "Valable encore " + m + " min " + (remaining2 % 60) + " s, une seule fois.";
                    TextKt.Text(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer5.consume(TypographyKt.LocalTypography)).bodySmall, composer5, 0, 0, 65534);
                    // end(true) closes the column node started with startReusableNode.
                    composer5.end(true);
                    return unitValue;
                } else {
                    composer5.skipToGroupEnd();
                    return unitValue;
                }
            case 3:
                ComposerImpl composer7 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    long colorSuccess = PaletteColors.colorSuccess;
                    composer7.startReplaceableGroup(-234054072);
                    Context context = (Context) obj3;
                    // Keyed on the Context instance, so a new SettingsIntentAction is built only
                    // when a different context object arrives.
                    boolean changed3 = composer7.changedInstance(context);
                    Object rememberedValue4 = composer7.rememberedValue();
                    Object obj5 = ComposerCompanion.Empty;
                    if (changed3 || rememberedValue4 == obj5) {
                        rememberedValue4 = new SettingsIntentAction(context, 6);
                        composer7.updateRememberedValue(rememberedValue4);
                    }
                    composer7.end(false);
                    String title = "Appeler le 15";
                    // First button, drawn in the success colour with the subtitle SAMU; tapping it
                    // runs the remembered SettingsIntentAction.
                    ComposeWidgetsKt.TitledActionButton(title, colorSuccess, (Function0) rememberedValue4, null, "SAMU", null, 0.0f, 0, null, 0L, false, composer7, 24630, 0, 2024);
                    long obj$iv = PaletteColors.colorOutline;
                    composer7.startReplaceableGroup(-234050581);
                    MutableState state$iv = (MutableState) obj4;
                    boolean changed4 = composer7.changed(state$iv);
                    Object rememberedValue5 = composer7.rememberedValue();
                    if (changed4 || rememberedValue5 == obj5) {
                        // Rebuilt only when the state object changes; tapping the second button
                        // runs a StateAssigner built on that state.
                        rememberedValue5 = new StateAssigner(state$iv, 11);
                        composer7.updateRememberedValue(rememberedValue5);
                    }
                    composer7.end(false);
                    ComposeWidgetsKt.TitledActionButton("Il ne réagit plus", obj$iv, (Function0) rememberedValue5, null, "Vérifier s'il respire", null, 0.0f, 0, null, 0L, false, composer7, 24630, 0, 2024);
                    return unitValue;
                } else {
                    composer7.skipToGroupEnd();
                    return unitValue;
                }
            case 4:
                ComposerImpl composer9 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    Modifier scrollLocal = ThemeStateKt.withScrollState(modifierCompanion2, ThemeStateKt.rememberLocalState(composer9));
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnPolicyFactory.measurePolicy(ArrangementSpacing.spacedBy(4), AlignmentCompanion.startHorizontally, composer9, 6);
                    int combined2 = composer9.compoundKeyHash;
                    CompositionLocalMap ccompl2 = composer9.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifier.materialize(composer9, scrollLocal);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory combined3 = ComposeNodeCompanion.constructor;
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(combined3);
                    } else {
                        composer9.useNode();
                    }
                    ComposeHelpers.setNodeValue(composer9, ComposeNodeCompanion.setMeasurePolicy, columnMeasurePolicy2);
                    ComposeHelpers.setNodeValue(composer9, ComposeNodeCompanion.setCompositionLocalMap, ccompl2);
                    NodeSetter setCompoundHash = ComposeNodeCompanion.setCompoundHash;
                    if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), combined2)) {
                        StringTemplates.setupNode(combined2, composer9, combined2, setCompoundHash);
                    }
                    ComposeHelpers.setNodeValue(composer9, ComposeNodeCompanion.setModifier, modifier);
                    String string3 = "Choisissez votre quartier pour voir votre référent. Ce choix reste sur votre téléphone.";
                    TextKt.Text(string3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                    // Group around the loop; with an empty iterable it holds nothing, and only the
                    // intro text is shown.
                    composer9.startReplaceableGroup(11948050);
                    for (Iterator iterator = ((Iterable) obj4).iterator(); iterator.hasNext();) {
                        Neighborhood quartier = (Neighborhood) iterator.next();
                        // Each item opens its own group, and its handler is keyed on both the
                        // callback and the item, so a different neighborhood at this position gets
                        // a fresh TaskRunner.
                        composer9.startReplaceableGroup(-1942401493);
                        Function1 actionFn12 = (Function1) obj3;
                        boolean changed5 = composer9.changed(actionFn12) | composer9.changed(quartier);
                        Object rememberedValue6 = composer9.rememberedValue();
                        if (changed5 || rememberedValue6 == ComposerCompanion.Empty) {
                            rememberedValue6 = new TaskRunner(actionFn12, 7, (Object) quartier);
                            composer9.updateRememberedValue(rememberedValue6);
                        }
                        Function0 action = (Function0) rememberedValue6;
                        composer9.end(false);
                        int n = 48;
                        // Each button fills the width and is at least 48 high, with an unspecified
                        // maximum height (NaN).
                        Modifier fillWithPadding = SizeKt.heightIn(SizeKt.FillWholeMaxWidth, (float) n, Float.NaN);
                        // The button label is a ScreenContentLambda built from the same
                        // neighborhood.
                        ComposableLambda composableLambda2 = ComposableLambdas.composableLambda(-1592429067, new ScreenContentLambda(quartier, 4), composer9);
                        ButtonKt.Button(action, fillWithPadding, false, null, null, null, null, null, null, composableLambda2, composer9, 0x30000030, 508);
                    }
                    // Closes the loop group; end(true) then closes the column node.
                    composer9.end(false);
                    composer9.end(true);
                    return unitValue;
                } else {
                    composer9.skipToGroupEnd();
                    return unitValue;
                }
            case 5:
                ComposerImpl composer11 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    // The column and its two buttons all fill the maximum width.
                    FillElement fillElement2 = SizeKt.FillWholeMaxWidth;
                    ColumnMeasurePolicy columnMeasurePolicy3 = ColumnPolicyFactory.measurePolicy(ArrangementSpacing.spacedBy(8), AlignmentCompanion.startHorizontally, composer11, 6);
                    int ccompl$iv$iv2 = composer11.compoundKeyHash;
                    CompositionLocalMap ccompl2$iv$iv = composer11.getCurrentCompositionLocalMap();
                    Modifier combined4 = ComposedModifier.materialize(composer11, fillElement2);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory function012 = ComposeNodeCompanion.constructor;
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(function012);
                    } else {
                        composer11.useNode();
                    }
                    ComposeHelpers.setNodeValue(composer11, ComposeNodeCompanion.setMeasurePolicy, columnMeasurePolicy3);
                    ComposeHelpers.setNodeValue(composer11, ComposeNodeCompanion.setCompositionLocalMap, ccompl2$iv$iv);
                    NodeSetter setCompoundHash3 = ComposeNodeCompanion.setCompoundHash;
                    if (composer11.inserting || !Intrinsics.areEqual(composer11.rememberedValue(), ccompl$iv$iv2)) {
                        StringTemplates.setupNode(ccompl$iv$iv2, composer11, ccompl$iv$iv2, setCompoundHash3);
                    }
                    ComposeHelpers.setNodeValue(composer11, ComposeNodeCompanion.setModifier, combined4);
                    ComposableLambda outlinedContent = ComposableLambdaCache.lambda07;
                    // The outlined button runs the content callback and the filled button runs the
                    // state callback; both labels come from ComposableLambdaCache.
                    ButtonKt.OutlinedButton((Function0) obj3, fillElement2, false, null, null, null, null, null, null, outlinedContent, composer11, 0x30000030, 508);
                    ComposableLambda versionRef = ComposableLambdaCache.lambda08;
                    ButtonKt.Button((Function0) obj4, fillElement2, false, null, null, null, null, null, null, versionRef, composer11, 0x30000030, 508);
                    composer11.end(true);
                    return unitValue;
                } else {
                    composer11.skipToGroupEnd();
                    return unitValue;
                }
            default:
                ComposerImpl composer13 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    String number = (String) obj4;
                    // The button is enabled only when a number is present, so a null number
                    // disables it.
                    boolean z2 = number != null;
                    composer13.startReplaceableGroup(-198992401);
                    boolean changed6 = composer13.changed(number);
                    Function1 onSubmit = (Function1) obj3;
                    boolean changed7 = changed6 | composer13.changed(onSubmit);
                    Object rememberedValue7 = composer13.rememberedValue();
                    // Rebuilt when either the number or the submit callback changes, so the
                    // handler holds the number from the latest change.
                    if (changed7 || rememberedValue7 == ComposerCompanion.Empty) {
                        rememberedValue7 = new NameSubmitAction(number, onSubmit);
                        composer13.updateRememberedValue(rememberedValue7);
                    }
                    composer13.end(false);
                    ButtonKt.Button((Function0) rememberedValue7, null, z2, null, null, null, null, null, null, FirstAidLambdas.lambda5, composer13, 0x30000000, 506);
                    return unitValue;
                }
                composer13.skipToGroupEnd();
                return unitValue;
        }
    }
}
