// Stand-in name for androidx.activity.result.ActivityResult.
package activity;

import android.content.Intent;

public class LaunchResult extends result.ActivityResult {
    public LaunchResult(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
