/*
 * Turns one alert JSON object into an AlertInfo. Keys read with get* are required and throw when
 * missing. Keys read with opt* fall back to defaults, and several optional strings are normalised
 * to null. The nested "responders" and "aeds" arrays become lists, with each AED object mapped to
 * an AedDevice. Any failure is rethrown unchanged, so callers see the original JSON exception.
 */
package alert;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import collections.EmptyFallback;
import checks.Intrinsics;
import app.alert2.ComposeWidgetsKt;
import app.commune.ReferentRepository;
import text.StringUtils;

public final class AlertParser {
    /**
     * Requires id, type, senderName, lat, lon and radiusM. If any of them is absent or of the
     * wrong type, parsing stops with the exception from org.json.
     */
    public static AlertInfo parseAlert(JSONObject j) {
        try {
            Intrinsics.checkNotNullParameter(j, "j");
            String string = j.getString("id");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = j.getString("type");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = j.getString("senderName");
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            double d = j.getDouble("lat");
            double d2 = j.getDouble("lon");
            // optInt and optBoolean return 0 and false for absent keys, so accuracyM, acks and the
            // boolean flags silently default.
            int optInt = j.optInt("accuracyM");
            int i = j.getInt("radiusM");
            boolean optBoolean = j.optBoolean("silent");
            boolean optBoolean2 = j.optBoolean("duress");
            String optString = j.optString("place");
            Intrinsics.checkNotNull(optString);
            // A blank place, or the literal text "null", becomes null so the UI can test for
            // absence instead of showing the word.
            String str = (StringUtils.isBlank(optString) || optString.equals("null")) ? null : optString;
            int optInt2 = j.optInt("acks");
            JSONArray optJSONArray = j.optJSONArray("responders");
            // Without a responders array the shared EmptyFallback.EMPTY list is used; otherwise a
            // new list sized to the array holds each element read as a string.
            List list = EmptyFallback.EMPTY;
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                list = new ArrayList(length);
                for (int i2 = 0; i2 < length; i2++) {
                    list.add(optJSONArray.getString(i2));
                }
            }
            List<String> list2 = list;
            boolean optBoolean3 = j.optBoolean("responding");
            boolean optBoolean4 = j.optBoolean("hasContacts");
            boolean optBoolean5 = j.optBoolean("mine");
            // has() separates an absent maxRadiusM (null) from a present one. A present JSON null
            // still goes through optInt and yields 0.
            Integer num = j.has("maxRadiusM") ? Integer.valueOf(j.optInt("maxRadiusM")) : null;
            String optString2 = j.optString("createdAt");
            Intrinsics.checkNotNull(optString2);
            if (StringUtils.isBlank(optString2) || optString2.equals("null")) {
                optString2 = null;
            }
            JSONArray optJSONArray2 = j.optJSONArray("aeds");
            List list3 = EmptyFallback.EMPTY;
            if (optJSONArray2 != null) {
                int length2 = optJSONArray2.length();
                list3 = new ArrayList(length2);
                for (int i3 = 0; i3 < length2; i3++) {
                    JSONObject optJSONObject = optJSONArray2.getJSONObject(i3);
                    Intrinsics.checkNotNullExpressionValue(optJSONObject, "getJSONObject(...)");
                    JSONObject jSONObject = optJSONObject;
                    // AED objects use snake_case keys, unlike the alert's camelCase ones; lat and
                    // lon are required per device, and a missing one aborts the whole alert.
                    list3.add(new AedDevice(jSONObject.getDouble("lat"), jSONObject.getDouble("lon"), jSONObject.optInt("distanceM"), ComposeWidgetsKt.optNonBlankString(jSONObject, "address"), ComposeWidgetsKt.optNonBlankString(jSONObject, "city"), ComposeWidgetsKt.optNonBlankString(jSONObject, "place_info"), jSONObject.isNull("outdoor") ? null : Boolean.valueOf(jSONObject.optBoolean("outdoor")), jSONObject.isNull("free_access") ? null : Boolean.valueOf(jSONObject.optBoolean("free_access")), ComposeWidgetsKt.optNonBlankString(jSONObject, "hours")));
                }
            }
            boolean optBoolean6 = j.optBoolean("aedRequested");
            boolean optBoolean7 = j.optBoolean("aedRequestedByMe");
            String optString3 = j.optString("aedFetcher");
            Intrinsics.checkNotNull(optString3);
            String str2 = (StringUtils.isBlank(optString3) || optString3.equals("null")) ? null : optString3;
            boolean optBoolean8 = j.optBoolean("aedFetching");
            ReferentRepository referentRepository = ReferentRepository.INSTANCE;
            // contactsAllowed defaults to true both when it is absent or null and when its value
            // cannot be read as a boolean; only an explicit false turns it off.
            Boolean valueOf = (!j.has("contactsAllowed") || j.isNull("contactsAllowed")) ? null : Boolean.valueOf(j.optBoolean("contactsAllowed", true));
            // Arguments are positional and must follow AlertInfo's constructor order exactly; the
            // final "arrived" flag defaults to false.
            return new AlertInfo(string, string2, string3, d, d2, optInt, i, optBoolean, optBoolean2, str, optInt2, list2, optBoolean3, optBoolean4, optBoolean5, num, optString2, list3, optBoolean6, optBoolean7, str2, optBoolean8, valueOf != null ? valueOf.booleanValue() : true, j.optBoolean("arrived"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, including checked JSON errors, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
