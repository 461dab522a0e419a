// Stand-in for kotlin.Result.Failure (internal and final in kotlin-stdlib): the failed value of an
// inlined runCatching; the code's other names for it are interfaces this class carries.
package results;

import java.io.Serializable;

public final class Failure implements G3.k_2, base.Failure, base.ResultFailure, basics.Failure,
        core.Failure, core.ResultFailure, Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Failure && exception.equals(((Failure) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
