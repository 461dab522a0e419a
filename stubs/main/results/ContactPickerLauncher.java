// Stand-in name for androidx.activity.compose.ManagedActivityResultLauncher.
package results;

public interface ContactPickerLauncher<I> {
    void launch(I input);
}
