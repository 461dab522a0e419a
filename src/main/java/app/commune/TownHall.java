/*
 * Value type for a town hall's name, email and contact URL; each field may be null, and equality,
 * hashing and the Mairie text form use all three.
 */
package app.commune;

import app.alert.StringTemplates;
import runtime.Checks;

public final class TownHall {
    public final String name;
    public final String email;
    public final String contactUrl;

    public TownHall(String name, String email, String contactUrl) {
        this.name = name;
        this.email = email;
        this.contactUrl = contactUrl;
    }


    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TownHall)) return false;
        TownHall lionVar = (TownHall) obj;
        if (!Checks.areEqual(this.name, lionVar.name)) return false;
        if (!Checks.areEqual(this.email, lionVar.email)) return false;
        if (!Checks.areEqual(this.contactUrl, lionVar.contactUrl)) return false;
        return true;
    }

    public final int hashCode() {
        String str = this.name;
        // Standard 31-multiplier chain with each null field counting as 0; for name "a" (hash 97)
        // and both other fields null, the result is (97 * 31 + 0) * 31 + 0 = 93217.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.email;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.contactUrl;
        return hashCode2 + (str3 == null ? 0 : str3.hashCode());
    }

    public final String toString() {
        return StringTemplates.appendStrings(new StringBuilder("Mairie(name=").append(this.name).append(", email=").append(this.email).append(", contactUrl="), this.contactUrl, ")");
    }
}
