// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (Jetpack Compose, not served here): a name the code gives it.
package semantics;

public class SemanticsConfig {
    /** The properties set, by key. */
    public final java.util.LinkedHashMap<Object, Object> props = new java.util.LinkedHashMap<>();
}
