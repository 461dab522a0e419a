// Stand-in for androidx.activity.result.contract.ActivityResultContract (activity, an AAR not served here).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/** How an input becomes an Intent to launch, and how the activity's answer becomes the output. */
public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    /** An answer known without launching anything (e.g. permissions already granted), or null. */
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return null;
    }

    public static final class SynchronousResult<T> {
        private final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
