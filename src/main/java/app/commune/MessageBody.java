/*
 * A value type for a request body that holds a list of reasons and an optional comment, with
 * equality and hashing over both.
 */
package app.commune;

import java.util.ArrayList;

/** A request body: the chosen reasons and an optional comment. */
public final class MessageBody {

    /**
     * A raw list whose element type is not checked. It must be non-null, because equals and
     * hashCode call it directly.
     */
    public final ArrayList reasons;

    public final String comment;

    /**
     * The comment comes first in the constructor, which is the reverse of the order the fields are
     * declared in.
     */
    public MessageBody(String comment, ArrayList reasons) {
        this.reasons = reasons;
        this.comment = comment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageBody)) return false;
        MessageBody body = (MessageBody) other;
        return this.reasons.equals(body.reasons)
            && java.util.Objects.equals(this.comment, body.comment);
    }

    @Override
    public int hashCode() {
        // A null comment adds 0, so the hash then equals the reasons' hash times 31.
        return (this.reasons.hashCode() * 31) + (this.comment != null ? this.comment.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Body(reasons=" + reasons + ", comment=" + comment + ")";
    }
}
