// Stand-in for Jetpack Compose's runtime: top-level runtime functions under shortened names (each hands on to the real one).
package G;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.StateKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {}

    /** Updater.set: applies block to the node being emitted. */
    public static void R(androidx.compose.runtime.Composer composer, Function2 block, Object value) {
        // Every call applies block to the node here, unlike Compose's Updater.set, which applies
        // it and remembers the value only while inserting or when the value differs from the one
        // remembered last time.
        composer.apply(value, block);
    }

    /** mutableStateOf(value, policy) */
    public static SnapshotMutableStateImpl K(Object value, Object policy) {
        return StateKt.mutableStateOf(value, (SnapshotMutationPolicy) policy);
    }

    /** mutableIntStateOf(value) */
    public static SnapshotMutableIntStateImpl I(int value) {
        return StateKt.mutableIntStateOf(value);
    }

    /** updateChangedFlags(flags) */
    public static int U(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** currentCompositeKeyHash */
    public static int E(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** The extra context of rememberCoroutineScope (none). */
    public static CoroutineContext z(androidx.compose.runtime.Composer composer) {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** LaunchedEffect(key, block) */
    public static void e(androidx.compose.runtime.Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key, effect) */
    public static void c(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** StateFlow.collectAsState() */
    public static SnapshotMutableStateImpl v(StateFlow flow, androidx.compose.runtime.Composer composer) {
        return (SnapshotMutableStateImpl) EffectsKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** rememberUpdatedState(value) */
    public static SnapshotMutableStateImpl N(Object value, androidx.compose.runtime.Composer composer) {
        return (SnapshotMutableStateImpl) EffectsKt.rememberUpdatedState(value, composer, 0);
    }
}
