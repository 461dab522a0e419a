/*
 * Supplies thirty shared composable pieces, each a fixed French label, message or icon, picked by
 * an index stored at construction. invoke casts its first argument to Composer and reads the
 * change flags from its second. It then either skips the group or emits exactly one AlertText or
 * AlertIcon for that index. The public static instances are created once when the class loads and
 * are the usual way in; the constructor stays public, so other indexes are possible.
 */
package app.alert;

import app.alert2.SettingsIcons;
import app.ui.animation.AlertIcon;
import app.ui.animation.AlertText;
import app.ui.animation.Typography;
import app.ui.animation.TypographyKey;
import functions.Function2;
import icons.ArrowBackIcon;
import lang.UnitValue;
import runtime.Composer;
import ui.Modifier;

public final class ScreenTextLambda implements Function2 {

    /**
     * Index 0 asks whether the situation is resolved; each constant's index matches the case label
     * in invoke.
     */
    public static final ScreenTextLambda SITUATION_RESOLVED_TEXT = new ScreenTextLambda(0);
    public static final ScreenTextLambda CODE_LABEL = new ScreenTextLambda(1);
    public static final ScreenTextLambda BACK_ICON = new ScreenTextLambda(2);
    public static final ScreenTextLambda OTHER_REMARKS_LABEL = new ScreenTextLambda(3);
    public static final ScreenTextLambda DELETION_FAILED_TEXT = new ScreenTextLambda(4);
    public static final ScreenTextLambda ACCOUNT_SUSPENDED_TEXT = new ScreenTextLambda(5);
    public static final ScreenTextLambda ADD_DEVICE_TEXT = new ScreenTextLambda(6);
    public static final ScreenTextLambda PASTE_CODE_TEXT = new ScreenTextLambda(7);
    public static final ScreenTextLambda SETTINGS_ICON = new ScreenTextLambda(8);
    public static final ScreenTextLambda END_ALERT_TEXT = new ScreenTextLambda(9);
    public static final ScreenTextLambda END_ALERT_NOTICE_TEXT = new ScreenTextLambda(10);
    public static final ScreenTextLambda ON_SITE_ROLE_TEXT = new ScreenTextLambda(11);
    public static final ScreenTextLambda UNDERSTOOD_TEXT = new ScreenTextLambda(12);
    public static final ScreenTextLambda HEALTH_ALERT_TITLE = new ScreenTextLambda(13);
    public static final ScreenTextLambda HEALTH_ALERT_NOTICE_TEXT = new ScreenTextLambda(14);
    public static final ScreenTextLambda HEALTH_CONSENT_TEXT = new ScreenTextLambda(15);
    public static final ScreenTextLambda MY_NEIGHBORHOOD_TEXT = new ScreenTextLambda(16);
    public static final ScreenTextLambda REFERENT_CONTACT_TEXT = new ScreenTextLambda(17);
    public static final ScreenTextLambda PHONE_LABEL = new ScreenTextLambda(18);
    public static final ScreenTextLambda EMAIL_LABEL = new ScreenTextLambda(19);
    public static final ScreenTextLambda MY_TOWN_LABEL = new ScreenTextLambda(20);
    public static final ScreenTextLambda POSTAL_CODE_LABEL = new ScreenTextLambda(21);
    public static final ScreenTextLambda UNLINK_WARNING_TEXT = new ScreenTextLambda(22);
    public static final ScreenTextLambda HEALTH_CONSENT_TITLE = new ScreenTextLambda(23);
    public static final ScreenTextLambda HEALTH_CONSENT_SETTINGS_TEXT = new ScreenTextLambda(24);
    public static final ScreenTextLambda UNLINK_WARNING_DIALOG_TEXT = new ScreenTextLambda(25);
    public static final ScreenTextLambda PASTE_CODE_DIALOG_TEXT = new ScreenTextLambda(26);
    public static final ScreenTextLambda PREVIOUS_STEP_ICON = new ScreenTextLambda(27);
    public static final ScreenTextLambda FIX_NUMBER_TEXT = new ScreenTextLambda(28);
    public static final ScreenTextLambda NUMBER_LABEL = new ScreenTextLambda(29);

    /**
     * Taken as given and never checked: 0 to 28 have their own case, and everything else, 29
     * included, falls to the default branch.
     */
    public final int variant;

