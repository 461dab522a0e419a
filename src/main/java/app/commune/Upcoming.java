/*
 * Value type for an upcoming release: version, date string and URL, all compared in equality and
 * shown in the Upcoming text form.
 */
package app.commune;

import app.alert.StringTemplates;
import hashing.HashHelper;
import runtime.Checks;

public final class Upcoming {
    public final String version;
    public final String date;
    public final String url;

    public Upcoming(String version, String date, String url) {
        this.version = version;
        this.date = date;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Upcoming)) return false;
        Upcoming boeufVar = (Upcoming) obj;
        if (!Checks.areEqual(this.version, boeufVar.version)) return false;
        if (!Checks.areEqual(this.date, boeufVar.date)) return false;
        if (!Checks.areEqual(this.url, boeufVar.url)) return false;
        return true;
    }

    public final int hashCode() {
        // version is hashed directly, so it must be non-null; date goes through
        // HashHelper.combine.
        int c2 = HashHelper.combine(this.version.hashCode() * 31, 31, this.date);
        String str = this.url;
        // A null url contributes 0, so an Upcoming without a URL can still be hashed.
        return c2 + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return StringTemplates.appendStrings(new StringBuilder("Upcoming(version=").append(this.version).append(", date=").append(this.date).append(", url="), this.url, ")");
    }
}
