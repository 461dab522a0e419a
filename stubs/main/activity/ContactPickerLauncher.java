// Stand-in name for androidx.activity.compose.ManagedActivityResultLauncher.
package activity;

public interface ContactPickerLauncher<I> {
    void launch(I input);
}
