// The start's run (not app code): one Robolectric "test", run by Start.main through JUnitCore (its name keeps
// surefire away), that creates the manifest's App, launches MainActivity (or the first step's intent/activity),
// prints the screen, then plays the steps file one line at a time, printing the screen after each:
//   tap TEXT | type LABEL TEXT | back | wait SECONDS | intent ACTION [k=v...] | open ACTIVITY [k=v...]
//   location LAT LON [ACCURACY] | notifications | press ACTION-OR-TITLE | scan TEXT | button single|double|long
//   button offer NAME ADDRESS BATTERY
//   grant PERMISSION | admin PATH [JSON] | token (the push service hands the app its token)
//   widget | widget tap   (the app's home-screen widget, placed on first use: its texts, or a tap on it)
//   contact NAME NUMBER (the system's contact picker returns that contact)   (LABEL/TEXT may be "quoted"; lines starting with # are comments)
// Activities and services that the app starts are launched here, as the system would.
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.DeviceControl;
import standin.ScreenDump;

/**
 * Plays a scripted session against the app inside one Robolectric run: run reads the steps file
 * and opens the first screen, then hands each line to step, which plays it through play, lets
 * queued work run with settle and prints the screen. settle and waitFor idle the main looper and
 * call followStarts, which launches the activities and services the app asked for. followStarts
 * and launch both call closeFinished, which removes finished activities, so the activities list
 * acts as the back stack with its top last. Each step runs inside guarded, so a failing step is
 * printed and the run goes on.
 */
@RunWith(StartRun.Runner.class)
public class StartRun {
    static final String APP = "fr.ixnonex.App", MAIN = "fr.ixnonex.ui.MainActivity";

