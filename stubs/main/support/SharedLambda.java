// Stand-in for an R8-merged lambda under the name the code uses: the same kinds as the code's own app.alert.TextFormatter
// (3 = a byte as two hex digits), so it hands on to that class.
package support;

public final class SharedLambda implements functions.ActionFn1 {
    private final app.alert.TextFormatter formatter;

    public SharedLambda(int kind) {
        this.formatter = new app.alert.TextFormatter(kind);
    }

    @Override
    public Object invoke(Object value) {
        return formatter.invoke(value);
    }
}
