// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (an internal enum) under the name the code uses: its marker is the real one.
package intrinsics;

public final class CoroutineSingletons {
    private CoroutineSingletons() {}

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
