// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (Jetpack Compose, not served here): a name the code gives it.
package offset;

public interface OffsetProvider {
    /** The packed position. */
    long provide();
}
