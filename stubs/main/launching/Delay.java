// Stand-in for kotlinx.coroutines.BuildersKt.launch under the name the code uses: hands on to d4.y_2.
package launching;

public final class Delay {
    private Delay() {}

    /** launch(scope, context, start, block) with R8's default mask (bit 0 context, bit 1 start) */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return d4.y_2.t(scope, context, start, block, mask);
    }
}
