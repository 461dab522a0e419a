// Stand-in for the group values of a kotlin.text.MatchResult under the name the code uses: the values, group 0 being the whole match.
package c4;

import java.util.List;

public final class e_2 extends java.util.AbstractList<String> {
    private final List<String> values;

    public e_2(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
