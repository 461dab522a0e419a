// Stand-in for Jetpack Compose's runtime: CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's holder) under this name, with the scope as fields.
package runtime;

import kotlinx.coroutines.CoroutineScope;

public class StateHolder extends androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller {
    public final CoroutineScope coroutineScope;
    public final CoroutineScope scope;

    public StateHolder(CoroutineScope coroutineScope) {
        super(coroutineScope);
        this.coroutineScope = coroutineScope;
        this.scope = coroutineScope;
    }
}
