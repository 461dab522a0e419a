/*
 * Holds French help strings for the user and turns a stored timestamp string into a date, the word
 * « à » and a time in a given zone, using ProcheManager's parser and its two formatters.
 */
package app.alert;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

import app.commune.ProcheManager;

public abstract class AlertTexts {
    public static final List<String> helpTexts = H3.n_2.g(new String[]{"Avec les niveaux « Réveil » et « Alarme », la sirène sonne même en silencieux, au volume « alarme » du téléphone. Les niveaux « Notification » et « Type SMS » respectent le mode silencieux.", "L'accès « Ne pas déranger » laisse passer les alertes quand ce mode est actif.", "Sur l'écran verrouillé, l'alerte s'affiche en plein écran si vous l'avez autorisé.", "Inutile de fermer l'application : les alertes arrivent même quand elle est fermée. Évitez seulement « Forcer l'arrêt » dans les réglages du téléphone."});

    public static String formatDateTime(String str, ZoneId zoneId) {
        ProcheManager procheManager = ProcheManager.INSTANCE;
        Instant parseInstant = ProcheManager.parseInstant(str);
        String format = parseInstant != null ? parseInstant.atZone(zoneId).format(ProcheManager.DATE_FORMAT) : null;
        // When ProcheManager.parseInstant returns null the whole result is null, so callers must
        // handle a missing date; the string is parsed a second time for the time part.
        if (format == null) {
            return null;
        }
        Instant parseInstant2 = ProcheManager.parseInstant(str);
        return format + " à " + (parseInstant2 != null ? parseInstant2.atZone(zoneId).format(ProcheManager.TIME_FORMAT) : null);
    }
}
