// Stand-in name for androidx.lifecycle.compose.LifecycleResumePauseEffectScope.
package lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * Adds nothing to ResumeEffectScope and only passes the lifecycle on.
 */
public class LifecycleResumeScope extends ResumeEffectScope {
    public LifecycleResumeScope(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
