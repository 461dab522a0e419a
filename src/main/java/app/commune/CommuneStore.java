package app.commune;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import storage.PreferenceStore;

/**
 * Stored commune values: the card, when it was issued, the postal codes,
 * and the notify hint.
 */
public final class CommuneStore {

    /**
     * Each store builds its own PreferenceStore from the given context.
     */
    public final PreferenceStore prefs;

    public CommuneStore(Context context) {
        this.prefs = new PreferenceStore(context);
    }

    /** Stores the commune card, or clears it when null. */
    public void setCommuneCard(String card) {
        prefs.put("commune.card", card);
    }

    /** Stores when the card was issued; zero or less clears it. */
    public void setCommuneCardAt(long at) {
        // Kept as decimal text, e.g. 1700000000 is stored as "1700000000".
        String value = at > 0 ? String.valueOf(at) : null;
        prefs.put("commune.cardAt", value);
    }

    /** Stores the postal codes joined by commas; a blank result clears them. */
    public void setPostalCodes(List<String> codes) {
        String joined = H3.m_2.x(codes, ",", null, null, null, 62);
        String value = c4.h_2.w(joined) ? null : joined;
        prefs.put("commune.postalCodes", value);
    }

    /** The stored notify hint: true for "1", false for "0", otherwise null. */
    public Boolean getNotifyKnown() {
        String value = prefs.get("notify.known");
        // areEqual is null-safe, so a missing key also gives null, keeping "unknown" apart from
        // false.
        return Intrinsics.areEqual(value, "1") ? Boolean.TRUE : (Intrinsics.areEqual(value, "0") ? Boolean.FALSE : null);
    }
}
