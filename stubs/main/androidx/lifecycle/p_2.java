// Stand-in for the body LifecycleCoroutineScopeImpl.register() launches (lifecycle-common).
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/**
 * Launched once when a lifecycle scope is installed: the scope observes its lifecycle (and is
 * cancelled when the lifecycle is destroyed), or is cancelled at once if it is already destroyed.
 */
public final class p_2 implements functions.Function2 {
    private final LifecycleCoroutineScopeImpl scope;

    public p_2(LifecycleCoroutineScopeImpl scope, Object completion) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        Lifecycle lifecycle = scope.getLifecycle$lifecycle_common();
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(scope);
        } else {
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
