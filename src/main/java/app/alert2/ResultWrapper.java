/*
 * Converts between thrown exceptions and Failure values: toFailure wraps a throwable, and
 * throwOnFailure rethrows the wrapped exception. Subclasses supply transformList.
 */
package app.alert2;

import results.Failure;
import checks.Intrinsics;

import java.util.List;

public abstract class ResultWrapper {
    public abstract List transformList(String groupSubstitute, List list);

    public static final Failure toFailure(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "exception");
        return new Failure(it);
    }

    /**
     * Any value that is not a Failure, including null, returns normally; a Failure's stored
     * exception is rethrown with its own type.
     */
    public static final void throwOnFailure(Object group) {
        try {
            if (group instanceof Failure) {
                throw ((Failure) group).exception;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
