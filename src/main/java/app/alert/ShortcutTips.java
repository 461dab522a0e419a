/*
 * Four fixed French tip strings about the launcher shortcuts, kept in one list that is built once
 * when the class loads.
 */
package app.alert;

import collections.CollectionHelpers;

import java.util.List;

/** Tips on the launcher shortcuts. */
public abstract class ShortcutTips {
    /**
     * The list keeps the array order, so the long-press tip comes first and the
     * drag-to-home-screen tip last.
     */
    public static final List tips = CollectionHelpers.listOf(new String[]{
        "Appuyez longuement sur l'icône d'Alerte Voisins : deux raccourcis apparaissent.",
        "« Alerter mes voisins » ouvre directement le choix du type d'alerte. Rien ne part tant que vous n'avez pas choisi.",
        "« Annuler mon alerte » ouvre votre alerte en cours, pour l'annuler avec votre code.",
        "Vous pouvez faire glisser un raccourci sur l'écran d'accueil pour l'avoir sous la main.",
    });
}
