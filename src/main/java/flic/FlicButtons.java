// The app's paired Bluetooth buttons under the code's name: a thin alias of flicbuttons.FlicManager.
package flic;

import java.util.List;

import E3.k_2;
import flicbuttons.FlicManager;

public final class FlicButtons {
    private FlicButtons() {}

    public static List<k_2> buttons() {
        return FlicManager.buttons();
    }
}
