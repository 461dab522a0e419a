/*
 * Immutable title and two text lines. The title may be null and both lines are checked for null;
 * equality, hashing and toString cover all three fields.
 */
package app.widget;

import app.alert.ComposeUtils;
import hash.HashHelper;
import internal.Intrinsics;

public final class TextLines {
    public final String title;
    public final String line1;
    public final String line2;

    public TextLines(String title, String line1, String line2) {
        Intrinsics.checkNotNullParameter(line1, "line1");
        Intrinsics.checkNotNullParameter(line2, "line2");
        this.title = title;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof TextLines)) {
            return false;
        }
        p1 = (TextLines) p1;
        if (!Intrinsics.areEqual(title, ((TextLines) p1).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(line1, ((TextLines) p1).line1)) {
            return false;
        }
        if (!Intrinsics.areEqual(line2, ((TextLines) p1).line2)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // A null title counts as 0; its hash times 31 is combined with line1 by combineHash using
        // 31, and line2's hash is added last.
        return line2.hashCode() + HashHelper.combineHash((title == null ? 0 : title.hashCode()) * 31, 31, line1);
    }

    @Override public String toString() {
        // Produces text such as Lines(title=null, line1=a, line2=b), with line2 and the closing
        // parenthesis appended by appendStrings.
        return ComposeUtils.appendStrings(new StringBuilder("Lines(title=").append(title).append(", line1=").append(line1).append(", line2="), line2, ")");
    }
}
