// Stand-in tooling (not app code): the push channel behind the Firebase Messaging stand-in. Talks to the
// server stand-in whose base URL is the system property ixnonex.api.base (unset or the production URL:
// no server, no network calls), and delivers data messages to the app's messaging service.
package standin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import remote.RemoteMessage;

public final class Push {
    private Push() {}

    public static final String ACTION = "com.google.firebase.MESSAGING_EVENT";
    private static final String PRODUCTION = "https://api.service.example";

    private static volatile Context app;
    private static Thread poller;

    /** The server stand-in's base URL, or null when there is none. */
    public static String base() {
        String b = System.getProperty("ixnonex.api.base");
        if (b == null || b.isEmpty() || b.startsWith(PRODUCTION)) return null;
        return b.endsWith("/") ? b.substring(0, b.length() - 1) : b;
    }

    /**
     * Starts the channel for this app (once per app): gives out the token (to the messaging service that
     * is starting, else to the one the manifest declares), then polls the server.
     */
    public static void start(Context context) {
        Context appContext = context.getApplicationContext();
        Class<? extends FirebaseMessagingService> announceTo =
                context instanceof FirebaseMessagingService ? ((FirebaseMessagingService) context).getClass() : null;
        boolean fresh;
        synchronized (Push.class) {
            fresh = app != appContext;
            app = appContext;
            if (poller == null) {
                poller = new Thread(Push::pollLoop, "push-poller");
                poller.setDaemon(true);
                poller.start();
            }
        }
        if (fresh && isNewToken(appContext)) {
            onMain(() -> newToken(appContext, announceTo != null ? announceTo : messagingService(appContext)));
        }
    }

    /** This install's token: a random id made once and kept in the app's SharedPreferences. */
    public static synchronized String token(Context context) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).putBoolean("announced", false).commit();
        }
        return token;
    }

    private static synchronized boolean isNewToken(Context context) {
        token(context);
        SharedPreferences prefs = prefs(context);
        if (prefs.getBoolean("announced", false)) return false;
        prefs.edit().putBoolean("announced", true).commit();
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("standin_push", Context.MODE_PRIVATE);
    }

    /** Subscribes (or unsubscribes) this install's token to a topic on the server; nothing without one. */
    public static void topic(Context context, String topic, boolean subscribe) throws IOException {
        String base = base();
        if (base == null) return;
        try {
            String body = new JSONObject().put("token", token(context)).put("topic", topic).toString();
            http("POST", base + (subscribe ? "/push/subscribe" : "/push/unsubscribe"), body);
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    private static void pollLoop() {
        while (true) {
            try {
                Thread.sleep(500);
                String base = base();
                Context context = app;
                if (base == null || context == null) continue;
                String url = base + "/push/poll?token=" + URLEncoder.encode(token(context), "UTF-8");
                JSONArray messages = new JSONArray(http("GET", url, null));
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject o = messages.getJSONObject(i);
                    Map<String, String> data = new HashMap<>();
                    for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                        String k = keys.next();
                        data.put(k, o.isNull(k) ? null : String.valueOf(o.get(k)));
                    }
                    onMain(() -> deliver(context, data));
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                // server away or a bad answer: try again on the next round
            }
        }
    }

    private static String http(String method, String url, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream s = in) {
                s.transferTo(buf);
            }
        }
        String text = buf.toString("UTF-8");
        if (code >= 400) throw new IOException("HTTP " + code + " from " + url + ": " + text);
        return text;
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Delivers a data message to the service the manifest declares for MESSAGING_EVENT. */
    public static void deliver(Context context, Map<String, String> data) {
        deliver(context, messagingService(context), data);
    }

    /** Delivers a data message to the given messaging service (created, called, destroyed). */
    public static void deliver(Context context, Class<? extends FirebaseMessagingService> service, Map<String, String> data) {
        withService(service, s -> s.onMessageReceived(new RemoteMessage(data)));
    }

    /** Hands this install's token to the app's messaging service (onNewToken). */
    public static void newToken(Context context) {
        newToken(context, messagingService(context));
    }

    public static void newToken(Context context, Class<? extends FirebaseMessagingService> service) {
        String token = token(context);
        withService(service, s -> s.onNewToken(token));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends FirebaseMessagingService> messagingService(Context context) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no service declared for " + ACTION);
        try {
            return (Class<? extends FirebaseMessagingService>) Class.forName(found.get(0).serviceInfo.name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the service the way the host (Robolectric) creates services, runs call, then destroys it. */
    private static void withService(Class<? extends FirebaseMessagingService> service, Consumer<FirebaseMessagingService> call) {
        Object controller;
        FirebaseMessagingService s;
        try {
            controller = Class.forName("org.robolectric.Robolectric").getMethod("buildService", Class.class).invoke(null, service);
            controller.getClass().getMethod("create").invoke(controller);
            s = (FirebaseMessagingService) controller.getClass().getMethod("get").invoke(controller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + service.getName(), e);
        }
        try {
            call.accept(s);
        } finally {
            try {
                controller.getClass().getMethod("destroy").invoke(controller);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
