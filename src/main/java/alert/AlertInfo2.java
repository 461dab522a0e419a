package alert;

/**
 * Niveau d'alerte réglé par l'utilisateur (préférence "alertLevel", 1 à 3) : notification seule,
 * son à la manière d'un SMS, ou sirène au volume d'alarme.
 */
public enum AlertInfo2 {
    NOTIFICATION(1),
    SMS(2),
    ALARM(3);

    /** Valeur enregistrée sous "alertLevel". */
    public final int level;

    AlertInfo2(int level) {
        this.level = level;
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
