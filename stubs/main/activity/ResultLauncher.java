// Stand-in name for androidx.activity.compose.ManagedActivityResultLauncher.
package activity;

public interface ResultLauncher<I> {
    void launch(I input);
}
