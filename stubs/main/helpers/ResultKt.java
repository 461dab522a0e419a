// Stand-in for kotlin.ResultKt as the inlined runCatching uses it: failures are results.Failure (the
// code tests them with instanceof); a real kotlin.Result failure handed in by Kotlin is honoured too.
package helpers;

public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) {
        return new results.Failure(exception);
    }

    /** Rethrows the failure's exception, unchecked as in Kotlin. */
    public static void throwOnFailure(Object result) {
        if (result instanceof results.Failure) {
            ResultKt.<RuntimeException>sneakyThrow(((results.Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof results.Failure) {
            return ((results.Failure) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
