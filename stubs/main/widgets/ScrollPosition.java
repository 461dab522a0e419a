// Stand-in for androidx.compose.foundation.ScrollState (Jetpack Compose, not served here): a name the code gives it.
package widgets;

public abstract class ScrollPosition {
    /** ScrollState.Saver: keeps the scroll value, restores a state at it. */
    public static final androidx.compose.runtime.saveable.Saver<androidx.compose.foundation.ScrollState, Integer> saver =
            new androidx.compose.runtime.saveable.Saver<androidx.compose.foundation.ScrollState, Integer>() {
                @Override
                public Integer save(androidx.compose.runtime.saveable.SaverScope scope, androidx.compose.foundation.ScrollState value) {
                    return value.getValue();
                }

                @Override
                public androidx.compose.foundation.ScrollState restore(Integer value) {
                    return new androidx.compose.foundation.ScrollState(value);
                }
            };
}
