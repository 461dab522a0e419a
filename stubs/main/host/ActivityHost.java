// Stand-in name for androidx.activity.ComponentActivity (lifecycle = its lifecycle registry).
package host;

import androidx.lifecycle.LifecycleRegistry;

public class ActivityHost extends androidx.activity.ComponentActivity {
    public final LifecycleRegistry lifecycle = g;
}
