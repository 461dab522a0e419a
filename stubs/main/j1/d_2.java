// Stand-in name for androidx.lifecycle.compose.LifecycleResumePauseEffectScope; the class resume scopes are made of.
package j1;

import androidx.lifecycle.Lifecycle;

public class d_2 extends lifecycle.LifecycleResumeScope {
    public d_2(Lifecycle lifecycle) {
        super(lifecycle);
    }
}
