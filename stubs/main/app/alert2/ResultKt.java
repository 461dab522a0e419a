// Stand-in for kotlin.ResultKt under the name the code uses: hands on to helpers.ResultKt.
package app.alert2;

public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) {
        return helpers.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        helpers.ResultKt.throwOnFailure(result);
    }
}
