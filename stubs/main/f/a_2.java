// Stand-in name for androidx.activity.result.ActivityResult (g = result code, h = data).
package f;

import android.content.Intent;

public class a_2 extends activity.LaunchResult {
    public final int g;
    public final Intent h;

    public a_2(int resultCode, Intent data) {
        super(resultCode, data);
        this.g = resultCode;
        this.h = data;
    }
}
