// Stand-in name for the lifecycle observer a resume effect adds (lifecycle-runtime-compose).
package lifecycle;

public interface EffectObserver extends androidx.lifecycle.LifecycleEventObserver {
}
