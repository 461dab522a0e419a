// Stand-in name for androidx.lifecycle.compose.LifecycleResumePauseEffectScope.
package lifecycle;

import androidx.lifecycle.Lifecycle;

public class ResumeEffectScope extends androidx.lifecycle.compose.LifecycleResumePauseEffectScope {
    public ResumeEffectScope(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
