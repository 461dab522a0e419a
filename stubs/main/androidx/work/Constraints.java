// Stand-in for androidx.work.Constraints (work-runtime, an AAR not served here).
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Collections;
import java.util.Set;

/**
 * What must hold before work runs. Only the network type is checked here (the app asks for no
 * other constraint); the other fields are kept as given.
 */
public class Constraints {
    public static final Constraints NONE = new Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, Collections.emptySet());

    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set<?> contentUriTriggers;

    public Constraints(NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
                       boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
                       long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    public NetworkType getRequiredNetworkType() {
        return requiredNetworkType;
    }

    public boolean hasContentUriTriggers() {
        return !contentUriTriggers.isEmpty();
    }

    /** Whether the device's active network satisfies the required network type now. */
    public boolean areMet(Context context) {
        // The library's Constraints has no such check; this one tests only the network type,
        // against the active network at the moment of the call.
        if (requiredNetworkType == NetworkType.NOT_REQUIRED) return true;
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        if (cm == null) return false;
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        if (caps == null) {
            // Without capabilities, fall back to the (older) active network info.
            @SuppressWarnings("deprecation")
            android.net.NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected() && requiredNetworkType == NetworkType.CONNECTED;
        }
        if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return false;
        switch (requiredNetworkType) {
            case UNMETERED:
            case TEMPORARILY_UNMETERED:
                return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            case NOT_ROAMING:
                return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
            case METERED:
                return !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            default:
                return true;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Constraints)) return false;
        Constraints c = (Constraints) o;
        return requiredNetworkType == c.requiredNetworkType && requiresCharging == c.requiresCharging
                && requiresDeviceIdle == c.requiresDeviceIdle && requiresBatteryNotLow == c.requiresBatteryNotLow
                && requiresStorageNotLow == c.requiresStorageNotLow
                && contentTriggerUpdateDelayMillis == c.contentTriggerUpdateDelayMillis
                && contentTriggerMaxDelayMillis == c.contentTriggerMaxDelayMillis
                && contentUriTriggers.equals(c.contentUriTriggers);
    }

    @Override
    public int hashCode() {
        // Only the network type and content triggers are hashed, where the library mixes in every
        // field; objects that are equal by equals still hash alike.
        return requiredNetworkType.hashCode() * 31 + contentUriTriggers.hashCode();
    }

    public static final class Builder {
        private NetworkType networkType = NetworkType.NOT_REQUIRED;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        public Constraints build() {
            // Unlike the library's builder, only the network type can be set here; every other
            // field takes the value it has in NONE.
            return new Constraints(networkType, false, false, false, false, -1L, -1L, Collections.emptySet());
        }
    }
}
