/*
 * Decides which terms-of-use version a user must accept and builds the French texts shown around a
 * terms change. resolveTerms combines the user's accepted version, the server minimum and an
 * optional Upcoming change (as parsed by parseTermsInfo) with today's date from currentParisDate.
 * It returns either nothing to do, an Accept prompt, or an AlertInfo announcing the pending
 * change. Version order is the position in the shared versions list, and dates are compared as ISO
 * text. The formatting helpers turn a date into a sentence, a version into its change summary, and
 * a link into one that stays on the service's host.
 */
package app.commune;

import java.net.URI;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.json.JSONObject;

import app.alert2.ResultWrapper;
import basics.CheckResult;
import basics.Failure;
import checks.Intrinsics;
import collections.ListFactory;
import text.StringMatch;
import text.StringUtils;

public final class TermsKt {
    /**
     * Order matters: a version counts as later only by its index here, so a new version belongs at
     * the end; versions absent from this list are never later than anything.
     */
    public static final List versions = ListFactory.listOf(new String[]{"1.0", "1.1", "1.2", "1.3"});
    /**
     * Indexed by month value minus one, so month 8 maps to "août".
     */
    public static final List frenchMonths = ListFactory.listOf(new String[]{"janvier", "février", "mars", "avril", "mai", "juin", "juillet", "août", "septembre", "octobre", "novembre", "décembre"});

    /**
     * Returns an ISO yyyy-MM-dd string, whose text order matches date order; resolveTerms relies
     * on that when it compares it with an upcoming date.
     */
    public static String currentParisDate() {
        Instant now = Instant.now();
        String localDate = now.atZone(ZoneId.of("Europe/Paris")).toLocalDate().toString();
        return localDate;
    }

    // True when str is the same version as str2 or a later known one.
    public static boolean isLaterVersion(String str, String str2) {
        if (str == null || str2 == null) {
            return false;
        }
        if (str.equals(str2)) {
            return true;
        }
        List<String> versions2 = versions;
        // Example: "1.2" against "1.1" gives indices 2 and 1, so true; "1.0" against "1.1" gives
        // false, as does any unknown version unless the two strings are equal.
        int indexOf = versions2.indexOf(str);
        int indexOf2 = versions2.indexOf(str2);
        return indexOf >= 0 && indexOf2 >= 0 && indexOf > indexOf2;
    }

    public static AlertState resolveTerms(String currentVersion, String minVersion, Upcoming upcoming, String today) {
        String acceptVersion = null;
        CheckResult checkResult;
        // Once the upcoming terms are in force, they replace the required version.
        if (upcoming != null && today.compareTo(upcoming.date) >= 0) {
            checkResult = new CheckResult(upcoming.version, null);
        } else {
            checkResult = new CheckResult(minVersion, upcoming);
        }
        String requiredVersion = (String) checkResult.version;
        Upcoming pending = (Upcoming) checkResult.upcoming;
        TermsStatus none = TermsStatus.INSTANCE;
        // No required version and no upcoming change in force means there is nothing to accept.
        if (requiredVersion == null) {
            return none;
        }
        boolean accepted = isLaterVersion(currentVersion, requiredVersion);
        List knownVersions = versions;
        // Example: accepted "1.0", minimum "1.1", pending "1.2" not yet in force; 1.0 satisfies
        // neither, so Accept("1.2") is returned. A user who has already accepted the pending
        // version is not prompted here even when the required version is not a known one.
        if (!accepted && (pending == null || !isLaterVersion(currentVersion, pending.version))) {
            // Prefer the pending version when it is a known one.
            if (pending != null && knownVersions.contains(pending.version)) {
                acceptVersion = pending.version;
            } else if (knownVersions.contains(requiredVersion)) {
                // When neither version is in the list, the prompt carries a null version.
                acceptVersion = requiredVersion;
            }
            return new Accept(acceptVersion);
        }
        if (pending != null) {
            String pendingVersion = pending.version;
            // Example: accepted "1.1", minimum "1.1", pending "1.2": the requirement is met, so
            // the user only gets an AlertInfo, flagged true because "1.2" is known.
            if (!isLaterVersion(currentVersion, pendingVersion)) {
                return new AlertInfo(pending, knownVersions.contains(pendingVersion));
            }
        }
        return none;
    }

