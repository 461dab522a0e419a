// Stand-in for kotlin.ResultKt.createFailure under the name the code uses: hands on to helpers.ResultKt.
package app.alert2;

public final class ResultHelpers {
    private ResultHelpers() {}

    public static Object createFailure(Throwable exception) {
        return helpers.ResultKt.createFailure(exception);
    }
}
