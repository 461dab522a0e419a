// Stand-in for androidx.core.content.IntentCompat.getParcelableExtra of a ringtone picker's answer (core, API 33 form).
package B0;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

public final class c_2 {
    private c_2() {}

    public static Object l(Intent data) {
        return data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.class);
    }
}
