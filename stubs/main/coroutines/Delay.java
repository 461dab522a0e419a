// Stand-in for kotlinx.coroutines builders and helpers (launch, runBlocking, Job(), CoroutineScope(context), handleCoroutineException) under the name the code uses: calls the real ones.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Delay {
    private Delay() {}

    /** launch(scope, context, start, block) with R8's default mask (bit 0 context, bit 1 start) */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return d4.y_2.t(scope, context, start, block, mask);
    }

    /** launch, as t */
    public static Job t(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return d4.y_2.t(scope, context, start, block, mask);
    }

    /** CoroutineScope(context) */
    public static i4.e_2 asScope(CoroutineContext context) {
        return new i4.e_2(context);
    }

    /** Job() */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    /** runBlocking(context, block); an interruption is rethrown unchecked, as Kotlin callers see it. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            return Delay.<RuntimeException>sneakyThrow(interrupted);
        }
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
