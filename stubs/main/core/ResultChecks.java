// Stand-in for kotlin.Result.exceptionOrNull under the name the code uses: hands on to helpers.ResultKt.
package core;

public final class ResultChecks {
    private ResultChecks() {}

    public static Throwable exceptionOrNull(Object result) {
        return helpers.ResultKt.exceptionOrNull(result);
    }
}
