/*
 * Fixed French texts shown to the user for each setup or status item, one enum constant per item.
 * Each constant gives two, three or four strings. The shorter constructors chain to the
 * four-argument one and fill in empty strings for the missing notes, so no field is left null by
 * the enum itself. Declaration order sets ordinal() and the order of values(), so adding or moving
 * an entry changes both.
 */
package app.alert;

/** Title, explanation, consequence of refusing and a note for each setup item. */
public enum PermissionInfo {
    /**
     * Two strings only, so the refusal note and the footer note stay empty.
     */
    PUSH(
        "Réception des alertes",
        "Firebase manque dans cette version de l'app."
    ),
    NOTIFICATIONS(
        "Autoriser les notifications",
        "Pour afficher l'alerte d'un voisin et le bouton « J'y vais ».",
        "Si vous refusez : la sirène peut sonner sans rien afficher, ou rien du tout selon le téléphone.",
        "Jamais de publicité ni de message commercial."
    ),
    LOCATION(
        "Autoriser la localisation",
        "Pour envoyer votre position quand VOUS lancez une alerte, et savoir si une alerte est près de vous.",
        "Si vous refusez : vos voisins ne sauront pas exactement où venir (seulement le point de votre domicile).",
        "Lue seulement au moment d'une alerte : jamais suivie, jamais gardée."
    ),
    BACKGROUND_LOCATION(
        "Localisation « Toujours autoriser »",
        "Alerte Voisins lit la position de ce téléphone à l'arrivée d'une alerte, même quand l'app est fermée ou non utilisée, pour savoir si vous êtes assez près pour aider.",
        "Si vous refusez : l'app se fie à votre domicile, et peut sonner alors que vous êtes loin, ou l'inverse.",
        "Lue seulement à l'arrivée d'une alerte : jamais suivie, jamais envoyée."
    ),
    DND(
        "Sonner malgré « Ne pas déranger »",
        "Quand votre téléphone est en mode « Ne pas déranger », une alerte de voisin passe quand même. Vos autres notifications restent silencieuses.",
        "Si vous refusez : en mode « Ne pas déranger », une alerte ne sonnera pas.",
        "Seules les alertes Alerte Voisins passent : vos autres notifications restent silencieuses."
    ),
    FULL_SCREEN(
        "Alerte en plein écran",
        "Pour voir l'alerte par-dessus l'écran verrouillé, comme un appel.",
        "Si vous refusez : il faudra déverrouiller le téléphone pour voir où aller."
    ),
    BATTERY(
        "Laisser l'app tourner en fond",
        "Sans cela, le téléphone endort l'app pour économiser la batterie.",
        "Si vous refusez : l'alerte peut arriver en retard, ou pas du tout.",
        "Consommation quasi nulle : l'app dort jusqu'à une alerte."
    ),
    /**
     * Three strings, so there is no footer note; this refusal note starts with « Sinon » rather
     * than « Si vous refusez ».
     */
    XIAOMI(
        "Réglage Xiaomi",
        "Démarrage automatique et économiseur de batterie « Aucune restriction ».",
        "Sinon : ce téléphone peut couper l'app et manquer une alerte."
    ),
    DURASPEED(
        "DuraSpeed",
        "Activez Alerte Voisins dans Paramètres → DuraSpeed.",
        "Si vous refusez : ce téléphone peut couper l'app et manquer une alerte."
    ),
    /**
     * The refusal note says that skipping this item still lets the user send an alert, unlike most
     * other entries, which warn of a loss.
     */
    PIN(
        "Codes d'annulation",
        "Pour arrêter vous-même une alerte, avec un code « sous la menace » qui fait semblant d'annuler.",
        "Si vous ne le faites pas : vous pourrez quand même lancer une alerte."
    ),
    CONTACTS(
        "Mes proches à prévenir",
        "Le voisin arrivé sur place pourra appeler votre famille.",
        "Si vous ne le faites pas : personne ne pourra prévenir vos proches par l'app.",
        "Numéros gardés sur votre téléphone, envoyés seulement pendant une alerte."
    ),
    /**
     * Both entries from here on use the two-string constructor and carry only a title and a
     * description.
     */
    FLIC_DISCONNECTED(
        "Bluetooth coupé",
        "Le bouton physique ne peut pas joindre le téléphone : allumez le Bluetooth."
    ),
    FLIC_BATTERY(
        "Pile du bouton physique faible",
        "Remplacez-la par une pile CR2032."
    ),
    /**
     * The lone semicolon ends the constant list so that fields and constructors can follow.
     */
    ;

    public final String title;
    public final String description;
    /**
     * Empty for entries that give fewer than three strings.
     */
    public final String refusalNote;
    /**
     * Empty for entries that give fewer than four strings.
     */
    public final String footerNote;

    /**
     * Chains to the four-argument constructor so every field is assigned in one place.
     */
    PermissionInfo(String title, String description) {
        this(title, description, "", "");
    }

    PermissionInfo(String title, String description, String refusalNote) {
        this(title, description, refusalNote, "");
    }

    PermissionInfo(String title, String description, String refusalNote, String footerNote) {
        this.title = title;
        this.description = description;
        this.refusalNote = refusalNote;
        this.footerNote = footerNote;
    }
}
