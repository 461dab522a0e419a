/*
 * Value type for a neighborhood with an id, a name and an optional referent Person; equality
 * compares all three, and the text form labels it Quartier.
 */
package app.commune;

import hashing.HashHelper;
import runtime.Checks;

public final class Neighborhood {
    public final String id;
    public final String name;
    public final Person referent;

    public Neighborhood(String id, String name, Person referent) {
        this.id = id;
        this.name = name;
        this.referent = referent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Neighborhood)) {
            return false;
        }
        Neighborhood quartierVar = (Neighborhood) obj;
        if (!Checks.areEqual(this.id, quartierVar.id)) {
            return false;
        }
        if (!Checks.areEqual(this.name, quartierVar.name)) {
            return false;
        }
        if (!Checks.areEqual(this.referent, quartierVar.referent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id is dereferenced directly, so it must be non-null for hashing; name is folded in
        // through HashHelper.combine.
        int c2 = HashHelper.combine(this.id.hashCode() * 31, 31, this.name);
        Person person = this.referent;
        // A missing referent contributes 0, so a neighborhood without a referent can still be
        // hashed.
        return c2 + (person == null ? 0 : person.hashCode());
    }

    public final String toString() {
        return "Quartier(id=" + this.id + ", name=" + this.name + ", referent=" + this.referent + ")";
    }
}
