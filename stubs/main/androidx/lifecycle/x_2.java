// Stand-in name for androidx.lifecycle.LifecycleRegistry (the ComponentActivity's lifecycle field type).
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

/** LifecycleRegistry under its short name; {@code a} is the lifecycle's coroutine-scope slot. */
public class x_2 extends LifecycleRegistry {
    /** The same reference as getInternalScopeRef(), which lifecycleScope reads and fills. */
    public final AtomicReference<Object> a = getInternalScopeRef();

    public x_2(LifecycleOwner owner) {
        super(owner);
    }
}
