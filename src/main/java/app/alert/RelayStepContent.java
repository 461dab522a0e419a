/*
 * Builds the body of the step that links this phone to a relative's phone, run as a composable
 * lambda. The ScanState in stepState picks one of four layouts, and any text in messageState is
 * then shown below it. Each layout reads the relative's name from the kotlin.Triple held in
 * relayStatus. Click handlers are created here and remembered in the composer, and they share the
 * same MutableState objects, which is how a scan or code check moves the screen to another branch.
 * Every startReplaceGroup call is matched by an endGroup(false) in the same branch, so the
 * composer's group structure stays balanced.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import app.alert2.ComposeWidgetsKt;
import app.alert2.FloatPacking;
import app.alert2.OnboardingScreens;
import app.alert2.TermsScreens;
import app.commune.AlertSettings;
import app.commune.ProcheManager;
import app.functions.ActionFn1;
import app.functions.Callback;
import app.functions.SuspendFunction3;
import app.lambdas.ComposableLambdas;
import app.runtime.ComposerCompanion;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;
import app.runtime.UiComposer;
import app.shape.RoundedShape;
import app.shape.RoundedShapes;
import app.state.UnitValue;
import app.ui.ModifierCompanion;
import app.ui.animation.AlertDialog;
import app.ui.animation.AlertText;
import app.ui.animation.Divider;
import app.ui.animation.OutlinedTextField;
import app.ui.theme.ColorTokens;
import app.util.StringUtils;

/**
 * Called by the composer with itself and the changed flags. All inputs are captured as final
 * fields so each recomposition reads the same callbacks and state holders.
 */
public final class RelayStepContent implements functions.Function2 {
    public final Callback onAction;
    public final boolean showVerifyHint;
    public final Callback onContinue;
    public final String title;
    public final boolean compact;
    public final boolean showNameFields;
    public final Context context;
    /**
     * Passed to SoundTestAction and ConsentAction and checked with composer.changed, so replacing
     * it rebuilds both handlers.
     */
    public final i4.e_2 codeScanner;
    public final AlertSettings relayController;
    /**
     * Holds a ScanState whose ordinal picks the branch. ActionHandler and ReadyCallback receive it
     * so their clicks can move to another step.
     */
    public final MutableState stepState;
    /**
     * Holds a kotlin.Triple or null. Only its second element is read, as the relative's display
     * name.
     */
    public final MutableState relayStatus;
    public final MutableState codeState;
    public final MutableState firstNameState;
    public final MutableState lastNameState;
    public final MutableState nameVisibleState;
    public final MutableState isBusyState;
    public final MutableState messageState;
    public final MutableState codeInputState;

