// Stand-in for kotlin.text.MatchResult under the name the code uses (a = groupValues): wraps the real match.
package c4;

public final class f_2 {
    private final kotlin.text.MatchResult match;

    public f_2(kotlin.text.MatchResult match) {
        this.match = match;
    }

    /** groupValues */
    public Object a() {
        return new e_2(match.getGroupValues());
    }
}
