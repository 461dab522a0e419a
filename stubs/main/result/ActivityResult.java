// Stand-in name for androidx.activity.result.ActivityResult.
package result;

import android.content.Intent;

/**
 * Hands both arguments unchanged to the real ActivityResult.
 */
public class ActivityResult extends androidx.activity.result.ActivityResult {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
