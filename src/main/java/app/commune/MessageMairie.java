/*
 * Immutable record of one message: an id, an important flag and four strings, title, body, from
 * and createdAt. It is compared and hashed over all six fields in declaration order, and toString
 * prints each field by name.
 */
package app.commune;

import C3.StringTemplates;
import n.HashHelper;
import U3.Intrinsics;

public final class MessageMairie {
    public final String id;
    public final boolean important;
    public final String title;
    public final String body;
    public final String from;
    public final String createdAt;

    public MessageMairie(String id, boolean important, String title, String body, String from, String createdAt) {
        this.id = id;
        this.important = important;
        this.title = title;
        this.body = body;
        this.from = from;
        this.createdAt = createdAt;
    }

    /**
     * Returns false at the first differing field. The final ternary checks from first and only
     * then compares createdAt.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MessageMairie)) {
            return false;
        } else {
            MessageMairie other = (MessageMairie)object;
            String ownId = this.id;
            String otherId = other.id;
            if (!Intrinsics.areEqual(ownId, otherId)) {
                return false;
            } else if (this.important != other.important) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, other.body)) {
                return false;
            } else {
                return !Intrinsics.areEqual(this.from, other.from) ? false : Intrinsics.areEqual(this.createdAt, other.createdAt);
            }
        }
    }

    /**
     * Folds id, important, title, body and from through the helper calls with multiplier 31, then
     * adds createdAt without another multiply. id and createdAt have hashCode() called on them
     * directly, so both must be non-null for hashing.
     */
    public final int hashCode() {
        int hash = HashHelper.combine(HashHelper.combine(HashHelper.combine(StringTemplates.hashBooleanMix(this.id.hashCode() * 31, 31, this.important), 31, this.title), 31, this.body), 31, this.from);
        return this.createdAt.hashCode() + hash;
    }

    public final String toString() {
        return "MessageMairie(id=" + this.id + ", important=" + this.important + ", title=" + this.title + ", body=" + this.body + ", from=" + this.from + ", createdAt=" + this.createdAt + ")";
    }
}
