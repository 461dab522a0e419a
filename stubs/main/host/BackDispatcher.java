// Stand-in name for androidx.activity.OnBackPressedDispatcher.
package host;

public class BackDispatcher extends androidx.activity.OnBackPressedDispatcher {
    public BackDispatcher(Runnable fallback) {
        super(fallback);
    }
}