    /** Runs with the manifest's App when it is compiled, else with a plain Application (said at start-up). */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Runner::config).build());
        }

        private static Config config() {
            Config.Builder c = Config.Builder.defaults();
            try {
                Class.forName(APP, false, StartRun.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                c.setApplication(Application.class);
            }
            return c.build();
        }
    }

    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private Application app;
    private int startId;

    @Test
    public void run() throws Exception {
        standin.KeyStoreProvider.install();
        // No sound can be decoded here: every sound the app plays lasts 30 s of the looper's clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        app = RuntimeEnvironment.getApplication();
        // The phone is online: its network reaches the internet (the server).
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        if (!app.getClass().getName().equals(APP)) {
            say(APP + " is not compiled yet (still in pending/): running with " + app.getClass().getName());
        }
        List<String> steps = new ArrayList<>();
        String file = System.getProperty("steps", "").trim();
        if (!file.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                if (!line.isBlank() && !line.trim().startsWith("#")) steps.add(line.trim());
            }
        }
        // The first screen: MainActivity, or what the first step opens.
        if (!steps.isEmpty() && (steps.get(0).startsWith("intent ") || steps.get(0).startsWith("open "))) {
            step(steps.remove(0));
        } else {
            Class<?> main = appClass(MAIN);
            if (main == null) say(MAIN + " is not compiled yet (still in pending/): no screen to show");
            else guarded("launch " + MAIN, () -> launch(main, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
            settle();
            printScreen();
        }
        for (String s : steps) step(s);
        say("steps done");
    }

    // ---- steps ----

    private void step(String line) {
        System.out.println();
        System.out.println("== " + line);
        guarded(line, () -> play(line));
        settle();
        if (!line.startsWith("notifications") && !line.startsWith("admin") && !line.equals("widget")) printScreen();
    }

    private void play(String line) throws Exception {
        List<String> w = words(line);
        String verb = w.get(0), rest = w.size() > 1 ? String.join(" ", w.subList(1, w.size())) : "";
        switch (verb) {
            case "tap": tap(rest); break;
            case "type": type(w.get(1), w.size() > 2 ? String.join(" ", w.subList(2, w.size())) : ""); break;
            case "back": back(); break;
            case "wait": waitFor(Double.parseDouble(rest)); break;
            case "intent": {
                Class<?> main = appClass(MAIN);
                if (main == null) { say("cannot: " + MAIN + " is not compiled yet"); return; }
                launch(main, extras(new Intent(w.get(1)).setClassName(app, MAIN), w.subList(2, w.size())));
                break;
            }
            case "open": {
                String name = w.get(1);
                Class<?> cls = null;
                for (String p : new String[] {"", "fr.ixnonex.", "fr.ixnonex.ui.", "fr.ixnonex.sos."}) {
                    if (cls == null) cls = appClass(p + name);
                }
                if (cls == null) { say("cannot: no activity class " + name + " (or it is not compiled yet)"); return; }
                launch(cls, extras(new Intent().setClassName(app, cls.getName()), w.subList(2, w.size())));
                break;
            }
            case "location": location(Double.parseDouble(w.get(1)), Double.parseDouble(w.get(2)),
                    w.size() > 3 ? Float.parseFloat(w.get(3)) : 10f); break;
            case "notifications": notifications(); break;
            case "press": press(rest); break;
            case "scan": DeviceControl.nextScan = rest; say("the next barcode scan reads \"" + rest + "\""); break;
            case "button":
                if (w.get(1).equals("offer")) {
                    // button offer NAME ADDRESS BATTERY: a button in pairing mode that the next scan finds
                    DeviceControl.offeredButtons.add(new String[] {w.get(2), w.get(3), w.get(4)});
                    say("a Bluetooth scan now finds \"" + w.get(2) + "\" (" + w.get(3) + ", battery " + w.get(4) + " %)");
                    break;
                }
                try {
                    DeviceControl.pressButton(rest);
                } catch (IllegalStateException e) {
                    say("cannot: " + e.getMessage());
                }
                break;
            case "widget": widget(rest.equals("tap")); break;
            case "contact": contact(w.get(1), w.get(2)); break;
            case "token": standin.Push.newToken(app); say("the push service gave this install its token"); break;
            case "grant": {
                String p = rest.contains(".") ? rest : "android.permission." + rest;
                shadowOf(app).grantPermissions(p);
                // "Install unknown apps" is a per-app switch, not a runtime permission.
                if (p.equals(Manifest.permission.REQUEST_INSTALL_PACKAGES)) shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
                say("granted " + p);
                break;
            }
            case "admin": {
                // The JSON is taken as written (the quotes are its own).
                String json = line.substring(line.indexOf(w.get(1)) + w.get(1).length()).trim();
                admin(w.get(1), json.isEmpty() ? null : json);
                break;
            }
            default: say("cannot: unknown step \"" + verb + "\"");
        }
    }

    private void tap(String text) {
        List<View> found = findAll(text, false);
        if (found.isEmpty()) { say("cannot: no view with text or description \"" + text + "\" on screen"); return; }
        // The first of them that takes a tap: a page title that repeats a button's text takes none.
        View target = null;
        for (int i = 0; i < found.size() && target == null; i++) {
            target = found.get(i);
            while (target != null && !(target.hasOnClickListeners() && target.isClickable())) {
                // A label beside a lone control (a switch's row) taps that control.
                List<View> controls = new ArrayList<>();
                tappables(target, controls);
                if (controls.size() == 1) { target = controls.get(0); break; }
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
        }
        if (target == null) { say("cannot: \"" + text + "\" is on screen but nothing there can be tapped"); return; }
        if (!target.isEnabled()) { say("cannot: \"" + text + "\" is disabled"); return; }
        // performClick calls the click listener directly, with no touch events, so it reaches a
        // view even where a window or view above would cover it on a real screen.
        target.performClick();
    }

    private static void tappables(View v, List<View> out) {
        if (v.hasOnClickListeners() && v.isClickable()) out.add(v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tappables(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void type(String label, String text) {
        View v = find(label, true);
        if (v == null) { say("cannot: no text field labelled \"" + label + "\" on screen"); return; }
        EditText e = (EditText) v;
        e.requestFocus();
        // The whole text is set at once and no key events are sent, unlike typing on a keyboard,
        // so code that listens for single keys sees nothing.
        e.setText(text);
        e.setSelection(e.getText().length());
    }

    private void back() {
        List<View> roots = ScreenDump.roots();
        if (roots.isEmpty()) { say("cannot: nothing on screen"); return; }
        View top = roots.get(roots.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Moves Robolectric's clock by small slices, idling the main looper, with a short real pause between. */
    private int widgetId;

    @SuppressWarnings("unchecked")
    private void widget(boolean tap) {
        AppWidgetManager m = AppWidgetManager.getInstance(app);
        if (widgetId == 0) {
            Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) appClass("fr.ixnonex.sos.SosWidget");
            // The widget is placed once, at the first widget step, with the sos_widget layout, and
            // later widget steps reuse the same id.
            widgetId = shadowOf(m).createWidget(provider, app.getResources().getIdentifier("sos_widget", "layout", app.getPackageName()));
        }
        View root = shadowOf(m).getViewFor(widgetId);
        if (tap) {
            root.findViewById(app.getResources().getIdentifier("widget_root", "id", app.getPackageName())).performClick();
            return;
        }
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        say("widget: " + String.join(" | ", texts));
    }

    /** The system's contact picker answers the app's pending pick with a data row holding NAME and NUMBER. */
    private void contact(String name, String number) {
        Activity top = activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
        ShadowActivity.IntentForResult asked = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
        while (asked != null && !Intent.ACTION_PICK.equals(asked.intent.getAction())) asked = shadowOf(top).getNextStartedActivityForResult();
        if (asked == null) { say("cannot: the app has not asked to pick a contact"); return; }
        // This provider answers every query, whatever its URI, selection or arguments, with one
        // row: NAME and NUMBER in their columns and null in all others. The real contacts provider
        // would return only the row that matches the picked id.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
                MatrixCursor c = new MatrixCursor(columns);
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = columns[i].equals(ContactsContract.Contacts.DISPLAY_NAME) ? name : columns[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? number : null;
                }
                c.addRow(row);
                return c;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // The picked data row is always id 1, because no real contacts table exists here.
        Uri picked = ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, 1);
        shadowOf(top).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
        say("the contact picker returned " + name + " (" + number + "): " + picked);
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private void waitFor(double seconds) throws InterruptedException {
        // Time moves in 100 ms slices of the looper's clock, so a wait is rounded to a tenth of a
        // second: wait 2.26 gives 23 slices (2.3 s), and wait 0.04 gives none, so no time passes.
        long slices = Math.round(seconds * 10);
        for (long i = 0; i < slices; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            followStarts();
            Thread.sleep(25);
        }
    }

    private void location(double lat, double lon, float accuracy) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(provider, true);
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lon);
            l.setAccuracy(accuracy);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).setLastKnownLocation(provider, l);
            shadowOf(lm).simulateLocation(l);
        }
        say("location " + lat + ", " + lon + " (±" + accuracy + " m), location permissions granted");
    }

    private void notifications() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] all = shadowOf(nm).getActiveNotifications();
        if (all.length == 0) say("no notification");
        for (StatusBarNotification sbn : all) {
            Notification n = sbn.getNotification();
            System.out.println("notification #" + sbn.getId() + (sbn.getTag() != null ? " tag=" + sbn.getTag() : "")
                    + " [" + n.getChannelId() + "] " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " — " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + (n.fullScreenIntent != null ? "  (full-screen)" : ""));
            if (n.actions != null) {
                for (Notification.Action a : n.actions) System.out.println("    action: " + a.title);
            }
        }
    }

    /** Sends a notification action's PendingIntent (by its title), else taps the notification with that title. */
    private void press(String text) throws Exception {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification sbn : shadowOf(nm).getActiveNotifications()) {
            Notification n = sbn.getNotification();
            if (n.actions == null) continue;
            for (Notification.Action a : n.actions) {
                if (a.title != null && a.title.toString().equals(text)) { send(a.actionIntent); return; }
            }
        }
        for (StatusBarNotification sbn : shadowOf(nm).getActiveNotifications()) {
            Notification n = sbn.getNotification();
            CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            if (title != null && title.toString().equals(text)) {
                PendingIntent pi = n.contentIntent != null ? n.contentIntent : n.fullScreenIntent;
                if (pi == null) { say("cannot: that notification opens nothing"); return; }
                if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(sbn.getTag(), sbn.getId());
                send(pi);
                return;
            }
        }
        say("cannot: no notification action or notification titled \"" + text + "\"");
    }

    private void send(PendingIntent pi) throws PendingIntent.CanceledException {
        if (pi == null) { say("cannot: no intent behind it"); return; }
        pi.send();
    }

    /** A POST (or GET without a body) to the server's path, e.g. `admin /admin/test {"scheduled":true}`. */
    private void admin(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ixnonex.api.base") + path).openConnection();
        c.setRequestMethod(json == null ? "GET" : "POST");
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            say("server " + status + ": " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    // ---- activities and services the app starts ----

    private void launch(Class<?> cls, Intent intent) {
        closeFinished();
        ActivityController<? extends Activity> top = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        // A launch of the class already on top reuses that instance through onNewIntent, whatever
        // the intent's flags or the manifest's launch mode; Android's standard mode would instead
        // create a second instance above it.
        if (top != null && top.get().getClass() == cls) {
            top.newIntent(intent);
            return;
        }
        if (top != null) {
            // As the system does for a stopped activity, its window is no longer shown.
            top.pause().stop();
            top.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
        }
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) cls, intent);
        activities.add(c);
        c.setup();
        say("opened " + cls.getSimpleName());
    }

    /** The text a share sheet (chooser) would show, so a second phone's steps can use it. */
    private static String shared(Intent i) {
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = (inner != null ? inner : i).getStringExtra(Intent.EXTRA_TEXT);
        return text != null ? " text \"" + text + "\"" : "";
    }

    /** Launches what the app asked the system to start, and closes finished activities. */
    private void followStarts() {
        // An intent that resolves to no class of this app, such as another app's screen or a share
        // sheet, is only printed, where Android would open that other app.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            Class<?> cls = resolve(i, true);
            if (cls != null) launch(cls, i);
            else say("the app asked the system to open: " + i + (i.getData() != null ? " " + i.getData() : "") + shared(i));
        }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            Class<?> cls = resolve(i, false);
            // A service intent that resolves outside the app, or to a class that is not a Service,
            // is dropped without a message, where Android would start the other package's service.
            if (cls == null || !Service.class.isAssignableFrom(cls)) continue;
            ServiceController<? extends Service> s = services.get(cls);
            if (s == null) {
                @SuppressWarnings("unchecked")
                ServiceController<? extends Service> created = Robolectric.buildService((Class<? extends Service>) cls, i);
                s = created;
                services.put(cls, s);
                s.create();
            }
            s.withIntent(i).startCommand(0, ++startId);
        }
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            Class<?> cls = resolve(i, false);
            ServiceController<? extends Service> s = cls == null ? null : services.remove(cls);
            if (s != null) s.destroy();
        }
        services.entrySet().removeIf(e -> {
            if (!shadowOf(e.getValue().get()).isStoppedBySelf()) return false;
            e.getValue().destroy();
            return true;
        });
        closeFinished();
    }

    /** Destroys finished activities; when the top one went, the one below comes back. */
    private void closeFinished() {
        int last = activities.size() - 1;
        boolean topClosed = false;
        for (int i = last; i >= 0; i--) {
            ActivityController<? extends Activity> c = activities.get(i);
            if (!c.get().isFinishing()) continue;
            if (i == last) {
                c.pause().stop();
                topClosed = true;
            }
            c.destroy();
            activities.remove(i);
            say("closed " + c.get().getClass().getSimpleName());
        }
        if (!topClosed) return;
        if (activities.isEmpty()) {
            say("the app has no screen left");
            return;
        }
        ActivityController<? extends Activity> back = activities.get(activities.size() - 1);
        back.restart().start().resume();
        back.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
    }

    private Class<?> resolve(Intent i, boolean activity) {
        String name = i.getComponent() != null ? i.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo ri = activity ? app.getPackageManager().resolveActivity(i, 0) : app.getPackageManager().resolveService(i, 0);
            if (ri != null && ri.activityInfo != null && ri.activityInfo.packageName.equals(app.getPackageName())) name = ri.activityInfo.name;
            if (ri != null && ri.serviceInfo != null && ri.serviceInfo.packageName.equals(app.getPackageName())) name = ri.serviceInfo.name;
        }
        return name == null ? null : appClass(name);
    }

    private static Class<?> appClass(String name) {
        try {
            return Class.forName(name, false, StartRun.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    // ---- helpers ----

    /** Lets queued work run: idles the main looper and follows started components, pausing for real I/O. */
    private void settle() {
        for (int i = 0; i < 10; i++) {
            guarded("idle", () -> {
                shadowOf(Looper.getMainLooper()).idle();
                followStarts();
            });
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The view showing TEXT (text or content description; else containing it), top window first. */
    private static View find(String text, boolean editTextByHint) {
        List<View> found = findAll(text, editTextByHint);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The views showing TEXT, else those containing it, top window first. */
    private static List<View> findAll(String text, boolean editTextByHint) {
        List<View> roots = new ArrayList<>(ScreenDump.roots()), found = new ArrayList<>();
        for (boolean exact : new boolean[] {true, false}) {
            for (int r = roots.size() - 1; r >= 0; r--) find(roots.get(r), text, exact, editTextByHint, found);
            if (!found.isEmpty()) break;
        }
        return found;
    }

    private static void find(View v, String text, boolean exact, boolean editTextByHint, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        List<CharSequence> labels = new ArrayList<>();
        if (editTextByHint) {
            if (v instanceof EditText) labels.addAll(Arrays.asList(((EditText) v).getHint(), v.getContentDescription()));
        } else {
            if (v instanceof TextView) labels.add(((TextView) v).getText());
            labels.add(v.getContentDescription());
        }
        for (CharSequence l : labels) {
            if (l == null) continue;
            String s = l.toString();
            if (exact ? s.equals(text) : s.toLowerCase().contains(text.toLowerCase())) { found.add(v); return; }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), text, exact, editTextByHint, found);
        }
    }

    private static Intent extras(Intent i, List<String> pairs) {
        for (String kv : pairs) {
            int eq = kv.indexOf('=');
            if (eq <= 0) continue;
            String k = kv.substring(0, eq), v = kv.substring(eq + 1);
            if (v.equals("true") || v.equals("false")) i.putExtra(k, Boolean.parseBoolean(v));
            else i.putExtra(k, v);
        }
        return i;
    }

    /** Words of a step; "double quotes" keep spaces inside one word. */
    private static List<String> words(String line) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false, any = false;
        for (char ch : line.toCharArray()) {
            if (ch == '"') { quoted = !quoted; any = true; continue; }
            if (Character.isWhitespace(ch) && !quoted) {
                if (any) out.add(cur.toString());
                cur.setLength(0);
                any = false;
            } else {
                cur.append(ch);
                any = true;
            }
        }
        if (any) out.add(cur.toString());
        return out;
    }

    private interface Action {
        void run() throws Exception;
    }

    private static void guarded(String what, Action a) {
        try {
            a.run();
        } catch (Throwable t) {
            say("\"" + what + "\" failed: " + t);
            StackTraceElement[] st = t.getStackTrace();
            for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("        at " + st[i]);
            for (Throwable c = t.getCause(); c != null && c != c.getCause(); c = c.getCause()) {
                System.out.println("    caused by " + c);
            }
        }
    }

    private static void printScreen() {
        String dump = ScreenDump.dump();
        System.out.println(dump.isEmpty() ? "(nothing on screen)" : dump.stripTrailing());
    }

    private static void say(String s) {
        System.out.println("[start] " + s);
    }
}
