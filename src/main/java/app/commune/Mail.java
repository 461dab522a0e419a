/*
 * Value type for an outgoing mail message made of recipient, subject and body; equality compares
 * all three fields in that order.
 */
package app.commune;

import app.alert.StringTemplates;
import hashing.HashHelper;
import runtime.Checks;

public final class Mail {
    public final String to;
    public final String subject;
    public final String body;

    public Mail(String to, String subject, String body) {
        this.to = to;
        this.subject = subject;
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Mail)) return false;
        Mail kentVar = (Mail) obj;
        if (!Checks.areEqual(this.to, kentVar.to)) return false;
        if (!Checks.areEqual(this.subject, kentVar.subject)) return false;
        if (!Checks.areEqual(this.body, kentVar.body)) return false;
        return true;
    }

    public final int hashCode() {
        String str = this.to;
        // The null-guarded hash of to is scaled by 31 and combined with subject through
        // HashHelper.combine.
        int c2 = HashHelper.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.subject);
        // body is read without a null check, so hashing requires a non-null body even though to
        // may be null.
        return this.body.hashCode() + c2;
    }

    public final String toString() {
        return StringTemplates.appendStrings(new StringBuilder("Mail(to=").append(this.to).append(", subject=").append(this.subject).append(", body="), this.body, ")");
    }
}
