/*
 * Immutable record of three strings, commune, charterVersion and charterUrl, compared and hashed
 * over all three in declaration order.
 */
package app.commune;

import n.HashHelper;
import U3.Intrinsics;

public final class ReferentOffer {
    public final String commune;
    public final String charterVersion;
    public final String charterUrl;

    public ReferentOffer(String commune, String charterVersion, String charterUrl) {
        this.commune = commune;
        this.charterVersion = charterVersion;
        this.charterUrl = charterUrl;
    }

    /**
     * Returns false at the first differing field, checking commune, then charterVersion, then
     * charterUrl.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ReferentOffer)) {
            return false;
        } else {
            ReferentOffer other = (ReferentOffer)object;
            String ownCommune = this.commune;
            String otherCommune = other.commune;
            if (!Intrinsics.areEqual(ownCommune, otherCommune)) {
                return false;
            } else if (!Intrinsics.areEqual(this.charterVersion, other.charterVersion)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.charterUrl, other.charterUrl);
            }
        }
    }

    /**
     * Folds commune and charterVersion with multiplier 31, then adds charterUrl's hash without
     * another multiply. commune and charterUrl have hashCode() called on them directly, so both
     * must be non-null whenever the offer is hashed, for example inside SectorState.
     */
    public final int hashCode() {
        int hash = HashHelper.combine(this.commune.hashCode() * 31, 31, this.charterVersion);
        return this.charterUrl.hashCode() + hash;
    }

    public final String toString() {
        return "ReferentOffer(commune=" + this.commune + ", charterVersion=" + this.charterVersion + ", charterUrl=" + this.charterUrl + ")";
    }
}
