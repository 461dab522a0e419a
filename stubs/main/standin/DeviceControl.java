// Stand-in tooling (not app code): what the start's steps hand to the device stand-ins
// (barcode scanner, Bluetooth buttons) that this machine lacks.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class DeviceControl {
    private DeviceControl() {}

    /** What the next barcode scan reads (`scan TEXT`); null: the scan is cancelled. */
    public static volatile String nextScan;

    /** Buttons a Bluetooth scan finds: {name, address, battery percent}. */
    public static final List<String[]> offeredButtons = new ArrayList<>();

    /** Set by the button SDK stand-in: receives "single", "double" or "long" (`button KIND`). */
    public static volatile Consumer<String> buttonPresses;

    public static void pressButton(String kind) {
        Consumer<String> c = buttonPresses;
        if (c == null) throw new IllegalStateException("no Bluetooth button is paired");
        c.accept(kind);
    }
}
