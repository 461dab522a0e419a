/*
 * Immutable record of an aloneInSector flag, an optional ReferentOffer and an optional
 * referentRequest string. Equality and hashing cover all three fields, and both nullable fields
 * count as 0 in the hash.
 */
package app.commune;

import U3.Intrinsics;

public final class SectorState {
    public final boolean aloneInSector;
    public final ReferentOffer referentOffer;
    public final String referentRequest;

    public SectorState(boolean aloneInSector, ReferentOffer referentOffer, String referentRequest) {
        this.aloneInSector = aloneInSector;
        this.referentOffer = referentOffer;
        this.referentRequest = referentRequest;
    }

    /**
     * Compares the flag first, then the offer through ReferentOffer.equals, then the request
     * string.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SectorState)) {
            return false;
        } else {
            SectorState other = (SectorState)object;
            if (this.aloneInSector != other.aloneInSector) {
                return false;
            } else if (!Intrinsics.areEqual(this.referentOffer, other.referentOffer)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.referentRequest, other.referentRequest);
            }
        }
    }

    /**
     * Example: aloneInSector false with no offer and no request gives Boolean.hashCode(false) =
     * 1237, then 1237*31*31 = 1188757 + 0.
     */
    public final int hashCode() {
        int aloneHash = Boolean.hashCode(this.aloneInSector);
        int requestHash = 0;
        int result = aloneHash * 31;
        ReferentOffer offer = this.referentOffer;
        result = (result + (offer == null ? 0 : offer.hashCode())) * 31;
        String request = this.referentRequest;
        if (request != null) {
            requestHash = request.hashCode();
        }

        return result + requestHash;
    }

    /**
     * Labels its output State(...) rather than using the class name.
     */
    public final String toString() {
        return "State(aloneInSector=" + this.aloneInSector + ", referentOffer=" + this.referentOffer + ", referentRequest=" + this.referentRequest + ")";
    }
}
