/*
 * Value type describing one entry with id, name, status, since and an optional check code;
 * isPending reads the status, and equality and hashing cover all five fields.
 */
package app.commune;

import hashing.HashHelper;
import runtime.Checks;

public final class ProcheOf {
    public final String id;
    public final String name;

    public final String status;
    public final String since;

    /**
     * Boxed Integer so the code can be absent; a null value contributes 0 to hashCode.
     */
    public final Integer checkCode;

    public ProcheOf(String id, String name, String status, String since, Integer checkCode) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.since = since;
        this.checkCode = checkCode;
    }

    /**
     * Compares status against the literal "pending"; any other status value yields false.
     */
    public final boolean isPending() {
        return Checks.areEqual(this.status, "pending");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcheOf)) {
            return false;
        }
        ProcheOf procheVar = (ProcheOf) obj;
        if (!Checks.areEqual(this.id, procheVar.id)) {
            return false;
        }
        if (!Checks.areEqual(this.name, procheVar.name)) {
            return false;
        }
        if (!Checks.areEqual(this.status, procheVar.status)) {
            return false;
        }
        if (!Checks.areEqual(this.since, procheVar.since)) {
            return false;
        }
        if (!Checks.areEqual(this.checkCode, procheVar.checkCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int c2 = HashHelper.combine(HashHelper.combine(this.id.hashCode() * 31, 31, this.name), 31, this.status);
        String str = this.since;
        // id must be non-null because its hash is taken directly, while since and checkCode each
        // contribute 0 when null; for example, with since null and checkCode 5 the result is c2 *
        // 31 + 5.
        int hashCode = (c2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.checkCode;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "ProcheOf(id=" + this.id + ", name=" + this.name + ", status=" + this.status + ", since=" + this.since + ", checkCode=" + this.checkCode + ")";
    }
}
