// Stand-in for kotlin.ResultKt.createFailure under the names the code uses: hands on to helpers.ResultKt.
package app.alert2;

public final class Failures {
    private Failures() {}

    public static Object of(Throwable exception) {
        return helpers.ResultKt.createFailure(exception);
    }

    public static Object create(Throwable exception) {
        return helpers.ResultKt.createFailure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return helpers.ResultKt.createFailure(exception);
    }
}
