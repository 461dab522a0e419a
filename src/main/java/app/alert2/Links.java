package app.alert2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link in the app that handles it; a bare phone number opens the dialer. */
public final class Links {
    private Links() {}

    public static void open(Context context, String link) {
        boolean phone = !link.contains(":");
        Intent intent = new Intent(phone ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, Uri.parse(phone ? "tel:" + link : link));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the phone handles it.
        }
    }
}
