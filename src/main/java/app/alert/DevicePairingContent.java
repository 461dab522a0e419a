/*
 * Draws one of two column bodies, chosen by the variant that each constructor fixes: 0 for the
 * device-adding form and 1 for the sound-test answer page. Both variants share the same state
 * holders, but what the holders contain differs by variant. In variant 0, domicileState holds a
 * Pair, busyState a Boolean and ringTestState a String. In variant 1 they hold a Boolean answer, a
 * String message and a PlayingSound. Each click callback is built once, kept in the composer and
 * rebuilt only when one of its checked inputs changes. The work itself is handed to
 * ReferentActionRunner, DeferredSoundAction and SoundTestAction.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.alert2.ComposeWidgetsKt;
import app.alert2.TermsScreens;
import app.alert2.FloatPacking;
import app.alert2.NotificationScreens;
import app.alert2.SettingsScreens2;
import app.commune.AlertSettings;
import alert.PlayingSound;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/*
    Variant 0: the "add this device" column (home sector, confirmation, save and ring test).
    Variant 1: the sound test result page (answer buttons, retry, close).
 */
public final class DevicePairingContent implements functions.ThreeArgFunction {
    /**
     * Set only by the constructors: the one taking a String source sets 1, and the one taking the
     * launcher first sets 0. invoke sends any value other than 0 to the sound-test page.
     */
    public final int variant;
    public final Context context;
    public final i4.e_2 scope;
    /**
     * Typed as Object because it holds a d.i_2 launcher in variant 0 and a String in variant 1.
     * Each branch casts it to its own type, so the constructor used must match the variant.
     */
    public final Object source;
    public final AlertSettings settings;
    public final Function0 onDone;
    public final Function0 onFinish;
    /**
     * Variant 0 reads a Pair of two numbers, null until the home sector is set. Variant 1 reads a
     * Boolean answer, null until the user has replied, true or false after.
     */
    public final G.b0_2 domicileState;
    /**
     * Variant 0 reads a Boolean, and true disables the buttons. Variant 1 reads a String that is
     * drawn in the outline colour when non-null.
     */
    public final G.b0_2 busyState;
    /**
     * Variant 0: the Boolean given to TermsScreen, which must be true before saving is enabled.
     * Variant 1: a Boolean that disables the yes button while true.
     */
    public final G.b0_2 soundConfirmedState;
    /**
     * Variant 0 draws its String value below the actions when non-null. Variant 1 only hands it to
     * the actions.
     */
    public final G.b0_2 errorState;
    /**
     * Variant 0: the String text of the field that gates the second action. Variant 1: a
     * PlayingSound whose presence switches the retry label.
     */
    public final G.b0_2 ringTestState;

    /**
     * Takes a String source and sets variant 1. The other constructor takes the launcher as its
     * first argument, so the two overloads are told apart by argument types.
     */
    public DevicePairingContent(Context context, i4.e_2 scope, String source, AlertSettings settings, Function0 onDone,
                                Function0 onFinish, G.b0_2 domicileState, G.b0_2 busyState,
                                G.b0_2 soundConfirmedState, G.b0_2 errorState, G.b0_2 ringTestState) {

        this.variant = 1;
        this.context = context;
        this.scope = scope;
        this.source = source;
        this.settings = settings;
        this.onDone = onDone;
        this.onFinish = onFinish;
        this.domicileState = domicileState;
        this.busyState = busyState;
        this.soundConfirmedState = soundConfirmedState;
        this.errorState = errorState;
        this.ringTestState = ringTestState;
    }

