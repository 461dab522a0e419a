package app.alert;

import android.content.Context;

import alert.AedDevice;

/** Shows a defibrillator: the map on its position. */
public final class AedScreens {
    private AedScreens() {
    }

    public static void showDevice(AedDevice device, Context context) {
        AlertScreen2.openDefibrillatorInMaps(device, context);
    }
}
