// Stand-in for androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult (lifecycle-runtime-compose, an AAR not served here).
package androidx.lifecycle.compose;

/** What a resume effect leaves to run on the next pause, or when it leaves the composition. */
public interface LifecyclePauseOrDisposeEffectResult {
    void runPauseOrOnDisposeEffect();
}
