package app.alert;

import android.content.Context;

/** Opens web pages in the phone's browser; each address opened is also published on events. */
public final class UrlOpener {
    /** The addresses opened, in order (no replay). */
    public static final flow.J_2 events = new flow.J_2();

    private UrlOpener() {
    }

    public static void open(Context context, String url) {
        events.tryEmit(url);
        AppStartup.openUrl(context, url);
    }
}