    public ScreenTextLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case repeats the same skip test before drawing anything.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two flag bits equal 2 and the composer may skip, nothing is emitted
                // and the previous output stays. For example, flags 6 give 6 & 3 = 2, so a
                // skipping composer skips, while flags 5 give 1 and always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Every plain text case passes only the string and the composer, leaving all
                    // styling arguments at their null or zero defaults.
                    AlertText.text("La situation est réglée ?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Short field label reading "Code", used by CODE_LABEL.
                    AlertText.text("Code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // Back arrow with "Retour" as its content description and a modifier built
                    // with the value 28; the only icon case that passes a modifier.
                    AlertIcon.icon(ArrowBackIcon.get(), "Retour", androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 28), 0L, composer3, 432, 8);
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Label inviting an optional extra remark from the user.
                    AlertText.text("Autre chose à nous dire ? (facultatif)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Reports that an account deletion failed, asks the user to check the
                    // connection and retry, and states the account still exists.
                    AlertText.text("La suppression n'a pas abouti : vérifiez votre connexion internet et réessayez. Votre compte n'est pas supprimé.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // Says the account is suspended and gives an email contact for asking for its
                    // deletion.
                    AlertText.text("Votre compte est suspendu. Pour le supprimer, écrivez à contact@service.example.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // Action text for adding a device.
                    AlertText.text("Ajouter un appareil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    // Offers pasting the code as an alternative; case 26 draws the same string.
                    AlertText.text("…ou coller le code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    // Settings icon from SettingsIcons with "Réglages" as its content description
                    // and no modifier.
                    AlertIcon.icon(SettingsIcons.settings(), "Réglages", null, 0L, composer9, 48, 12);
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    // Action text for ending the alert.
                    AlertText.text("Terminer l'alerte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    // Notice that neighbours will be told the alert has ended.
                    AlertText.text("Les voisins seront prévenus que l'alerte est terminée.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    // Heading asking for the user's role on site.
                    AlertText.text("Votre rôle sur place", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    AlertText.text("J'ai compris", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    // Title naming the health-problem alert type, with the name in French
                    // quotation marks.
                    AlertText.text("Alerte « Problème de santé »", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    // Explains that neighbours and notified relatives, whether reached in the app
                    // or by SMS, will see it is a health problem, and that the alert can also be
                    // sent without saying so.
                    AlertText.text("Vos voisins, et les proches que vous faites prévenir (dans l'application ou par SMS), verront qu'il s'agit d'un problème de santé. Vous pouvez aussi envoyer l'alerte sans préciser.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    // Optional consent wording that can be withdrawn in settings. The only case
                    // that passes a style: it reads the Typography from
                    // TypographyKey.LocalTypography through the composer, takes its l field, and
                    // uses a different last flag value from the other text cases.
                    AlertText.text("Facultatif : j'accepte que, si je déclenche une alerte « Problème de santé », mes voisins, et les proches que je fais prévenir (dans l'application ou par SMS), sachent qu'il s'agit d'un problème de santé. Je peux retirer cet accord à tout moment dans Réglages.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer16.consume(TypographyKey.LocalTypography)).l, composer16, 6, 0, 65534);
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    // Section label for the user's neighbourhood.
                    AlertText.text("Mon quartier", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    // Heading for the user's contact details as a referent.
                    AlertText.text("Mes coordonnées de référent", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    // Field label for a phone number.
                    AlertText.text("Téléphone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    // Field label for an email address.
                    AlertText.text("Adresse mail", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    // Field label for the user's town.
                    AlertText.text("Ma commune", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    // Field label for a postal code.
                    AlertText.text("Code postal", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                    break;
                } else {
                    // Warns that the phone will stop receiving alerts and that a new code must be
                    // scanned to link it again; case 25 draws the identical text.
                    AlertText.text("Votre téléphone ne recevra plus ses alertes. Pour être relié de nouveau, il faudra scanner un nouveau code.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    // Title for the health-data consent.
                    AlertText.text("Accord « santé »", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                    break;
                } else {
                    // Settings-side explanation of that consent. It adds that without it the app
                    // asks at alert time.
                    AlertText.text("Vos voisins, et les proches que vous faites prévenir (dans l'application ou par SMS), sauront qu'il s'agit d'un problème de santé. Sans cet accord, l'app vous le demandera au moment de l'alerte.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                    break;
                } else {
                    // Same warning string as case 22, kept as a separate index for
                    // UNLINK_WARNING_DIALOG_TEXT.
                    AlertText.text("Votre téléphone ne recevra plus ses alertes. Pour être relié de nouveau, il faudra scanner un nouveau code.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                    break;
                } else {
                    // Same string as case 7, drawn for PASTE_CODE_DIALOG_TEXT.
                    AlertText.text("…ou coller le code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                    break;
                } else {
                    // Reuses the back-arrow image of case 2, with "Étape précédente" as its
                    // description and, unlike case 2, no modifier.
                    AlertIcon.icon(ArrowBackIcon.get(), "Étape précédente", null, 0L, composer28, 48, 12);
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                    break;
                } else {
                    // Action text for correcting the phone number.
                    AlertText.text("Corriger le numéro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                    break;
                }
            // Reached by NUMBER_LABEL (29) and by any index outside 0 to 28, including negative
            // ones, all of which draw "Numéro".
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                    break;
                } else {
                    AlertText.text("Numéro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                    break;
                }
        }
        // The result is the same for every index and for skipped calls; the only effect is what
        // was emitted into the composer.
        return UnitValue.INSTANCE;
    }
}
