/*
 * Immutable record of three flags, known, sms and call, plus a prefixes list. Equality and hashing
 * cover all four fields in declaration order.
 */
package app.commune;

import C3.StringTemplates;
import U3.Intrinsics;

import java.util.List;

public final class NotifyState {
    public final boolean known;
    public final boolean sms;
    public final boolean call;
    public final List prefixes;

    public NotifyState(boolean known, boolean sms, boolean call, List prefixes) {
        // Rejects a null prefixes list, since hashCode later calls prefixes.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(prefixes, "prefixes");
        this.known = known;
        this.sms = sms;
        this.call = call;
        this.prefixes = prefixes;
    }

    /**
     * Compares the three flags first and returns false at the first difference, comparing the
     * lists only when all flags match.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NotifyState)) {
            return false;
        } else {
            NotifyState other = (NotifyState)object;
            if (this.known != other.known) {
                return false;
            } else if (this.sms != other.sms) {
                return false;
            } else if (this.call != other.call) {
                return false;
            } else {
                return Intrinsics.areEqual(this.prefixes, other.prefixes);
            }
        }
    }

    /**
     * Starts from Boolean.hashCode(known)*31, folds in sms and then call through hashBooleanMix,
     * and adds the prefixes hash last without a further multiply.
     */
    public final int hashCode() {
        int hash = StringTemplates.hashBooleanMix(StringTemplates.hashBooleanMix(Boolean.hashCode(this.known) * 31, 31, this.sms), 31, this.call);
        return this.prefixes.hashCode() + hash;
    }

    public final String toString() {
        return "NotifyState(known=" + this.known + ", sms=" + this.sms + ", call=" + this.call + ", prefixes=" + this.prefixes + ")";
    }
}
