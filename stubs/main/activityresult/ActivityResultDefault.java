// Stand-in name for androidx.activity.result.ActivityResult, built (data, resultCode); the class results are made of.
package activityresult;

import android.content.Intent;

public final class ActivityResultDefault extends f.a_2 {
    public ActivityResultDefault(Intent data, int resultCode) {
        super(resultCode, data);
    }
}
