// Stand-in for kotlin.ResultKt.createFailure under the name the code uses: hands on to helpers.ResultKt.
package app.alert2;

public final class Results {
    private Results() {}

    public static Object createFailure(Throwable exception) {
        return helpers.ResultKt.createFailure(exception);
    }
}
