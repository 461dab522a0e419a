// Stand-in for an R8-merged lambda under the name the code uses: the same kinds as the code's own app.alert.TextFormatter
// (7 = capitalised name parts), so it hands on to that class.
package C3;

public final class TextFormatter implements kotlin.jvm.functions.Function1 {
    private final app.alert.TextFormatter formatter;

    public TextFormatter(int kind) {
        this.formatter = new app.alert.TextFormatter(kind);
    }

    @Override
    public Object invoke(Object value) {
        return formatter.invoke(value);
    }
}
