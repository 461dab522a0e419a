// Stand-in name for androidx.lifecycle.compose.LifecycleResumePauseEffectScope (also the events.EventSource a pause callback is given).
package lifecycle;

import androidx.lifecycle.Lifecycle;

public class ResumeEffectScope extends androidx.lifecycle.compose.LifecycleResumePauseEffectScope implements events.EventSource {
    public ResumeEffectScope(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
