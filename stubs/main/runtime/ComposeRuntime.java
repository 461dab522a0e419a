// Stand-in for Jetpack Compose's runtime: top-level runtime functions under these names (each hands on to the real one).
package runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function2;

/**
 * Hands each call on to ComposeHelpers or the Compose runtime, so set applies its block on every
 * call, unlike Compose's Updater.set.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeRuntime {
    private ComposeRuntime() {}

    public static void set(androidx.compose.runtime.Composer composer, Function2 block, Object value) {
        ComposeHelpers.set(composer, block, value);
    }

    public static int updateChangedFlags(int flags) {
        return ComposeHelpers.updateChangedFlags(flags);
    }

    public static SnapshotMutableIntStateImpl mutableIntStateOf(int value) {
        return ComposeHelpers.mutableIntStateOf(value);
    }

    public static SnapshotMutableStateImpl mutableStateOf(Object value, Object policy) {
        return ComposeHelpers.mutableStateOf(value, policy);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffect(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** CompositionLocalProvider(*values, content) */
    public static void provideLocals(ProvidedValue[] values, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] real = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) real[i] = (androidx.compose.runtime.ProvidedValue<?>) values[i];
        CompositionLocalKt.CompositionLocalProvider(real, content, composer, changed);
    }
}
