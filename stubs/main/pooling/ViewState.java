// Stand-in for the pooling container state of androidx.customview.poolingcontainer (used by Compose) (Jetpack Compose, not served here): a name the code gives it.
package pooling;

public final class ViewState {
    /** The pooling-container state kept on a view (no pooled children under the stand-in). */
    public ViewState() {}
}
