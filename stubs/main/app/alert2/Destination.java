// Stand-in name for androidx.lifecycle.compose.LifecycleResumeEffect (called with its composer): the code calls it observe, EventListener and onEvent.
package app.alert2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class Destination {
    private Destination() {}

    /**
     * ResumeEffect.observe passes the library 0, not changed, so caller change flags are dropped.
     */
    @SuppressWarnings("rawtypes")
    public static void observe(Object key1, Function1 effects, Composer composer, int changed) {
        ResumeEffect.observe(key1, effects, composer, changed);
    }

    @SuppressWarnings("rawtypes")
    public static void EventListener(Object key1, Function1 effects, Composer composer, int changed) {
        ResumeEffect.observe(key1, effects, composer, changed);
    }

    @SuppressWarnings("rawtypes")
    public static void onEvent(Object key1, Function1 effects, Composer composer, int changed) {
        ResumeEffect.observe(key1, effects, composer, changed);
    }
}
