// Stand-in for kotlinx.coroutines.internal.ContextScope under the name the code uses: the scope of a context (a Job is added when it has none, as CoroutineScope(context) does); it carries every CoroutineScope name of the code, so the Compose stand-in's rememberCoroutineScope and the code's scopes should make these.
package i4;

public final class e_2 implements d4.w_2, i4.ContextScope, app.alert.CoroutineScope, app.alert.UiScope, async.CoroutineScope, async.TaskScope, concurrency.CoroutineScope, concurrency.TaskScope, concurrent.CoroutineScope, coroutines.CoroutineScope, launcher.CoroutineReceiver, scope.CoroutineScope, scopes.CoroutineScope, scopes.ScopeHandle, app.scopes.BoundScope {
    private final kotlin.coroutines.CoroutineContext context;

    public e_2(kotlin.coroutines.CoroutineContext context) {
        this.context = context.get(kotlinx.coroutines.Job.Key) != null ? context
                : context.plus(kotlinx.coroutines.JobKt.Job(null));
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
