// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Jetpack Compose, not served here): a name the code gives it.
package layout;

public class SpacedArrangement extends androidx.compose.foundation.layout.Arrangement.SpacedAligned {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