    /**
     * Takes the launcher first and sets variant 0. The remaining state holders are stored the same
     * way as in the other constructor.
     */
    public DevicePairingContent(d.i_2 source, Context context, i4.e_2 scope, AlertSettings settings, Function0 onDone,
                                Function0 onFinish, G.b0_2 domicileState, G.b0_2 busyState,
                                G.b0_2 soundConfirmedState, G.b0_2 errorState, G.b0_2 ringTestState) {


        this.variant = 0;
        this.source = source;
        this.context = context;
        this.scope = scope;
        this.settings = settings;
        this.onDone = onDone;
        this.onFinish = onFinish;
        this.domicileState = domicileState;
        this.busyState = busyState;
        this.soundConfirmedState = soundConfirmedState;
        this.errorState = errorState;
        this.ringTestState = ringTestState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {

                r.s_2 columnScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Throws if the receiver is null, before any state is read.
                Intrinsics.checkNotNullParameter(columnScope, "$this$ScreenColumn");
                // Skip test with mask 0x11 = 17. A changed value of 16 gives 16, and if
                // composer.C() is also true only composer.P() runs and nothing below is emitted.
                // Values 17 or 0 give 17 or 0, so the body runs.
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    String title = "Ajouter cet appareil";
                    D.k1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2) composer.k(D.r1_2.a)).f, composer, 6, 0, 65534);
                    D.k1_2.b("Sur votre premier appareil : Réglages → Mes appareils → « Ajouter un appareil ». Un QR code s'affiche.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);

                    // Home sector: a button while it is unset, its geohash once set.
                    G.U0_2 domicileState = this.domicileState;
                    // Read once to choose the branch. The else branch reads the holder again for
                    // each component and asserts non-null each time.
                    kotlin.Pair value = (kotlin.Pair) domicileState.getValue();
                    // Marker compared with each value read from the composer. A match means the
                    // slot was never filled, so the callback must be created there.
                    G.V_2 empty = G.k_2.a;
                    G.U0_2 busyState = this.busyState;
                    if (value == null) {
                        // Every optional block below sits between a composer.U call and a
                        // composer.q(false) call on every path, including nested ones. Keep each
                        // pair intact when adding or removing content.
                        composer.U(-466137864);
                        boolean enabled = !(Boolean) busyState.getValue();
                        FillElement fill = androidx.compose.foundation.layout.c_2.a;
                        composer.U(-707772276);
                        d.i_2 launcher = (d.i_2) source;
                        // The pick callback is rebuilt when this check on the launcher is true or
                        // the slot is empty. A different launcher instance therefore gets a new
                        // PermissionAndPickLambda in mode 0.
                        boolean changed = composer.h(launcher);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PermissionAndPickLambda((activity.ContactPickerLauncher) launcher, 0);
                            composer.d0(rememberedValue);
                        }

                        Function0 onClick = (Function0) rememberedValue;
                        composer.q(false);

                        composition.ComposableLambda buttonLabel = ThemeTokens.captionStyle;
                        // Enabled only while busyState is false. The button does not depend on the
                        // confirmation value.
                        D.N0_2.f(onClick, fill, enabled, null, null, null, null, null, null, buttonLabel, composer, 805306416, 504);
                        composer.q(false);
                    } else {
                        composer.U(-465835924);
                        kotlin.Pair value1 = (kotlin.Pair) domicileState.getValue();
                        Intrinsics.checkNotNull(value1);
                        double doubleValue = ((Number) value1.getFirst()).doubleValue();
                        kotlin.Pair value2 = (kotlin.Pair) domicileState.getValue();
                        Intrinsics.checkNotNull(value2);
                        double doubleValue1 = ((Number) value2.getSecond()).doubleValue();

                        // The first and second numbers of the pair are passed in that order with
                        // precision 5. For example, a pair (48.85, 2.35) yields a five-character
                        // sector code inside the success label.
                        String hash = SettingsScreens2.encodeGeohash(doubleValue, doubleValue1, 5);
                        D.k1_2.b(StringTemplates.concat3("✓ Domicile défini (secteur ", hash, ")"), null, PaletteColors.colorSuccess, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                        composer.q(false);
                    }

                    G.b0_2 soundConfirmed = this.soundConfirmedState;
                    boolean soundConfirmedValue = (Boolean) soundConfirmed.getValue();
                    composer.U(-707758646);
                    Object rememberedValue2 = composer.L();
                    if (rememberedValue2 == empty) {
                        // Created only when the slot is empty and never rebuilt. It captures only
                        // the holder, which this instance never replaces; mode 2 is used for the
                        // confirmation value.
                        rememberedValue2 = new FieldUpdateCallback(soundConfirmed, 2);
                        composer.d0(rememberedValue2);
                    }
                    Function1 onValueChange = (Function1) rememberedValue2;
                    composer.q(false);


                    final Context context = this.context;
                    // Receives the confirmation value and its updater. The same context is
                    // captured again by the save runner below.
                    TermsScreens.TermsScreen(context, soundConfirmedValue, onValueChange, null, null, composer, 28032);


                    // Save is enabled once not busy, the home sector is set and the confirmation is checked.
                    boolean enabled2 = !(Boolean) busyState.getValue() && (kotlin.Pair) domicileState.getValue() != null && (Boolean) soundConfirmed.getValue();
                    FillElement fill2 = androidx.compose.foundation.layout.c_2.a;
                    composer.U(-707756517);
                    i4.e_2 scope = this.scope;
                    // The non-short-circuit | runs every check on each pass, so scope, context,
                    // settings and onDone are all compared. Any one of them changing rebuilds the
                    // save runner with current values.
                    boolean scopeOrContextChanged = composer.h(scope) | composer.h(this.context);
                    AlertSettings settings = this.settings;
                    boolean settingsChanged = scopeOrContextChanged | composer.h(settings);
                    Function0 onDone = this.onDone;
                    boolean inputsChanged = settingsChanged | composer.f(onDone);
                    Object rememberedValue3 = composer.L();
                    if (inputsChanged || rememberedValue3 == empty) {
                        AlertSettings currentSettings = this.settings;
                        Function0 currentOnDone = this.onDone;
                        Context currentContext = this.context;
                        G.b0_2 error = errorState;
                        G.b0_2 busy = this.busyState;
                        // Mode 1 of ReferentActionRunner, which receives the same error and busy
                        // holders that this column reads to draw its message and enable flags.
                        rememberedValue3 = new ReferentActionRunner(scope, currentContext, currentSettings, (functions.Callback) currentOnDone, error, busy, 1);
                        composer.d0(rememberedValue3);
                    }

                    Function0 saveAction = (Function0) rememberedValue3;
                    composer.q(false);

                    // Example of enabled2: busy false, pair set and confirmation true gives true.
                    // With the confirmation still false, the same inputs give false and the button
                    // stays disabled.
                    D.N0_2.b(saveAction, fill2, enabled2, null, null, null, null, null, null, ThemeTokens.acceptButton, composer, 805306416, 504);

                    G.b0_2 ringTest = this.ringTestState;
                    String ringTestValue = (String) ringTest.getValue();
                    composer.U(-707739929);
                    Object rememberedValue5 = composer.L();
                    if (rememberedValue5 == empty) {
                        // Same one-time creation as the confirmation updater, using mode 3 on the
                        // ring test holder.
                        rememberedValue5 = new FieldUpdateCallback(ringTest, 3);
                        composer.d0(rememberedValue5);
                    }

                    Function1 onRingChange = (Function1) rememberedValue5;
                    composer.q(false);

                    composition.ComposableLambda fieldLabel = ThemeTokens.subtitleStyle;
                    D.v0_2.a(ringTestValue, onRingChange, fill2, false, false, null, fieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                            1573296, 12582912, 0, 8257464);

                    // The second action only appears once the text field is not blank.
                    composer.U(-707736031);
                    if (!c4.h_2.w((String) ringTest.getValue())) {
                        composer.U(-707734616);
                        // Unlike the save runner, the context is not checked here because this
                        // runner does not receive it. It takes the ring test holder instead.
                        boolean actionInputsChanged = composer.h(scope) | composer.h(settings) | composer.f(onDone);
                        Object rememberedValue6 = composer.L();
                        if (actionInputsChanged || rememberedValue6 == empty) {
                            AlertSettings currentSettings = this.settings;
                            Function0 currentOnDone = this.onDone;
                            G.b0_2 currentRingTest = this.ringTestState;
                            G.b0_2 error = errorState;
                            G.b0_2 busy = this.busyState;
                            rememberedValue6 = new ReferentActionRunner(currentRingTest, scope, currentSettings, (functions.Callback) currentOnDone, error, busy);
                            composer.d0(rememberedValue6);
                        }

                        Function0 ringAction = (Function0) rememberedValue6;
                        composer.q(false);

                        composition.ComposableLambda ringLabel = ThemeTokens.headlineStyle;
                        // Applies the same three-part rule as enabled2, evaluated again at this
                        // point. The second action is therefore blocked by the same conditions as
                        // saving.
                        D.N0_2.f(ringAction, null, !(Boolean) busyState.getValue() && (kotlin.Pair) domicileState.getValue() != null && (Boolean) soundConfirmed.getValue(), null, null, null, null, null, null, ringLabel, composer, 805306368, 506);
                    }
                    composer.q(false);

                    String errorValue = (String) errorState.getValue();
                    composer.U(-707731277);
                    // Drawn only when the message is non-null, in a colour read from the composer.
                    // Nothing is drawn when it is null.
                    if (errorValue != null) {
                        long color = ((D.P_2) composer.k(D.S_2.a)).w;
                        D.k1_2.b(errorValue, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    composer.q(false);

                    composition.ComposableLambda finishLabel = ThemeTokens.displayStyle;
                    // onFinish is passed straight through, so no remembered wrapper is needed.
                    D.N0_2.g(onFinish, null, false, null, null, null, null, null, null, finishLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            // Reached by any variant other than 0.
            default: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(subPageScope, "$this$SubPage");
                if ((intValue & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    G.U0_2 domicileState = this.domicileState;
                    // The title switches from the question to the finished text as soon as an
                    // answer is stored, whether it is true or false.
                    D.k1_2.b((Boolean) domicileState.getValue() == null ? "Avez-vous entendu le son ?" : "Essai terminé", null, 0L, FloatPacking.packInt(26), null, F0.l_2.n, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);

                    D.k1_2.b("La notification est arrivée, mais cela ne prouve pas que le son était audible. Votre réponse permet de vérifier le téléphone.", null, AlertColors.colorInfo, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);


                    Boolean value = (Boolean) domicileState.getValue();
                    composer.U(-61828273);
                    if (value != null) {
                        boolean booleanValue = value.booleanValue();
                        // Example: an answer of false picks the not-heard message and passes false
                        // to statusRow. A null answer skips this whole block, including the
                        // recorded-answer line.
                        String message = booleanValue ? "Vous avez confirmé avoir entendu le son." : "Vous avez signalé ne pas avoir entendu de son.";

                        NotificationScreens.statusRow(message, booleanValue, composer, 0);
                        long fontSize = FloatPacking.packInt(15);

                        D.k1_2.b("Réponse enregistrée et transmise à l'administration.", null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    }
                    composer.q(false);

                    // In this variant busyState carries the message text, not a flag.
                    String errorMessage = (String) this.busyState.getValue();
                    composer.U(-61822669);
                    if (errorMessage != null) {
                        D.k1_2.b(errorMessage, null, AlertColors.colorOutline, 0L, null, F0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    }
                    composer.q(false);
                    composer.U(-61819990);
                    Boolean value3 = (Boolean) domicileState.getValue();
                    G.V_2 empty = G.k_2.a;
                    i4.e_2 scope = this.scope;
                    Context context = this.context;
                    // The answer buttons are shown until an answer is recorded.
                    if (value3 == null) {
                        long yesColor = AlertColors.colorSecondary;
                        // Only the yes button takes an enable flag. The no button below has none.
                        boolean enabled = !(Boolean) this.soundConfirmedState.getValue();
                        composer.U(-61816869);
                        boolean contextOrScopeChanged = composer.h(context) | composer.h(scope);
                        String source = (String) this.source;
                        boolean yesInputsChanged = contextOrScopeChanged | composer.f(source);
                        Object rememberedValue2 = composer.L();
                        if (yesInputsChanged || rememberedValue2 == empty) {
                            G.b0_2 ringTest = this.ringTestState;
                            G.b0_2 busy = this.busyState;
                            G.b0_2 soundConfirmed = this.soundConfirmedState;
                            Context currentContext = this.context;
                            G.b0_2 error = this.errorState;
                            String currentSource = (String) this.source;
                            G.b0_2 domicile = this.domicileState;
                            // The last argument is 0 for yes. The no callback below is built the
                            // same way with 1, and both receive every state holder.
                            rememberedValue2 = new DeferredSoundAction(scope, soundConfirmed, currentContext, error, ringTest, busy, currentSource, domicile, 0);
                            composer.d0(rememberedValue2);
                        }
                        Function0 onYes = (Function0) rememberedValue2;
                        composer.q(false);
                        ComposeWidgetsKt.TitledActionButton("Oui, je l'ai entendu", yesColor, onYes, null, null, null, 0.0f, 0, null, 0L, enabled, composer, 54, 0, 1016);
                        composer.U(-61814596);
                        boolean noInputsChanged = composer.h(context) | composer.h(scope) | composer.f(source);
                        Object rememberedValue3 = composer.L();
                        if (noInputsChanged || rememberedValue3 == empty) {
                            G.b0_2 ringTest = this.ringTestState;
                            G.b0_2 busy = this.busyState;
                            G.b0_2 soundConfirmed = this.soundConfirmedState;
                            Context currentContext = this.context;
                            G.b0_2 error = this.errorState;
                            String currentSource = (String) this.source;
                            G.b0_2 domicile = this.domicileState;
                            rememberedValue3 = new DeferredSoundAction(scope, soundConfirmed, currentContext, error, ringTest, busy, currentSource, domicile, 1);
                            composer.d0(rememberedValue3);
                        }
                        Function0 onNo = (Function0) rememberedValue3;
                        composer.q(false);
                        ComposeWidgetsKt.IconTitleButton("Non, aucun son", onNo, null, null, AlertColors.colorOutline, composer, 24582, 12);
                    }



                    composer.q(false);
                    D.N0_2.d(null, 0.0f, AlertColors.colorTertiary, composer, 384);
                    D.k1_2.b("Si vous n'avez rien entendu", null, 0L, FloatPacking.packInt(19), null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    D.k1_2.b("Vérifiez le volume, une éventuelle sortie Bluetooth et le niveau choisi dans Réglages → Sonnerie. Avec les niveaux « Notification » et « Type SMS », le mode silencieux et « Ne pas déranger » coupent aussi le son.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);

                    // A non-null PlayingSound shows the stop label and null shows the retry label.
                    // The same SoundTestAction handles both.
                    String retryLabel = (PlayingSound) this.ringTestState.getValue() != null ? "Arrêter l'essai" : "Réessayer le son ici (5 secondes)";


                    composer.U(-61803627);
                    // Checked on context, settings and scope only. The state holders are not
                    // checked because this instance never replaces them.
                    boolean retryInputsChanged = composer.h(context) | composer.h(this.settings) | composer.h(scope);
                    Object rememberedValue5 = composer.L();
                    if (retryInputsChanged || rememberedValue5 == empty) {
                        G.b0_2 ringTest = this.ringTestState;
                        AlertSettings alertSettings = this.settings;
                        Context currentContext = this.context;
                        G.b0_2 error = this.errorState;
                        G.b0_2 busy = this.busyState;
                        // Mode 3 of SoundTestAction, built with the ring test, error and busy
                        // holders plus the context, scope and settings.
                        rememberedValue5 = new SoundTestAction(3, ringTest, error, busy, currentContext, scope, alertSettings);
                        composer.d0(rememberedValue5);
                    }
                    Function0 onRetry = (Function0) rememberedValue5;
                    composer.q(false);
                    ComposeWidgetsKt.IconTitleButton(retryLabel, onRetry, null, null, 0L, composer, 0, 28);

                    composer.U(-61787071);
                    Function0 onDone = this.onDone;
                    // onDone may be null in this variant, and the diagnostics button is left out
                    // in that case. Variant 0 casts it to functions.Callback without a null check.
                    if (onDone != null) {
                        ComposeWidgetsKt.IconTitleButton("Vérifier les notifications et le diagnostic", onDone, null, null, 0L, composer, 6, 28);
                    }
                    composer.q(false);
                    // The close button is always shown and calls onFinish directly.
                    ComposeWidgetsKt.IconTitleButton("Fermer", this.onFinish, null, null, 0L, composer, 6, 28);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
