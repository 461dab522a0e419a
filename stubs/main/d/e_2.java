// Stand-in name for androidx.activity.OnBackPressedCallback (b = its cancellables).
package d;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class e_2 extends androidx.activity.OnBackPressedCallback {
    @SuppressWarnings("rawtypes")
    public final CopyOnWriteArrayList b = cancellables;

    public e_2(boolean enabled) {
        super(enabled);
    }
}
