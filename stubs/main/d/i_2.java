// Stand-in name for androidx.activity.compose.ManagedActivityResultLauncher (a = launch).
package d;

public interface i_2<I> {
    void launch(I input);

    default void a(I input) {
        launch(input);
    }
}
