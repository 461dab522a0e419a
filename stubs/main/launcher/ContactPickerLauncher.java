// Stand-in name for androidx.activity.compose.ManagedActivityResultLauncher.
package launcher;

public interface ContactPickerLauncher<I> {
    void launch(I input);
}
