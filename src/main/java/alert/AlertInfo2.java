package alert;

/**
 * Niveau d'alerte réglé par l'utilisateur (préférence "alertLevel", 1 à 3) : notification seule,
 * son à la manière d'un SMS, ou sirène au volume d'alarme.
 */
public enum AlertInfo2 {
    NOTIFICATION(1, "Notification", "Une notification, sans son particulier."),
    SMS(2, "Son de message", "Le son d'un message, au volume de la sonnerie."),
    ALARM(3, "Sirène", "La sirène au volume d'alarme, même en silencieux.");

    /** The levels in the order the sound settings list them. */
    public static final AlertInfo2[] levels = values();

    /** Valeur enregistrée sous "alertLevel". */
    public final int level;
    public final String title;
    public final String description;

    AlertInfo2(int level, String title, String description) {
        this.level = level;
        this.title = title;
        this.description = description;
    }

    /** Only the alarm rings through "do not disturb" and a silenced phone. */
    public final boolean bypassesSilentMode() {
        return this == ALARM;
    }

    /** Seule l'alarme fait sonner la sirène au premier plan ; les autres niveaux notifient. */
    public final boolean isRinging() {
        return this == ALARM;
    }

    /**
     * Aucun niveau ne répète son son : la fin du son arrête la sirène, et un essai n'est
     * répondu qu'une fois le son terminé.
     */
    public final boolean isLooping() {
        return false;
    }
}
