/*
 * Immutable record of one alert with twenty-four final fields, all set only by the constructor.
 * copy builds a new instance from an existing one and uses a bit mask to choose whether silent,
 * duress and responders are kept or taken from the arguments; every other field is carried over
 * unchanged. equals and hashCode both cover all twenty-four fields, so instances compare by value
 * and hash consistently. typeLabel maps alertType to a French label, and typeLabelWithPlace
 * appends the place when one is set.
 */
package alert;

import C3.ComposeUtils;
import m.RememberFactory;
import n.HashHelper;
import U3.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AlertInfo {
    /**
     * Single shared parser instance held on the class, so callers reach it as AlertInfo.FACTORY
     * instead of building their own.
     */
    public static final AlertParser FACTORY = new AlertParser();
    /**
     * Must be non-null whenever hashCode runs, because hashCode calls alertId.hashCode() without a
     * check.
     */
    public final String alertId;
    public final String alertType;
    public final String senderName;
    public final double lat;
    public final double lon;
    public final int accuracyM;
    public final int radiusM;
    public final boolean silent;
    public final boolean duress;
    /**
     * May be null: hashCode then uses 0 for it, and typeLabelWithPlace adds no suffix.
     */
    public final String place;
    public final int acks;
    /**
     * Raw list that must be non-null for hashCode, which calls responders.hashCode() directly.
     */
    public final List responders;
    public final boolean responding;
    public final boolean hasContacts;
    public final boolean mine;
    /**
     * Nullable; hashCode counts a null maxRadiusM as 0.
     */
    public final Integer maxRadiusM;
    public final String createdAt;
    /**
     * Like responders, this must be non-null for hashCode, which calls aeds.hashCode() directly.
     */
    public final List aeds;
    public final boolean aedRequested;
    public final boolean aedRequestedByMe;
    /**
     * Nullable; hashCode counts a null aedFetcher as 0.
     */
    public final String aedFetcher;
    public final boolean aedFetching;
    public final boolean contactsAllowed;
    public final boolean arrived;

    /**
     * Stores each argument as given, with no null or range checks. The list references are kept as
     * passed, so they are shared with the caller and not copied.
     */
    public AlertInfo(String alertId, String alertType, String senderName, double lat, double lon,
                     int accuracyM, int radiusM, boolean silent, boolean duress, String place,
                     int acks, List responders, boolean responding, boolean hasContacts,
                     boolean mine, Integer maxRadiusM, String createdAt, List aeds,
                     boolean aedRequested, boolean aedRequestedByMe, String aedFetcher,
                     boolean aedFetching, boolean contactsAllowed, boolean arrived) {
        this.alertId = alertId;
        this.alertType = alertType;
        this.senderName = senderName;
        this.lat = lat;
        this.lon = lon;
        this.accuracyM = accuracyM;
        this.radiusM = radiusM;
        this.silent = silent;
        this.duress = duress;
        this.place = place;
        this.acks = acks;
        this.responders = responders;
        this.responding = responding;
        this.hasContacts = hasContacts;
        this.mine = mine;
        this.maxRadiusM = maxRadiusM;
        this.createdAt = createdAt;
        this.aeds = aeds;
        this.aedRequested = aedRequested;
        this.aedRequestedByMe = aedRequestedByMe;
        this.aedFetcher = aedFetcher;
        this.aedFetching = aedFetching;
        this.contactsAllowed = contactsAllowed;
        this.arrived = arrived;
    }

    /**
     * Copie de l'alerte ; un bit absent du masque (0x80, 0x100, 0x800) remplace
     * respectivement silent, duress et responders.
     */
    public static AlertInfo copy(AlertInfo alert, boolean silent, boolean duress, ArrayList responders, int mask) {
        String alertId = alert.alertId;
        String alertType = alert.alertType;
        String senderName = alert.senderName;
        double lat = alert.lat;
        double lon = alert.lon;
        int accuracyM = alert.accuracyM;
        int radiusM = alert.radiusM;
        // A set bit keeps the alert's value and a clear bit takes the argument. With mask 0x80 the
        // result keeps alert.silent but uses the given duress and responders. With mask 0x980 all
        // three come from alert and the arguments are ignored.
        boolean newSilent = (mask & 0x80) != 0 ? alert.silent : silent;
        boolean newDuress = (mask & 0x100) != 0 ? alert.duress : duress;
        String place = alert.place;
        int acks = alert.acks;
        List newResponders;
        if ((mask & 0x800) != 0) {
            newResponders = alert.responders;
        } else {
            newResponders = responders;
        }
        // No other mask bits are tested, so everything from here on is taken from alert as is.
        boolean responding = alert.responding;
        boolean hasContacts = alert.hasContacts;
        boolean mine = alert.mine;
        Integer maxRadiusM = alert.maxRadiusM;
        String createdAt = alert.createdAt;
        List aeds = alert.aeds;
        boolean aedRequested = alert.aedRequested;
        boolean aedRequestedByMe = alert.aedRequestedByMe;
        String aedFetcher = alert.aedFetcher;
        boolean aedFetching = alert.aedFetching;
        boolean contactsAllowed = alert.contactsAllowed;
        boolean arrived = alert.arrived;
        // The null check runs on the list that was actually chosen, so a null responders argument
        // only reaches it when bit 0x800 is clear.
        Intrinsics.checkNotNullParameter(newResponders, "responders");
        // The responders list, when kept, and the aeds list are passed by reference, so the copy
        // shares them with alert.
        return new AlertInfo(alertId, alertType, senderName, lat, lon, accuracyM, radiusM, newSilent, newDuress,
                place, acks, newResponders, responding, hasContacts, mine, maxRadiusM, createdAt, aeds,
                aedRequested, aedRequestedByMe, aedFetcher, aedFetching, contactsAllowed, arrived);
    }

    public final String getAedFetcher() {
        return aedFetcher;
    }

    public final boolean getAedFetching() {
        return aedFetching;
    }

    public final boolean getDuress() {
        return duress;
    }

    public final boolean getHasContacts() {
        return hasContacts;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in declaration order, and the first mismatch returns false. Every
        // field must stay covered here to keep equals consistent with hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertInfo)) {
            return false;
        }
        AlertInfo alert = (AlertInfo) other;
        if (!Intrinsics.areEqual(alertId, alert.alertId)) {
            return false;
        }
        if (!Intrinsics.areEqual(alertType, alert.alertType)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderName, alert.senderName)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike a plain == on
        // doubles.
        if (Double.compare(lat, alert.lat) != 0) {
            return false;
        }
        if (Double.compare(lon, alert.lon) != 0) {
            return false;
        }
        if (accuracyM != alert.accuracyM) {
            return false;
        }
        if (radiusM != alert.radiusM) {
            return false;
        }
        if (silent != alert.silent) {
            return false;
        }
        if (duress != alert.duress) {
            return false;
        }
        if (!Intrinsics.areEqual(place, alert.place)) {
            return false;
        }
        if (acks != alert.acks) {
            return false;
        }
        if (!Intrinsics.areEqual(responders, alert.responders)) {
            return false;
        }
        if (responding != alert.responding) {
            return false;
        }
        if (hasContacts != alert.hasContacts) {
            return false;
        }
        if (mine != alert.mine) {
            return false;
        }
        if (!Intrinsics.areEqual(maxRadiusM, alert.maxRadiusM)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, alert.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(aeds, alert.aeds)) {
            return false;
        }
        if (aedRequested != alert.aedRequested) {
            return false;
        }
        if (aedRequestedByMe != alert.aedRequestedByMe) {
            return false;
        }
        if (!Intrinsics.areEqual(aedFetcher, alert.aedFetcher)) {
            return false;
        }
        if (aedFetching != alert.aedFetching) {
            return false;
        }
        if (contactsAllowed != alert.contactsAllowed) {
            return false;
        }
        return arrived == alert.arrived;
    }

    public final String getPlace() {
        return place;
    }

    public final String getSenderName() {
        return senderName;
    }

    public final boolean getSilent() {
        return silent;
    }

    @Override
    public final int hashCode() {
        // Folds every field in declaration order. It starts from alertId.hashCode() * 31 and
        // passes the running value, with multiplier 31, through a helper matched to each field's
        // type. Any change to the field list must be mirrored in equals.
        int hash = HashHelper.hashString(HashHelper.hashString(alertId.hashCode() * 31, 31, this.alertType), 31, this.senderName);
        int latHash = (Double.hashCode(lat) + hash) * 31;
        int lonHash = (Double.hashCode(lon) + latHash) * 31;
        int accuracyHash = RememberFactory.hashInt(accuracyM, lonHash, 31);
        int flagsHash = ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(RememberFactory.hashInt(radiusM, accuracyHash, 31), 31, silent), 31, this.duress);
        String place = this.place;
        // The nullable fields place, maxRadiusM, createdAt and aedFetcher add 0 when null; for
        // example, a null place gives (flagsHash + 0) * 31.
        int placeHash = (flagsHash + (place == null ? 0 : place.hashCode())) * 31;
        int acksHash = RememberFactory.hashInt(acks, placeHash, 31);
        int respondersHash = ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(ComposeUtils.hashBoolean((responders.hashCode() + acksHash) * 31, 31, responding), 31, hasContacts), 31, mine);
        Integer maxRadiusM = this.maxRadiusM;
        int maxRadiusHash = (respondersHash + (maxRadiusM == null ? 0 : maxRadiusM.hashCode())) * 31;
        String createdAt = this.createdAt;
        int createdAtHash = (maxRadiusHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        int aedsHash = ComposeUtils.hashBoolean(ComposeUtils.hashBoolean((aeds.hashCode() + createdAtHash) * 31, 31, aedRequested), 31, aedRequestedByMe);
        String aedFetcher = this.aedFetcher;
        int fetcherHash = ComposeUtils.hashBoolean(ComposeUtils.hashBoolean((aedsHash + (aedFetcher != null ? aedFetcher.hashCode() : 0)) * 31, 31, aedFetching), 31, contactsAllowed);
        // The last field, arrived, is added without a further * 31, so it adds 1231 when true and
        // 1237 when false.
        return Boolean.hashCode(arrived) + fetcherHash;
    }

    /** Libellé du type d'alerte, suivi du lieu s'il est connu. */
    public final String typeLabelWithPlace() {
        // Example: alertType "health" with place "P" gives "Problème de santé, vers P", while a
        // null place returns the label alone.
        String label = typeLabel();
        String place = this.place;
        String suffix;
        if (place == null || (suffix = ", vers ".concat(place)) == null) {
            suffix = "";
        }
        return label.concat(suffix);
    }

    public final String getAlertType() {
        return alertType;
    }

    public final String typeLabel() {
        String alertType = this.alertType;
        // Matching is exact and case-sensitive, so "Health" or any unlisted type falls through to
        // "Urgence". A null alertType makes this string switch throw NullPointerException.
        switch (alertType) {
            case "aggression":
                return "Agression";
            case "intrusion":
                return "Intrusion / cambriolage";
            case "health":
                return "Probl\u00e8me de sant\u00e9";
            default:
                return "Urgence";
        }
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; the alertId field appears under the key id.
        return "AlertInfo(id=" + alertId + ", type=" + alertType + ", senderName=" + senderName + ", lat=" + lat
                + ", lon=" + lon + ", accuracyM=" + accuracyM + ", radiusM=" + radiusM + ", silent=" + silent
                + ", duress=" + duress + ", place=" + place + ", acks=" + acks + ", responders=" + responders
                + ", responding=" + responding + ", hasContacts=" + hasContacts + ", mine=" + mine
                + ", maxRadiusM=" + maxRadiusM + ", createdAt=" + createdAt + ", aeds=" + aeds
                + ", aedRequested=" + aedRequested + ", aedRequestedByMe=" + aedRequestedByMe
                + ", aedFetcher=" + aedFetcher + ", aedFetching=" + aedFetching
                + ", contactsAllowed=" + contactsAllowed + ", arrived=" + arrived + ")";
    }
}
