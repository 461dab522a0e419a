// Stand-in name for androidx.lifecycle.compose.LifecycleResumeEffect with the default lifecycle owner (called with its composer).
package app.alert2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;

public final class ResumeEffect {
    private ResumeEffect() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observe(Object key1, Function1 effects, Composer composer, int changed) {
        LifecycleEffectKt.LifecycleResumeEffect(key1, null, effects, composer, 0, 0);
    }
}
