// The app's wrapper over the Bluetooth button SDK (E3.* stand-in): starts it, keeps each button's name,
// battery and last contact in the app's preferences (key "flic"), and turns presses into alerts.
package flicbuttons;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.function.Consumer;

import E3.A;
import E3.k_2;

public final class FlicManager {
    private FlicManager() {}

    private static final int LOW_BATTERY_ID = 1020, NOTICE_ID = 1021, TEST_PRESS_ID = 1022;

    public static Application app;

    /** Sends an SOS (true: discreet); the app plugs its alert sending in here. */
    public static volatile Consumer<Boolean> alertSender;

    private static final k_2.Listener listener = new k_2.Listener() {
        @Override
        public void onReady(k_2 button, long timestamp) {
            update(button.b, "readyAt", timestamp);
        }

        @Override
        public void onBatteryLevelUpdated(k_2 button, int percent) {
            update(button.b, "battery", percent);
            update(button.b, "batteryAt", System.currentTimeMillis());
        }

        @Override
        public void onButtonSingleOrDoubleClickOrHold(k_2 button, boolean single, boolean dbl, boolean hold) {
            // A single press does nothing, to avoid false alerts.
            if (single) return;
            String until = prefs(app).getString("flicTestUntil", null);
            if (until != null && System.currentTimeMillis() < Long.parseLong(until)) {
                post(app, TEST_PRESS_ID, "Essai du bouton réussi",
                        (dbl ? "Deux appuis reçus" : "Appui long reçu") + " de « " + displayName(button) + " ». Aucune alerte envoyée.");
                return;
            }
            Consumer<Boolean> sender = alertSender;
            if (sender == null) throw new IllegalStateException("no alert sender is set");
            sender.accept(hold);
        }
    };

    /** Starts the button SDK for the app and listens to every paired button. */
    public static void start(Application application) {
        app = application;
        A.init(application);
        List<k_2> buttons = buttons();
        for (k_2 b : buttons) listen(b);
        if (!buttons.isEmpty()) startService();
    }

    /** A button was just paired: kept in the app's list, listened to, and the keep-alive service started. */
    public static void paired(k_2 button) {
        update(button.b, "name", button.getName());
        listen(button);
        startService();
    }

    private static void listen(k_2 button) {
        button.addListener(listener);
        button.connect();
    }

    private static void startService() {
        app.startForegroundService(new Intent().setClassName(app, "fr.ixnonex.flic.FlicService"));
    }

    public static List<k_2> buttons() {
        return A.g().getButtons();
    }

    public static String displayName(k_2 button) {
        String name = button.getName();
        return name != null && !name.isEmpty() ? name : "Bouton " + button.b;
    }

    public static boolean isConnected(k_2 button) {
        return button.isConnected();
    }

    public static void reportLowBattery(String name, int percent) {
        post(app, LOW_BATTERY_ID, "Pile du bouton Flic faible",
                "« " + name + " » : pile à " + percent + " %. Remplacez-la (CR2032).");
    }

    public static void showNotification(String title, String text, Context context) {
        post(context, NOTICE_ID, title, text);
    }

    private static void post(Context context, int id, String title, String text) {
        Notification n = new Notification.Builder(context, "info_v2")
                .setSmallIcon(fr.ixnonex.R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .build();
        context.getSystemService(NotificationManager.class).notify(id, n);
    }

    /** The app's preferences (the default file), which hold the "flic" object: address -> fields. */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The "flic" entry of one button (empty when none). */
    public static JSONObject entry(Context context, String address) {
        try {
            JSONObject all = new JSONObject(prefs(context).getString("flic", "{}"));
            JSONObject o = all.optJSONObject(address);
            return o != null ? o : new JSONObject();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized void update(String address, String field, Object value) {
        SharedPreferences prefs = prefs(app);
        try {
            JSONObject all = new JSONObject(prefs.getString("flic", "{}"));
            JSONObject o = all.optJSONObject(address);
            if (o == null) o = new JSONObject();
            all.put(address, o.put(field, value));
            prefs.edit().putString("flic", all.toString()).commit();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
