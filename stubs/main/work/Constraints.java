// Stand-in name for androidx.work.Constraints, built with the network type as its code (ordinal + 1).
package work;

import androidx.work.NetworkType;

import java.util.Set;

public class Constraints extends androidx.work.Constraints {
    public Constraints(int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
                       boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
                       long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        // Takes an int code rather than a NetworkType: code n picks values()[n - 1], so 0 throws.
        super(NetworkType.values()[networkType - 1], requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
