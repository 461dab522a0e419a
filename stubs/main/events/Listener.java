// Stand-in for a no-argument event listener: the code's name for what a resume effect leaves to run on pause.
package events;

public interface Listener extends androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    void onEvent();

    @Override
    default void runPauseOrOnDisposeEffect() {
        onEvent();
    }
}
