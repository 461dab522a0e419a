// Stand-in for Jetpack Compose's runtime: top-level runtime functions under these names (each hands on to the real one).
package runtime;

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

/**
 * Hands each call on to the Compose runtime under another name, mostly as Compose does; the
 * Updater helpers differ.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** Updater.set */
    public static void set(androidx.compose.runtime.Composer composer, Function2 block, Object value) {
        // Applies the block on every call and remembers nothing, unlike Compose's Updater.set,
        // which applies only while inserting or when the value differs from the remembered one,
        // and then remembers it.
        composer.apply(value, block);
    }

    /** Updater.update */
    public static void update(androidx.compose.runtime.Composer composer, Function2 block, Object value) {
        // Applies on every call, unlike Compose's Updater.update, which remembers a changed value
        // and applies it only when not inserting.
        composer.apply(value, block);
    }

    /** Updater.set */
    public static void updateNode(androidx.compose.runtime.Composer composer, Function2 block, Object value) {
        composer.apply(value, block);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static SnapshotMutableStateImpl mutableStateOf(Object value, Object policy) {
        return StateKt.mutableStateOf(value, (SnapshotMutationPolicy) policy);
    }

    public static SnapshotMutableIntStateImpl mutableIntStateOf(int value) {
        return StateKt.mutableIntStateOf(value);
    }

    /** mutableIntStateOf */
    public static SnapshotMutableIntStateImpl countSource(int value) {
        return StateKt.mutableIntStateOf(value);
    }

    /** The extra context of rememberCoroutineScope (none). */
    public static CoroutineContext coroutineContext(androidx.compose.runtime.Composer composer) {
        return EmptyCoroutineContext.INSTANCE;
    }

    public static CoroutineContext createCoroutineContext(androidx.compose.runtime.Composer composer) {
        return EmptyCoroutineContext.INSTANCE;
    }

    public static CoroutineContext currentScope(androidx.compose.runtime.Composer composer) {
        return EmptyCoroutineContext.INSTANCE;
    }

    public static CoroutineContext scopeOf(androidx.compose.runtime.Composer composer) {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(androidx.compose.runtime.Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(*keys, block) */
    public static void launchedEffectKeys(Object[] keys, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key, effect) */
    public static void disposableEffect(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key, effect) (the outlined name the code gives it) */
    public static void sideEffect(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static SnapshotMutableStateImpl collectAsState(StateFlow flow, androidx.compose.runtime.Composer composer) {
        return (SnapshotMutableStateImpl) EffectsKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static SnapshotMutableStateImpl rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return (SnapshotMutableStateImpl) EffectsKt.rememberUpdatedState(value, composer, 0);
    }

    /** Kotlin's error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
