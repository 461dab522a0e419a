// Stand-in name for androidx.activity.result.contract.ActivityResultContracts.* chosen by kind.
package g;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** kind 0: RequestMultiplePermissions, 1: RequestPermission, 2: StartActivityForResult. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract delegate;

    public a_2(int kind) {
        // Any kind other than 0 or 1, including negatives, gets StartActivityForResult, not just
        // 2.
        switch (kind) {
            case 0: delegate = new ActivityResultContracts.RequestMultiplePermissions(); break;
            case 1: delegate = new ActivityResultContracts.RequestPermission(); break;
            default: delegate = new ActivityResultContracts.StartActivityForResult(); break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }
}
