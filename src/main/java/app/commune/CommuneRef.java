/*
 * Immutable record of insee, name, nameDe, a postalCodes list and a partner flag, with equality
 * and hashing over all five fields in order. The constructor rejects a null nameDe. equals and
 * hashCode call insee, name and postalCodes directly, so those three must also be non-null.
 */
package app.commune;

import U3.Intrinsics;
import n.HashHelper;

import java.util.List;

public final class CommuneRef {
    public final String insee;
    public final String name;
    public final String nameDe;
    public final List<String> postalCodes;
    public final boolean partner;

    public CommuneRef(String insee, String name, String nameDe, List<String> postalCodes, boolean partner) {
        // Rejects a null nameDe before any field is assigned, so no instance exists with that
        // field null.
        Intrinsics.
                        checkNotNullParameter(nameDe, "nameDe");
        this.insee = insee;
        this.name = name;
        this.nameDe = nameDe;
        this.postalCodes = postalCodes;
        this.partner = partner;
    }

    /**
     * Short-circuits at the first differing field, and compares partner last because it is the
     * cheapest check.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CommuneRef)) {
            return false;
        } else {
            CommuneRef other = (CommuneRef)object;
            String ownInsee = this.insee;
            String otherInsee = other.insee;
            if (!ownInsee.equals(otherInsee)) {
                return false;
            } else if (!this.name.equals(other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nameDe, other.nameDe)) {
                return false;
            } else if (!this.postalCodes.equals(other.postalCodes)) {
                return false;
            } else {
                return this.partner == other.partner;
            }
        }
    }

    /**
     * Folds insee, name and nameDe through HashHelper.combine with multiplier 31, then adds
     * postalCodes, multiplies by 31 and adds partner's hash with no further multiply.
     */
    public final int hashCode() {
        int hash = HashHelper.combine(HashHelper.combine(this.insee.hashCode() * 31, 31, this.name), 31, this.nameDe);
        int result = (this.postalCodes.hashCode() + hash) * 31;
        return Boolean.hashCode(this.partner) + result;
    }

    public final String toString() {
        return "CommuneRef(insee=" + this.insee + ", name=" + this.name + ", nameDe=" + this.nameDe + ", postalCodes=" + this.postalCodes + ", partner=" + this.partner + ")";
    }
}
