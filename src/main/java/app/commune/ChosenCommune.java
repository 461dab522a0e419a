/*
 * Immutable record of four strings, insee, name, nameDe and postal, with equality and hashing over
 * all four fields in declaration order and a toString that prints each field by name.
 */
package app.commune;

import n.HashHelper;
import U3.Intrinsics;

public final class ChosenCommune {
    public final String insee;
    public final String name;
    public final String nameDe;
    public final String postal;

    public ChosenCommune(String insee, String name, String nameDe, String postal) {
        this.insee = insee;
        this.name = name;
        this.nameDe = nameDe;
        this.postal = postal;
    }

    /**
     * Returns at the first field that differs, checking insee, name, nameDe and then postal, so
     * equal objects must match on all four.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ChosenCommune)) {
            return false;
        } else {
            ChosenCommune other = (ChosenCommune)object;
            String ownInsee = this.insee;
            String otherInsee = other.insee;
            if (!Intrinsics.areEqual(ownInsee, otherInsee)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nameDe, other.nameDe)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.postal, other.postal);
            }
        }
    }

    /**
     * Accumulates the fields in declaration order with multiplier 31. nameDe and postal count as 0
     * when null, but insee has hashCode() called on it directly and so must be non-null whenever
     * the object is hashed.
     */
    public final int hashCode() {
        int hash = HashHelper.combine(this.insee.hashCode() * 31, 31, this.name);
        int postalHash = 0;
        // Example: with nameDe and postal both null, this gives hash*31 and the method returns
        // hash*31 + 0.
        int result = (hash + (this.nameDe == null ? 0 : this.nameDe.hashCode())) * 31;
        String postal = this.postal;
        if (postal != null) {
            postalHash = postal.hashCode();
        }

        return result + postalHash;
    }

    public final String toString() {
        return "ChosenCommune(insee=" + this.insee + ", name=" + this.name + ", nameDe=" + this.nameDe + ", postal=" + this.postal + ")";
    }
}
