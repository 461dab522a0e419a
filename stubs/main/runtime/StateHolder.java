// Stand-in for Jetpack Compose's runtime: CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's holder) under this name, with the scope as fields.
package runtime;

/** The scope is an i4.e_2, which carries every scope name of the code. */
public class StateHolder extends androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller {
    public final coroutines.CoroutineScope coroutineScope;
    public final coroutines.CoroutineScope scope;

    public StateHolder(i4.e_2 coroutineScope) {
        super(coroutineScope);
        this.coroutineScope = coroutineScope;
        this.scope = coroutineScope;
    }
}
