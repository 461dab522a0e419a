// Stand-in for the Bluetooth button SDK's button (Flic2Button; not served here): one paired button.
package E3;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class k_2 {
    public final A manager;
    /** The button's Bluetooth address. */
    public final String b;
    private final String name;
    private int battery;
    private boolean connected;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    k_2(A manager, String address, String name, int battery) {
        this.manager = manager;
        this.b = address;
        this.name = name;
        this.battery = battery;
    }

    public String getBdAddr() {
        return b;
    }

    public String getName() {
        return name;
    }

    /** Battery percent, as last reported by the button. */
    public int getBatteryLevel() {
        return battery;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Connects (the stand-in's buttons are always in range): ready, then a battery report. */
    public void connect() {
        manager.i(() -> {
            if (connected) return;
            connected = true;
            manager.updatePressRoute();
            long now = System.currentTimeMillis();
            for (Listener l : listeners) l.onReady(this, now);
            for (Listener l : listeners) l.onBatteryLevelUpdated(this, battery);
        });
    }

    public void disconnectOrAbortPendingConnection() {
        manager.i(() -> {
            if (!connected) return;
            connected = false;
            manager.updatePressRoute();
            for (Listener l : listeners) l.onDisconnect(this);
        });
    }

    /** A press: "single", "double" or "long" (a hold). */
    void press(String kind) {
        boolean single = kind.equals("single"), dbl = kind.equals("double"), hold = kind.equals("long");
        if (!single && !dbl && !hold) throw new IllegalArgumentException("unknown press: " + kind);
        for (Listener l : listeners) l.onButtonSingleOrDoubleClickOrHold(this, single, dbl, hold);
    }

    /** What the app hears from a button. */
    public abstract static class Listener {
        public void onReady(k_2 button, long timestamp) {}

        public void onBatteryLevelUpdated(k_2 button, int percent) {}

        public void onDisconnect(k_2 button) {}

        public void onButtonSingleOrDoubleClickOrHold(k_2 button, boolean isSingleClick, boolean isDoubleClick, boolean isHold) {}
    }
}
