// Stand-in for the alignment lambda of androidx.compose.foundation.layout.Arrangement.SpacedAligned (Jetpack Compose, not served here): a name the code gives it.
package layout;

public class ArrangementAlignment {
    public final int kind;
    public final int bias;

    /** The alignment lambda of a spaced arrangement (kept; LinearLayout aligns the views). */
    public ArrangementAlignment(int kind, int bias) {
        this.kind = kind;
        this.bias = bias;
    }
}
