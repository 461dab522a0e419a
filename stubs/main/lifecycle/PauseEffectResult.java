// Stand-in name for androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult (runEffect = runPauseOrOnDisposeEffect).
package lifecycle;

/**
 * An implementation supplies runEffect, and runPauseOrOnDisposeEffect only calls it.
 */
public interface PauseEffectResult extends androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    void runEffect();

    @Override
    default void runPauseOrOnDisposeEffect() {
        runEffect();
    }
}
