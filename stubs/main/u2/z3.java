// Stand-in for kotlin.ResultKt under the name the code uses: hands on to helpers.ResultKt.
package u2;

public final class z3 {
    private z3() {}

    /** createFailure */
    public static Object b(Throwable exception) {
        return helpers.ResultKt.createFailure(exception);
    }

    /** throwOnFailure */
    public static void c(Object result) {
        helpers.ResultKt.throwOnFailure(result);
    }
}
