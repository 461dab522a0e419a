/*
 * Alert state pairing an upcoming release with a flag saying whether the user may accept it; both
 * fields take part in equality and hashing.
 */
package app.commune;

import runtime.Checks;

/** Version à venir et possibilité pour l'utilisateur de l'accepter. */
public final class AlertInfo implements AlertState {
    public final Upcoming upcoming;
    public final boolean canAccept;

    public AlertInfo(Upcoming upcoming, boolean canAccept) {
        this.upcoming = upcoming;
        this.canAccept = canAccept;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlertInfo)) return false;
        AlertInfo a = (AlertInfo) o;
        return Checks.areEqual(upcoming, a.upcoming) && canAccept == a.canAccept;
    }

    /**
     * Calls upcoming.hashCode() directly, so upcoming must be non-null here; the result is 31
     * times that hash plus the Boolean hash of canAccept.
     */
    @Override public int hashCode() { return 31 * upcoming.hashCode() + Boolean.hashCode(canAccept); }
    @Override public String toString() { return "Info(upcoming=" + upcoming + ", canAccept=" + canAccept + ")"; }
}
