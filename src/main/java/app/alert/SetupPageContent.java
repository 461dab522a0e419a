/*
 * Content lambdas for two settings pages, chosen by kind. Kind 0 is built from settings, a
 * callback and a destination state, and draws the account section on a sub page. Kind 1 is built
 * from a destination state, ringtone info and a list of pending steps. It fills a group card with
 * five rows: notifications, ringtone, readiness, optimization and physical buttons. Every row's
 * click callback is a SetStateAction on the same destination with its own code, kept in the
 * composer and rebuilt only when destination changes.
 */
package app.alert;

import app.alert2.ComposeWidgetsKt;
import app.alert2.ResultWrapper;
import app.alert2.SettingsScreens;
import app.commune.AlertSettings;
import alert.AlertInfo2;
import alert.send.AlertApp;
import core.ResultFailure;
import core.UnitValue;
import functions.Callback;
import functions.ThreeArgFunction;
import graphics.ColorFactory;
import intrinsics.NullChecks;
import layout.InfoBoxScope;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptySlot;
import runtime.MutableState;

import java.util.List;

public final class SetupPageContent implements ThreeArgFunction {
    /**
     * kind decides which branch of invoke runs and how source and payload are cast: settings and a
     * callback for 0, ringtone info and a List for 1.
     */
    public final int kind;
    public final MutableState destination;
    public final Object source;
    public final Object payload;

    public SetupPageContent(AlertSettings source, Callback payload, MutableState destination) {
        this.kind = 0;
        this.source = source;
        this.payload = payload;
        this.destination = destination;
    }

