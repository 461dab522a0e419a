package app.alert;

import android.content.Context;

import app.commune.TermsKt;
import app.commune.Upcoming;

/** Kind 6: opens the page of the upcoming terms (only the service's own address, see sanitizeCguUrl). */
public final class ContextActions implements functions.Callback {
    public final Context context;
    public final Upcoming upcoming;
    public final int kind;

    public ContextActions(Context context, Upcoming upcoming, int kind) {
        this.context = context;
        this.upcoming = upcoming;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppStartup.openUrl(this.context, TermsKt.sanitizeCguUrl(this.upcoming.url));
        return G3.p_2.a;
    }
}
