// Stand-in for the Bluetooth button SDK's manager (Flic2Manager; not served here): a device stand-in holding
// the paired buttons (kept in the app's SharedPreferences), scanning finds standin.DeviceControl.offeredButtons.
package E3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import scan.ScanRequest;
import standin.DeviceControl;

public final class A {
    /** Scan results given to ScanRequest.onComplete. */
    public static final int SCAN_SUCCESS = 0, SCAN_ALREADY_RUNNING = 1, SCAN_NO_NEW_BUTTONS = 4;

    private static A instance;

    /** The app context. */
    public final Context d;
    /** Posts to the manager's thread (the main thread). */
    public final Poster c;
    /** The paired buttons. */
    public final LinkedList<k_2> h = new LinkedList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SharedPreferences store;
    private boolean scanning;

    private A(Context context) {
        this.d = context.getApplicationContext();
        this.c = new Poster(handler);
        this.store = d.getSharedPreferences("flic2", Context.MODE_PRIVATE);
        try {
            JSONObject saved = new JSONObject(store.getString("buttons", "{}"));
            for (Iterator<String> it = saved.keys(); it.hasNext(); ) {
                String address = it.next();
                JSONObject o = saved.getJSONObject(address);
                h.add(new k_2(this, address, o.getString("name"), o.getInt("battery")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("unreadable button store", e);
        }
    }

    /** Initialises the manager for this app (again for a new app) and returns it. */
    public static synchronized A init(Context context) {
        if (instance == null || instance.d != context.getApplicationContext()) instance = new A(context);
        return instance;
    }

    /** The manager; init must have been called. */
    public static synchronized A g() {
        if (instance == null) throw new IllegalStateException("Flic2Manager is not initialized");
        return instance;
    }

    /** Runs r on the manager's thread (now if already on it). */
    public void i(Runnable r) {
        if (Looper.myLooper() == handler.getLooper()) r.run();
        else handler.post(r);
    }

    public List<k_2> getButtons() {
        synchronized (h) {
            return new ArrayList<>(h);
        }
    }

    /** Looks for a button in public mode among those the device offers; reports to request. */
    public void startScan(ScanRequest request) {
        if (scanning) {
            request.onComplete(SCAN_ALREADY_RUNNING, null);
            return;
        }
        scanning = true;
        handler.post(() -> {
            scanning = false;
            for (String[] offered : new ArrayList<>(DeviceControl.offeredButtons)) {
                k_2 known = find(offered[1]);
                if (known != null) {
                    request.onDiscoveredAlreadyPairedButton(known);
                    continue;
                }
                request.onDiscovered(offered[1]);
                k_2 button = new k_2(this, offered[1], offered[0], Integer.parseInt(offered[2]));
                synchronized (h) {
                    h.add(button);
                }
                save();
                request.onComplete(SCAN_SUCCESS, button);
                return;
            }
            request.onComplete(SCAN_NO_NEW_BUTTONS, null);
        });
    }

    private k_2 find(String address) {
        for (k_2 b : getButtons()) if (b.b.equals(address)) return b;
        return null;
    }

    /** Writes the paired buttons (name, battery) to the store. */
    void save() {
        JSONObject all = new JSONObject();
        try {
            for (k_2 b : getButtons()) {
                all.put(b.b, new JSONObject().put("name", b.getName()).put("battery", b.getBatteryLevel()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        store.edit().putString("buttons", all.toString()).commit();
    }

    /** Hands a press from the device controls to the first connected button. */
    void press(String kind) {
        for (k_2 b : getButtons()) {
            if (b.isConnected()) {
                b.press(kind);
                return;
            }
        }
    }

    /** Points the device controls' presses at this manager while a button is connected. */
    void updatePressRoute() {
        boolean any = false;
        for (k_2 b : getButtons()) any |= b.isConnected();
        DeviceControl.buttonPresses = any ? kind -> i(() -> press(kind)) : null;
    }

    /** Posts runnables to the manager's thread. */
    public static final class Poster {
        private final Handler handler;

        Poster(Handler handler) {
            this.handler = handler;
        }

        public void a(Runnable r) {
            handler.post(r);
        }
    }
}
