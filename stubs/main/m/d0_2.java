// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under the name the code uses:
// its value state (n).
package m;

public class d0_2 {
    public final androidx.compose.runtime.MutableState<Object> n;

    public d0_2(Object initialValue) {
        this.n = androidx.compose.runtime.StateKt.mutableStateOf(initialValue, androidx.compose.runtime.StateKt.structuralEqualityPolicy());
    }
}