    /**
     * Stores references only, so the state holders are the same objects the caller and the created
     * handlers use.
     */
    public RelayStepContent(Callback onAction, boolean showVerifyHint, Callback onContinue, String title, boolean compact, boolean showNameFields, Context context, i4.e_2 codeScanner, AlertSettings relayController, MutableState stepState, MutableState relayStatus, MutableState codeState, MutableState firstNameState, MutableState lastNameState, MutableState nameVisibleState, MutableState isBusyState, MutableState messageState, MutableState codeInputState) {
        this.onAction = onAction;
        this.showVerifyHint = showVerifyHint;
        this.onContinue = onContinue;
        this.title = title;
        this.compact = compact;
        this.showNameFields = showNameFields;
        this.context = context;
        this.codeScanner = codeScanner;
        this.relayController = relayController;
        this.stepState = stepState;
        this.relayStatus = relayStatus;
        this.codeState = codeState;
        this.firstNameState = firstNameState;
        this.lastNameState = lastNameState;
        this.nameVisibleState = nameVisibleState;
        this.isBusyState = isBusyState;
        this.messageState = messageState;
        this.codeInputState = codeInputState;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // nothing is emitted and the previous output for this group is kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState mutableState = this.stepState;
            MutableState mutableState2 = this.relayStatus;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // 1: request sent, 2: linked, 3: not confirmed, otherwise: the linking form
            int ordinal = ((ScanState) mutableState.getValue()).ordinal();
            if (ordinal == 1) {
                composer.startReplaceGroup(442040933);
                kotlin.Triple confirmationState = (kotlin.Triple) mutableState2.getValue();
                AlertText.Text("Demande envoyée", null, 0L, FloatPacking.packInt(30), null, ColorTokens.TITLE, null, 0L, null, null, FloatPacking.packInt(34), 0, false, 0, 0, null, null, composer, 199686, 6, 130006);
                composer.startReplaceGroup(152811497);
                // With no Triple, only the heading, the indicator and the button are shown. The
                // inner group is still opened and closed so its structure does not depend on the
                // data.
                if (confirmationState != null) {
                    ProcheManager proche = ProcheManager.INSTANCE;
                    String name = (String) confirmationState.getSecond();
                    // The name is taken from the Triple's second element and concatenated
                    // directly, so this line expects that element to be non-null.
                    AlertText.Text(name.concat(" doit maintenant confirmer sur son téléphone, dans les 10 minutes."), null, 0L, FloatPacking.packInt(19), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    ComposeWidgetsKt.PaddedCard(ComposableLambdas.instance(-1681247512, new ScreenContentLambda(confirmationState, 7), composer), composer, 6);
                }
                composer.endGroup(false);
                FillElement modifier = SizeKt.FillWholeMaxWidth;
                // Full-width indicator shown under the waiting text while the request is pending.
                Divider.Indicator(0.0f, 0, 54, PaletteColors.colorSecondary, 0L, composer, modifier);
                // Same onAction callback as the other branches; only the label lambda passed as
                // content differs.
                AlertDialog.TextButton(this.onAction, SizeKt.heightIn(modifierCompanion, 48, Float.NaN), false, null, null, null, null, null, null, ComposableLambdaCache.lambda02, composer, 805306416, 508);
                composer.endGroup(false);
            } else if (ordinal != 2) {
                if (ordinal != 3) {
                    composer.startReplaceGroup(443959988);
                    // Title size depends on compact: 24 when true, 32 otherwise.
                    long packInt = FloatPacking.packInt(this.compact ? 24 : 32);
                    ColorTokens colorTokens = ColorTokens.TITLE;
                    AlertText.Text(this.title, null, 0L, packInt, null, colorTokens, null, 0L, null, null, FloatPacking.packInt(36), 0, false, 0, 0, null, null, composer, 196608, 6, 130006);
                    composer.startReplaceGroup(152871623);
                    MutableState mutableState3 = this.lastNameState;
                    MutableState mutableState4 = this.firstNameState;
                    boolean z = this.showNameFields;
                    MutableState mutableState5 = this.nameVisibleState;
                    // Name fields and the consent switch appear only when showNameFields is true.
                    // The same flag also decides whether they count toward enabling the buttons
                    // below.
                    if (z) {
                        AlertText.Text("Un de vos proches utilise Alerte Voisins ? Reliez votre téléphone au sien : s'il donne l'alerte, votre téléphone sonne avec la sirène, où que vous soyez. C'est gratuit.", null, 0L, FloatPacking.packInt(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                        ComposeWidgetsKt.PaddedCard(ComposableLambdaCache.lambda04, composer, 6);
                        String str = (String) mutableState4.getValue();
                        composer.startReplaceGroup(152877860);
                        // On the first composition rememberedValue returns the EMPTY marker, so a
                        // FieldUpdateCallback is created once and then reused. It holds the state
                        // itself, so it never needs to be rebuilt.
                        Object objL = composer.rememberedValue();
                        EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
                        if (objL == emptyMarker) {
                            objL = new FieldUpdateCallback(mutableState4, 26);
                            composer.updateRememberedValue(objL);
                        }
                        composer.endGroup(false);
                        // The field shows the current first name and writes edits back through the
                        // remembered callback, which makes the value re-read on the next
                        // composition.
                        OnboardingScreens.LabeledTextField(432, composer, (ActionFn1) objL, str, "Prénom");
                        String str2 = (String) mutableState3.getValue();
                        composer.startReplaceGroup(152880451);
                        Object objL2 = composer.rememberedValue();
                        if (objL2 == emptyMarker) {
                            objL2 = new FieldUpdateCallback(mutableState3, 27);
                            composer.updateRememberedValue(objL2);
                        }
                        composer.endGroup(false);
                        OnboardingScreens.LabeledTextField(432, composer, (ActionFn1) objL2, str2, "Nom");
                        AlertText.Text("Votre nom sera montré à votre proche.", null, PaletteColors.colorInfo, FloatPacking.packInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                        // This boolean is both shown by TermsScreen and required to be true before
                        // the scan and validate buttons are enabled.
                        boolean zBooleanValue = ((Boolean) mutableState5.getValue()).booleanValue();
                        composer.startReplaceGroup(152885945);
                        Object objL3 = composer.rememberedValue();
                        if (objL3 == emptyMarker) {
                            objL3 = new FieldUpdateCallback(mutableState5, 28);
                            composer.updateRememberedValue(objL3);
                        }
                        composer.endGroup(false);
                        TermsScreens.TermsScreen(this.context, zBooleanValue, (ActionFn1) objL3, null, null, composer, 28032);
                    }
                    // Closes the group opened before the showNameFields check, whether or not the
                    // fields were emitted.
                    composer.endGroup(false);
                    AlertText.Text("Sur son téléphone : Réglages → Mes proches reliés → « Relier un proche ».", null, PaletteColors.colorInfo, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    // Enabled when not busy and, if names are asked, both names are filled in and consent is given
                    boolean z2 = !((Boolean) this.isBusyState.getValue()).booleanValue() && (!z || (!StringUtils.isBlank((String) mutableState4.getValue()) && !StringUtils.isBlank((String) mutableState3.getValue()) && ((Boolean) mutableState5.getValue()).booleanValue()));
                    long j = PaletteColors.colorSurfaceVariant;
                    composer.startReplaceGroup(152896336);
                    i4.e_2 coroutineScope = this.codeScanner;
                    // The scan handler is rebuilt only when the scope, context or controller
                    // changes. The state holders are not keys, so handing over new state objects
                    // alone would keep the old handler.
                    boolean zH = composer.changed(coroutineScope) | composer.changed(this.context);
                    AlertSettings alertSettings = this.relayController;
                    boolean zH2 = zH | composer.changed(alertSettings);
                    Object objL5 = composer.rememberedValue();
                    if (zH2 || objL5 == ComposerCompanion.EMPTY) {
                        objL5 = new SoundTestAction(coroutineScope, this.context, alertSettings, this.messageState, this.isBusyState, this.codeState);
                        composer.updateRememberedValue(objL5);
                    }
                    composer.endGroup(false);
                    // Enabled by the flag computed above. For example, with showNameFields true
                    // and a first name of spaces, isBlank is true and the button stays disabled.
                    // With showNameFields false, only isBusyState matters.
                    ComposeWidgetsKt.TitledActionButton("Scanner le code de mon proche", j, (Callback) objL5, null, null, null, 0.0f, 0, null, 0L, z2, composer, 54, 0, 1016);
                    MutableState mutableState6 = this.codeInputState;
                    String str3 = (String) mutableState6.getValue();
                    RoundedShape shape = RoundedShapes.of(16);
                    FillElement modifier2 = SizeKt.FillWholeMaxWidth;
                    composer.startReplaceGroup(152914466);
                    Object objL6 = composer.rememberedValue();
                    EmptyMarker emptyMarker2 = ComposerCompanion.EMPTY;
                    if (objL6 == emptyMarker2) {
                        objL6 = new FieldUpdateCallback(mutableState6, 29);
                        composer.updateRememberedValue(objL6);
                    }
                    composer.endGroup(false);
                    // Typed code entry bound to codeInputState through a remembered updater, with
                    // 16-unit rounded corners and full width.
                    OutlinedTextField.Field(str3, (ActionFn1) objL6, modifier2, false, false, null, ComposableLambdaCache.lambda05, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, shape, null, composer, 1573296, 0, 0, 6291384);
                    composer.startReplaceGroup(152922038);
                    // The validate button appears only once the typed code has a non-blank
                    // character. It shares the same enabled flag as the scan button.
                    boolean z3 = !StringUtils.isBlank((String) mutableState6.getValue());
                    if (z3) {
                        long j2 = PaletteColors.colorSuccess;
                        composer.startReplaceGroup(152924920);
                        // Context is not a key here because ConsentAction does not receive it.
                        // Only the scope and controller rebuild it.
                        boolean zH3 = composer.changed(coroutineScope) | composer.changed(alertSettings);
                        Object objL7 = composer.rememberedValue();
                        if (zH3 || objL7 == emptyMarker2) {
                            // Receives the typed code state together with the message, busy and
                            // code states. Its effect on the screen comes through writes to these
                            // shared holders.
                            objL7 = new ConsentAction(mutableState6, this.messageState, this.isBusyState, this.codeState, coroutineScope, alertSettings);
                            composer.updateRememberedValue(objL7);
                        }
                        composer.endGroup(false);
                        ComposeWidgetsKt.TitledActionButton("Valider le code", j2, (Callback) objL7, null, null, null, 0.0f, 0, null, 0L, z2, composer, 54, 0, 1016);
                    }
                    composer.endGroup(false);
                    // Closes the form's outer replace group after the secondary button; removing
                    // it would unbalance the groups before the message text.
                    AlertDialog.TextButton(this.onAction, SizeKt.heightIn(modifierCompanion, 48, Float.NaN), false, null, null, null, null, null, null, ComposableLambdaCache.lambda06, composer, 805306416, 508);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(443418139);
                    AlertText.Text("Demande envoyée", null, 0L, FloatPacking.packInt(30), null, ColorTokens.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    ProcheManager proche2 = ProcheManager.INSTANCE;
                    kotlin.Triple confirmationState2 = (kotlin.Triple) mutableState2.getValue();
                    String str4 = "Votre proche";
                    // Falls back to "Votre proche" both when there is no Triple and when its
                    // second element is null. With a null Triple the condition fails at once and
                    // the default stays. With a null name the assignment stores null, then the
                    // default is restored.
                    if (confirmationState2 != null && (str4 = (String) confirmationState2.getSecond()) == null) {
                        str4 = "Votre proche";
                    }
                    AlertText.Text(str4.concat(" n'a pas confirmé. Demandez-lui d'afficher un nouveau code, puis scannez-le."), null, 0L, FloatPacking.packInt(19), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    long j3 = PaletteColors.colorSurfaceVariant;
                    composer.startReplaceGroup(152859205);
                    Object objL8 = composer.rememberedValue();
                    if (objL8 == ComposerCompanion.EMPTY) {
                        // Remembered once with no keys. It is given relayStatus, codeState and
                        // stepState, so a click can clear the old request and return to scanning.
                        objL8 = new ActionHandler(mutableState2, this.codeState, mutableState);
                        composer.updateRememberedValue(objL8);
                    }
                    composer.endGroup(false);
                    ComposeWidgetsKt.TitledActionButton("Scanner un nouveau code", j3, (Callback) objL8, null, null, null, 0.0f, 0, null, 0L, false, composer, 438, 0, 2040);
                    AlertDialog.TextButton(this.onAction, SizeKt.heightIn(modifierCompanion, 48, Float.NaN), false, null, null, null, null, null, null, ComposableLambdaCache.lambda03, composer, 805306416, 508);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(442905244);
                // Linked branch: the Triple is read once here and used only for the status header.
                kotlin.Triple confirmationState3 = (kotlin.Triple) mutableState2.getValue();
                AlertText.Text("C'est fait", null, 0L, FloatPacking.packInt(30), null, ColorTokens.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                composer.startReplaceGroup(152838808);
                if (confirmationState3 != null) {
                    ProcheManager proche3 = ProcheManager.INSTANCE;
                    String name2 = (String) confirmationState3.getSecond();
                    // The header with the relative's name is shown only when a Triple is present;
                    // otherwise only the heading and the continue button remain.
                    ComposeWidgetsKt.StatusHeader(true, "C'est fait", "Votre téléphone sonnera si " + name2 + " donne l'alerte.", null, null, composer, 54, 24);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(152842852);
                boolean z4 = this.showVerifyHint;
                // The extra sentence about checking the phone is shown only when showVerifyHint is
                // true, and ReadyCallback receives the same flag.
                if (z4) {
                    AlertText.Text("Vérifions maintenant que votre téléphone est prêt.", null, 0L, FloatPacking.packInt(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                composer.endGroup(false);
                long j4 = PaletteColors.colorSecondary;
                composer.startReplaceGroup(152847045);
                // changedInstance compares the onContinue object itself, so passing a new callback
                // instance rebuilds ReadyCallback even if the flag is unchanged.
                boolean zG = composer.changed(z4) | composer.changedInstance(this.onContinue);
                Object objL9 = composer.rememberedValue();
                if (zG || objL9 == ComposerCompanion.EMPTY) {
                    objL9 = new ReadyCallback(z4, this.onContinue, mutableState);
                    composer.updateRememberedValue(objL9);
                }
                composer.endGroup(false);
                ComposeWidgetsKt.TitledActionButton("Continuer", j4, (Callback) objL9, null, null, null, 0.0f, 0, null, 0L, false, composer, 54, 0, 2040);
                composer.endGroup(false);
            }
            // Read after whichever branch ran, so a message set by any handler appears under every
            // layout. A null value hides it.
            String str5 = (String) this.messageState.getValue();
            if (str5 != null) {
                AlertText.Text(str5, null, PaletteColors.colorOutline, 0L, null, ColorTokens.MESSAGE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
            }
        }
        return UnitValue.INSTANCE;
    }
}
