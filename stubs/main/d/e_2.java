// Stand-in name for androidx.activity.OnBackPressedCallback (b = its cancellables).
package d;

import java.util.List;

public abstract class e_2 extends androidx.activity.OnBackPressedCallback {
    public final List<androidx.activity.Cancellable> b = cancellables;

    public e_2(boolean enabled) {
        super(enabled);
    }
}
