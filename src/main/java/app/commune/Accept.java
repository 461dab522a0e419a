/*
 * Alert state carrying a single version string; equality, hashing and the text form all depend on
 * that version alone.
 */
package app.commune;

import app.alert.StringTemplates;
import runtime.Checks;

public final class Accept implements AlertState {
    public final String version;

    public Accept(String version) { this.version = version; }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Accept)) return false;
        Accept acceptVar = (Accept) obj;
        if (!Checks.areEqual(this.version, acceptVar.version)) return false;
        return true;
    }

    public final int hashCode() {
        String str = this.version;
        // A null version hashes to 0 rather than throwing, so an Accept with no version can still
        // be hashed.
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return StringTemplates.appendStrings(new StringBuilder("Accept(version="), this.version, ")");
    }
}
