// Stand-in for kotlinx.coroutines.BuildersKt / SupervisorKt under the name the code uses: launch hands on to d4.y_2; supervisorJob makes a coroutinecore.JobContext.
package coroutinecore;

public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    /** launch(scope, context, start, block) with R8's default mask (bit 0 context, bit 1 start) */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return d4.y_2.t(scope, context, start, block, mask);
    }

    /** SupervisorJob() */
    public static JobContext supervisorJob() {
        return new JobContext(null);
    }
}
