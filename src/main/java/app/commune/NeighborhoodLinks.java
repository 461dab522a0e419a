package app.commune;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

/** Addresses of the neighbourhoods' pages on the neighbourhood-watch site. */
public final class NeighborhoodLinks {
    /** The neighbourhoods listed on the site (none known to this build). */
    public static final List<NeighborhoodEntry> entries = Collections.emptyList();

    private NeighborhoodLinks() {
    }

    /** The page of the neighbourhood whose id is slug. */
    public static String pageUrl(String slug) {
        return "https://vigie-quartier.example/" + Uri.encode(slug);
    }
}
