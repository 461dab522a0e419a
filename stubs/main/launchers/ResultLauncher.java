// Stand-in name for androidx.activity.compose.ManagedActivityResultLauncher.
package launchers;

public interface ResultLauncher<I> {
    void launch(I input);
}
