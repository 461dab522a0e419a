package app.commune;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

/** The member-facing messages about the commune. */
public abstract class CommuneMessages {

    /** Day/month/year format for displayed dates. */
    public static final DateTimeFormatter DATE_FORMAT =
            DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** One line on how many people of the commune are registered, or null. */
    public static String communeCountMessage(Integer count, boolean interval) {
        // A count of exactly one wins over interval: a lone member sees this even when interval is
        // true.
        if (count != null && count == 1) {
            return "Vous êtes pour l'instant la seule personne inscrite dans votre commune.";
        }
        if (interval) {
            return "Quelques personnes de votre commune sont déjà inscrites.";
        }
        // Null, zero or negative counts with interval false give null.
        return (count != null && count > 1) ? count + " personnes de votre commune sont inscrites." : null;
    }

    /**
     * The message for a refusal: a lost coordinator or referent role, an unreachable server,
     * or an invalid mail or phone when the code is 400.
     */
    public static String errorMessage(Integer code, String action, String field) {
        // Checked before the code, so this message appears for any code, null included.
        if (Intrinsics.areEqual(action, "notReferent")) {
            return "Vous n'êtes plus coordinateur ni référent de quartier.";
        }
        if (code == null || code != 400) {
            return "Impossible de joindre le serveur. Réessayez plus tard.";
        }
        // A null field becomes empty, so a field that fails the check below ends at the phone
        // message.
        String highlighted = (field != null) ? field : "";
        if (c4.h_2.o(highlighted, "mail")) {
            return "Adresse mail invalide.";
        }
        return "Numéro illisible : écrivez-le comme 06 12 34 56 78.";
    }
}
