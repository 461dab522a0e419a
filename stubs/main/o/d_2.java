// Stand-in for Compose foundation's contextMenuGestures pointer block (Jetpack Compose, not served here) under the name the code uses:
// the menu opens on a secondary-button (mouse right-click) press; the stand-in's pointer input is a touch tap, never such a press.
package o;

public final class d_2 implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final ResultState state;

    public d_2(ResultState state, kotlin.coroutines.Continuation<?> completion) {
        this.state = state;
    }

    @Override
    public Object invoke(Object pointerScope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return kotlin.Unit.INSTANCE;
    }
}
