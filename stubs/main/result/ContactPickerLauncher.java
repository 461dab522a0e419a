// Stand-in name for androidx.activity.compose.ManagedActivityResultLauncher.
package result;

public interface ContactPickerLauncher<I> {
    void launch(I input);
}
