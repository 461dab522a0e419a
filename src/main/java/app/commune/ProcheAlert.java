/*
 * An immutable alert record from a proche. It is built by parse through a shared helper, labelled
 * for display by typeLabel and fullLabel, and copied by withRespondersCount when the responder
 * count changes. Equality covers all sixteen fields, so any change, such as a new count or the
 * alert closing, makes the copy unequal to the original.
 */
package app.commune;

import support.AlertHelper;

/** An alert from a proche, with its location, responders and closing state. */
public final class ProcheAlert {
    public final String id;
    public final String memberId;
    public final String senderName;
    public final String type;
    public final String createdAt;
    public final String place;
    public final Double lat;
    public final Double lon;
    public final Integer accuracyM;
    public final boolean duress;
    public final boolean silent;

    public final int respondersCount;
    public final boolean responding;
    public final boolean closed;
    public final String closeReason;
    public final String closedAt;

    /**
     * A single helper shared by every instance, and parse hands the whole JSON object to it.
     */
    public static final AlertHelper HELPER = new AlertHelper();

    public static ProcheAlert parse(org.json.JSONObject json) { return HELPER.parse(json); }

    /**
     * silent comes before duress in the parameter list, while the fields declare duress first.
     * Callers must pass the booleans in the order silent, duress.
     */
    public ProcheAlert(String id, String memberId, String senderName, String type, String createdAt, String place,
                       Double lat, Double lon, Integer accuracyM, boolean silent, boolean duress,
                       int respondersCount, boolean responding, boolean closed, String closeReason, String closedAt) {
        this.id = id;
        this.memberId = memberId;
        this.senderName = senderName;
        this.type = type;
        this.createdAt = createdAt;
        this.place = place;
        this.lat = lat;
        this.lon = lon;
        this.accuracyM = accuracyM;
        this.duress = duress;
        this.silent = silent;
        this.respondersCount = respondersCount;
        this.responding = responding;
        this.closed = closed;
        this.closeReason = closeReason;
        this.closedAt = closedAt;
    }

    /** The type label followed by the place, when there is one. */
    public String fullLabel() {
        String label = typeLabel();
        String str = ", vers ";
        // With place null only the label remains. For example, type "health" with place "la
        // mairie" gives "Problème de santé, vers la mairie".
        String placeStr = place != null ? str.concat(place) : "";
        return label.concat(placeStr);
    }

    /** The displayed label of the alert type. */
    public String typeLabel() {
        // A string switch on a null type throws NullPointerException. Any unlisted value falls
        // through to "Urgence".
        switch (type) {
            case "aggression":
                return "Agression";
            case "intrusion":
                return "Intrusion / cambriolage";
            case "health":
                return "Problème de santé";
            default:
                return "Urgence";
        }
    }

    /** A copy with the given responders count, marked as responding. */
    public static ProcheAlert withRespondersCount(ProcheAlert alert, int n) {
        // Every field is copied except respondersCount, which takes n, and responding, which is
        // always set to true. A closed alert stays closed in the copy.
        return new ProcheAlert(alert.id, alert.memberId, alert.senderName, alert.type, alert.createdAt, alert.place,
                alert.lat, alert.lon, alert.accuracyM, alert.silent, alert.duress, n, true, alert.closed,
                alert.closeReason, alert.closedAt);
    }

    @Override
    public String toString() {
        return "ProcheAlert(id=" + id + ", memberId=" + memberId + ", senderName=" + senderName + ", type=" + type
                + ", createdAt=" + createdAt + ", place=" + place + ", lat=" + lat + ", lon=" + lon
                + ", accuracyM=" + accuracyM + ", silent=" + silent + ", duress=" + duress
                + ", respondersCount=" + respondersCount + ", responding=" + responding + ", closed=" + closed
                + ", closeReason=" + closeReason + ", closedAt=" + closedAt + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcheAlert)) return false;
        ProcheAlert alert = (ProcheAlert) other;
        return java.util.Objects.equals(id, alert.id)
            && java.util.Objects.equals(memberId, alert.memberId)
            && java.util.Objects.equals(senderName, alert.senderName)
            && java.util.Objects.equals(type, alert.type)
            && java.util.Objects.equals(createdAt, alert.createdAt)
            && java.util.Objects.equals(place, alert.place)
            && java.util.Objects.equals(lat, alert.lat)
            && java.util.Objects.equals(lon, alert.lon)
            && java.util.Objects.equals(accuracyM, alert.accuracyM)
            && duress == alert.duress
            && silent == alert.silent
            && respondersCount == alert.respondersCount
            && responding == alert.responding
            && closed == alert.closed
            && java.util.Objects.equals(closeReason, alert.closeReason)
            && java.util.Objects.equals(closedAt, alert.closedAt);
    }

    @Override
    public int hashCode() {
        // id, memberId, senderName and type must be non-null here, while every later nullable
        // field adds 0 when null.
        int hash = (id.hashCode() * 31) + memberId.hashCode();
        hash = (hash * 31) + senderName.hashCode();
        hash = (hash * 31) + type.hashCode();
        hash = (hash * 31) + (createdAt != null ? createdAt.hashCode() : 0);
        hash = (hash * 31) + (place != null ? place.hashCode() : 0);
        hash = (hash * 31) + (lat != null ? lat.hashCode() : 0);
        hash = (hash * 31) + (lon != null ? lon.hashCode() : 0);
        hash = (hash * 31) + (accuracyM != null ? accuracyM.hashCode() : 0);
        // The booleans are folded in silent-then-duress order, which matches the constructor's
        // parameters rather than the field order.
        hash = (((((hash * 31) + Boolean.hashCode(silent)) * 31) + Boolean.hashCode(duress)) * 31) + respondersCount;
        hash = (((((hash * 31) + Boolean.hashCode(responding)) * 31) + Boolean.hashCode(closed)) * 31) + (closeReason != null ? closeReason.hashCode() : 0);
        return (hash * 31) + (closedAt != null ? closedAt.hashCode() : 0);
    }
}