    public SetupPageContent(MutableState destination, AlertInfo2 source, List payload) {
        this.kind = 1;
        this.destination = destination;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        EmptySlot empty = ComposerCompanion.empty;
        switch (this.kind) {
            case 0: {
                InfoBoxScope scope = (InfoBoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                NullChecks.checkParameter(scope, "$this$SubPage");
                // The body is skipped only when changed has bit 16 set and bit 1 clear (for
                // example 16 but not 17), and the composer is skipping.
                if (!((changed & 17) == 16 && composer.getSkipping())) {
                    composer.startReplaceGroup(-1475310261);
                    boolean destinationChanged = composer.changed(this.destination);
                    Object navigate = composer.rememberedValue();
                    if (destinationChanged || navigate == empty) {
                        // Code 6 is passed as given. The remembered instance is reused across
                        // passes as long as destination is unchanged.
                        navigate = new SetStateAction((G.b0_2) this.destination, 6);
                        composer.updateRememberedValue(navigate);
                    }
                    composer.end(false);
                    // AccountSection gets the stored settings, the stored callback and the
                    // remembered SetStateAction.
                    SettingsScreens.AccountSection((AlertSettings) this.source, (Callback) this.payload, (Callback) navigate, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                InfoBoxScope scope = (InfoBoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                NullChecks.checkParameter(scope, "$this$GroupCard");
                // When bits 2 and 4 of changed are both clear, 4 is added if the scope changed and
                // 2 if not. The body is then skipped only if that result masked by 19 equals 18
                // and the composer is skipping. For example, changed 16 with an unchanged scope
                // becomes 18 and can skip, while changed 0 becomes 2 and always draws.
                if (!((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping())) {
                    long notificationsColor = AlertColors.colorBorder;
                    composer.startReplaceGroup(196826858);
                    boolean notificationsChanged = composer.changed(this.destination);
                    Object openNotifications = composer.rememberedValue();
                    if (notificationsChanged || openNotifications == empty) {
                        openNotifications = new SetStateAction((G.b0_2) this.destination, 8);
                        composer.updateRememberedValue(openNotifications);
                    }
                    composer.end(false);
                    // The first row uses code 8; the rows below use 9, 10, 11 and 12 in the same
                    // scheme.
                    ComposeWidgetsKt.SettingsRow("N", notificationsColor, "Notifications et alertes", "Autorisations, réception et essai", (Callback) openNotifications, false, composer, 3510, 32);
                    long ringtoneColor = AlertColors.colorSurfaceVariant;
                    AlertInfo2 ringtone = (AlertInfo2) this.source;
                    // The note is added only when bypassesSilentMode is true, so a name "X" becomes
                    // "X, même en silencieux".
                    String ringtoneText = ringtone.title.concat(ringtone.bypassesSilentMode() ? ", même en silencieux" : "");
                    // Like every other row, the callback lookup is bracketed by its own replace
                    // group, which is closed before SettingsRow draws.
                    composer.startReplaceGroup(196831721);
                    boolean ringtoneChanged = composer.changed(this.destination);
                    Object openRingtone = composer.rememberedValue();
                    if (ringtoneChanged || openRingtone == empty) {
                        openRingtone = new SetStateAction((G.b0_2) this.destination, 9);
                        composer.updateRememberedValue(openRingtone);
                    }
                    composer.end(false);
                    ComposeWidgetsKt.SettingsRow("S", ringtoneColor, "Sonnerie", ringtoneText, (Callback) openRingtone, true, composer, 197046, 0);
                    long stepsColor = AlertColors.colorSecondary;
                    List steps = (List) this.payload;
                    // An empty list reads Tout est prêt. One step gives 1 étape à faire and three
                    // give 3 étapes à faire, since the s is added only above one.
                    String stepsText = steps.isEmpty() ? "Tout est prêt" : (steps.size() + " étape" + (steps.size() > 1 ? "s" : "") + " à faire");
                    composer.startReplaceGroup(196841129);
                    boolean stepsChanged = composer.changed(this.destination);
                    Object openSteps = composer.rememberedValue();
                    if (stepsChanged || openSteps == empty) {
                        openSteps = new SetStateAction((G.b0_2) this.destination, 10);
                        composer.updateRememberedValue(openSteps);
                    }
                    composer.end(false);
                    ComposeWidgetsKt.SettingsRow("✓", stepsColor, "Mon téléphone est prêt ?", stepsText, (Callback) openSteps, true, composer, 197046, 0);
                    long optimizeColor = AlertColors.colorOnSurface;
                    // This row also depends on the steps list: an empty list shows the
                    // all-optimized text, and any step shows the step-by-step hint.
                    String optimizeText = steps.isEmpty() ? "Tout est optimisé" : "Réglages du téléphone, pas à pas";
                    composer.startReplaceGroup(196850764);
                    boolean optimizeChanged = composer.changed(this.destination);
                    Object openOptimize = composer.rememberedValue();
                    if (optimizeChanged || openOptimize == empty) {
                        openOptimize = new SetStateAction((G.b0_2) this.destination, 11);
                        composer.updateRememberedValue(openOptimize);
                    }
                    composer.end(false);
                    ComposeWidgetsKt.SettingsRow("⚡", optimizeColor, "Optimiser la réception d'alerte", optimizeText, (Callback) openOptimize, true, composer, 197046, 0);
                    // number of linked buttons, 0 when the registry cannot be read
                    Object buttonCount;
                    try {
                        AlertApp registry = AlertApp.INSTANCE;
                        buttonCount = AlertApp.getButtons().size();
                    } catch (Throwable e) {
                        // Any throwable from reading the registry becomes a failure value instead
                        // of propagating out of composition.
                        buttonCount = ResultWrapper.toFailure(e);
                    }
                    Integer zero = 0;
                    // A failure value is swapped for zero before the cast, so the value cast here
                    // is always a Number.
                    int linked = ((Number) (buttonCount instanceof ResultFailure ? zero : buttonCount)).intValue();
                    long buttonsColor = ColorFactory.fromArgb(4285343961L);
                    // Zero reads Aucun bouton relié. 1 gives 1 bouton relié and 3 gives 3 boutons
                    // reliés, with both words taking the s only above one.
                    String buttonsText = linked == 0 ? "Aucun bouton relié" : linked + " bouton" + (linked > 1 ? "s" : "") + " relié" + (linked > 1 ? "s" : "");
                    composer.startReplaceGroup(196865706);
                    boolean buttonsChanged = composer.changed(this.destination);
                    Object openButtons = composer.rememberedValue();
                    if (buttonsChanged || openButtons == empty) {
                        openButtons = new SetStateAction((G.b0_2) this.destination, 12);
                        composer.updateRememberedValue(openButtons);
                    }
                    composer.end(false);
                    ComposeWidgetsKt.SettingsRow("B", buttonsColor, "Bouton physique et raccourcis", buttonsText, (Callback) openButtons, true, composer, 197046, 0);
                } else {
                    // When skipped, the five rows stay as they were last drawn.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
