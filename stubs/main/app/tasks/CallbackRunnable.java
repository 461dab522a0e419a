// Stand-in for an R8-merged Runnable of Compose UI (the view's posted callback) under the name the code uses: runs the
// callback.
package app.tasks;

public final class CallbackRunnable implements Runnable {
    private final kotlin.jvm.functions.Function0<?> callback;
    private final int kind;

    public CallbackRunnable(kotlin.jvm.functions.Function0<?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
