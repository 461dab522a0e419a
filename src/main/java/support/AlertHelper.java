/*
 * Turns one alert JSON object into a ProcheAlert. Each field is read by type through two lenient
 * helpers, so a value of the wrong type counts as absent instead of throwing.
 */
package support;

import app.commune.ProcheAlert;

import org.json.JSONObject;

/** Reads a proche's alert as the server sends it (GET /v1/proche/alerts and /v1/proche/alerts/{id}). */
public final class AlertHelper {

    /** Null when id, memberId, senderName or type is missing; absent numbers stay null. */
    public ProcheAlert parse(JSONObject json) {
        String id = string(json, "id");
        String memberId = string(json, "memberId");
        String senderName = string(json, "senderName");
        String type = string(json, "type");
        // A numeric id such as 42 is not a String, so it also makes parse return null.
        if (id == null || memberId == null || senderName == null || type == null) return null;
        // Missing flags read as false and a missing respondersCount as 0; an accuracyM of 12.7 is
        // truncated to 12.
        return new ProcheAlert(id, memberId, senderName, type, string(json, "createdAt"), string(json, "place"),
                number(json, "lat"), number(json, "lon"),
                json.opt("accuracyM") instanceof Number ? ((Number) json.opt("accuracyM")).intValue() : null,
                json.optBoolean("silent"), json.optBoolean("duress"), json.optInt("respondersCount"),
                json.optBoolean("responding"), json.optBoolean("closed"), string(json, "closeReason"),
                string(json, "closedAt"));
    }

    /**
     * JSON null and numbers both give null; only real strings pass.
     */
    private static String string(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * A number sent as the string "48.86" gives null, not 48.86.
     */
    private static Double number(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }
}
