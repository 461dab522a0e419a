// The app's record of each Bluetooth button's battery and last contact (written by flicbuttons.FlicManager).
package tracking;

import android.content.Context;

import org.json.JSONObject;

import flicbuttons.FlicManager;

public final class ButtonStatusTracker {
    private final Context context;

    public ButtonStatusTracker(Context context) {
        this.context = context;
    }

    /** Last battery percent the button reported, or null. */
    public Integer batteryLevel(String address) {
        JSONObject o = FlicManager.entry(context, address);
        return o.has("battery") ? o.optInt("battery") : null;
    }

    /** When the button last reported (its battery), in ms since the epoch, or null. */
    public Long lastSeen(String address) {
        JSONObject o = FlicManager.entry(context, address);
        return o.has("batteryAt") ? o.optLong("batteryAt") : null;
    }
}
