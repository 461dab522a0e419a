// Stand-in for Jetpack Compose's runtime: mutableStateOf under this name.
package composeruntime;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static androidx.compose.runtime.SnapshotMutableStateImpl mutableStateOf(Object value, Object policy) {
        return runtime.ComposeHelpers.mutableStateOf(value, policy);
    }
}