    public static String formatCguChangeMessage(String str) {
        Object result;
        String str3;
        try {
            String obj = StringUtils.trim(str).toString();
            // Any parse failure, including text that is not in yyyy-MM-dd form, is caught and
            // becomes a null date, so the generic sentence is returned instead.
            LocalDate parse = LocalDate.parse(obj);
            result = parse;
        } catch (Throwable th) {
            result = ResultWrapper.toFailure(th);
        }
        if (result instanceof Failure) {
            result = null;
        }
        LocalDate localDate = (LocalDate) result;
        String str2 = null;
        if (localDate != null) {
            // French writes the first day as "1er"; other days use the plain number, so day 1 of
            // month 3 reads "1er mars" followed by the year.
            if (localDate.getDayOfMonth() == 1) {
                str3 = "1er";
            } else {
                str3 = String.valueOf(localDate.getDayOfMonth());
            }
            str2 = str3 + " " + frenchMonths.get(localDate.getMonthValue() - 1) + " " + localDate.getYear();
        }
        if (str2 != null) {
            return "Nos conditions d'utilisation changent le " + str2;
        }
        return "Nos conditions d'utilisation vont changer";
    }

    public static String getChangeSummary(String forVersion) {
        switch (forVersion) {
            case "1.1":
                return "Ce qui change : les SMS à vos proches, offerts par les communes partenaires ; le choix de votre commune et ses référents de quartier ; l'accord « santé », qui peut aussi valoir pour vos proches ; les consignes pour aider sur place. Veille Quartier reste gratuit et le bouton SOS fonctionne comme avant.";
            case "1.2":
                return "Ce qui change : vos proches peuvent être prévenus de vos alertes, par SMS (offert par les communes partenaires) ou, s'ils installent l'application et que vous les reliez, avec la sirène, où qu'ils soient ; vous pouvez choisir votre commune et voir ses référents ; l'accord « santé » peut aussi valoir pour vos proches ; des consignes pour aider sur place ; un court sondage facultatif si vous supprimez votre compte ; l'application peut vous proposer, 3 fois au plus, de la faire connaître. Veille Quartier reste gratuit et le bouton SOS fonctionne comme avant.";
            case "1.3":
                return "Ce qui change : plus de parrainage, chaque voisin est actif dès son inscription. Les numéros de vos proches ne sont transmis qu'aux voisins en route inscrits depuis au moins 7 jours.";
            default:
                break;
        }
        // Versions without a summary, including "1.0", yield null.
        return null;
    }

    // Accepts only plain https links on the service's own host; anything else falls back to the default page.
    public static String sanitizeCguUrl(String str) {
        Object failure;
        URI uri;
        if (str == null) {
            return "https://safety-app.example/cgu";
        }
        String obj = StringUtils.trim(str).toString();
        String str2 = "https://safety-app.example/cgu";
        // Example: text that starts with this prefix but contains a space still fails URI parsing
        // below and falls back to the default page.
        if (!StringMatch.startsWith(obj, "https://safety-app.example/", false)) {
            return str2;
        }
        try {
            URI uri2 = new URI(obj);
            failure = uri2;
        } catch (Throwable th) {
            failure = ResultWrapper.toFailure(th);
        }
        if (failure instanceof Failure) {
            uri = null;
        } else {
            uri = (URI) failure;
        }
        URI uri3 = uri;
        if (uri3 != null) {
            // Only an https URI on exactly that host, with no user-info part and no explicit port,
            // keeps the caller's trimmed link.
            if (Intrinsics.areEqual(uri3.getScheme(), "https") && Intrinsics.areEqual(uri3.getHost(), "safety-app.example") && uri3.getRawUserInfo() == null && uri3.getPort() == -1) {
                str2 = obj;
            }
            return str2;
        }
        return str2;
    }

    public static Upcoming parseTermsInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // isNull is true for a missing key as well as an explicit JSON null, so both give null
        // here rather than optString's fallback value.
        String version = jsonObject.isNull("version") ? null : jsonObject.optString("version");
        String date = jsonObject.isNull("date") ? null : jsonObject.optString("date");
        String url = jsonObject.isNull("url") ? null : jsonObject.optString("url");

        if (version == null) return null;
        String version2 = StringUtils.trim(version).toString();
        if (version2.length() <= 0) version2 = null;
        // Version and date must be present and non-blank after trimming, otherwise there is no
        // upcoming change; the link is optional and a blank one becomes null.
        if (version2 == null || date == null) return null;
        String date2 = StringUtils.trim(date).toString();
        if (date2.length() <= 0) date2 = null;
        if (date2 == null) return null;
        if (url != null) {
            String url2 = StringUtils.trim(url).toString();
            if (url2.length() <= 0) url2 = null;
            url = url2;
        }
        return new Upcoming(version2, date2, url);
    }
}
