// Stand-in for kotlin.Result.exceptionOrNull under the name the code uses: hands on to helpers.ResultKt.
package G3;

public final class l_2 {
    private l_2() {}

    /** exceptionOrNull */
    public static Throwable a(Object result) {
        return helpers.ResultKt.exceptionOrNull(result);
    }
}
