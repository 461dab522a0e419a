package app.commune;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import alert.AlertSounds;
import app.widget.FlagFunction;
import app.widget.WidgetStateStore;
import collections.EmptyFallback;
import kotlin.Pair;
import storage.PreferenceStore;
import text.StringMatch;
import text.StringTools;
import text.TextEncodings;

/**
 * Réglages locaux : profil, contacts, appareils Flic, empreintes salées du PIN
 * (normal et sous contrainte), sonneries et plages de nuit.
 */
public final class AlertSettings {
    public final PreferenceStore prefs;
    public final Context appContext;

    public AlertSettings(Context context) {
        this.prefs = new PreferenceStore(context);
        this.appContext = context.getApplicationContext();
    }

    // --- Profil & statut ---

    public String getMemberId() { return prefs.get("memberId"); }
    public String getStatus()   { return prefs.get("status"); }

    /** Membre marqué absent. */
    public boolean isAbsent() { return "1".equals(prefs.get("absent")); }

    /** Being home removes the key, as isAbsent only tests for "1". */
    public void setAway(boolean away) { prefs.put("absent", away ? "1" : null); }

    /** Marks this phone as registered (set once a registration has been stored). */
    public void setRegistered(boolean on) { prefs.put("registered", on ? "1" : null); }

    /** Test mensuel silencieux activé. */
    public boolean isSilentMonthlyTest() { return "1".equals(prefs.get("silentMonthlyTest")); }

    /**
     * Switching off removes the key instead of storing "0", because the getter only tests for "1".
     * The widget state is updated with the same flag.
     */
    public void setSilentMonthlyTest(boolean on) {
        prefs.put("silentMonthlyTest", on ? "1" : null);
        WidgetStateStore.updateState(appContext, new FlagFunction(0, on));
    }

    public String getMyActiveAlert() { return prefs.get("myActiveAlert"); }

    /**
     * Returns null when the address has no entry, when the entry is not an object, or when it
     * lacks readyAt.
     */
    public Long getReadyAt(String addr) throws org.json.JSONException {
        Object v = getFlicDevices().opt(addr);
        return (v instanceof JSONObject && ((JSONObject) v).has("readyAt")) ? ((JSONObject) v).getLong("readyAt") : null;
    }

    /** null si aucune batterie n'est enregistrée pour ce Flic. */
    public Integer getBattery(String addr) {
        try {
            Object v = getFlicDevices().opt(addr);
            return (v instanceof JSONObject && ((JSONObject) v).has("battery")) ? ((JSONObject) v).getInt("battery") : null;
        } catch (JSONException e) {
            // Rethrows the JSONException itself, unwrapped, even though it is not declared.
            throw sneakyThrow(e);
        }
    }

    // --- Contacts ---

    public List<Contact> getContacts() {
        try {
            String raw = prefs.get("contacts");
            // With no stored list, this returns the shared EmptyFallback.EMPTY rather than a new
            // list.
            if (raw == null) return EmptyFallback.EMPTY;
            JSONArray arr = new JSONArray(raw);
            List<Contact> out = new ArrayList<>(arr.length());
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                // A JSON null or blank smsPhone becomes null. A missing name or phone throws
                // JSONException.
                String sms = o.isNull("smsPhone") ? null : o.optString("smsPhone");
                out.add(new Contact(o.getString("name"), o.getString("phone"),
                        (sms == null || StringTools.isBlank(sms)) ? null : sms));
            }
            return out;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public void setContacts(List<Contact> contacts) {
        try {
            JSONArray arr = new JSONArray();
            for (Contact c : contacts) {
                // In org.json, putting a null value removes the key, so a null smsPhone is not
                // stored. getContacts reads that back as null.
                arr.put(new JSONObject()
                        .put("name", c.name)
                        .put("phone", c.phone)
                        .put("smsPhone", c.smsPhone));
            }
            // Replaces the whole stored list.
            prefs.put("contacts", arr.toString());
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // --- Flic ---

    /** Objet JSON des Flic, indexé par adresse. */
    public JSONObject getFlicDevices() throws JSONException {
        String raw = prefs.get("flic");
        // With no stored value, this returns a new empty object. Changes to the returned object
        // are not saved.
        return raw != null ? new JSONObject(raw) : new JSONObject();
    }

    // --- Alertes ---

    public String getAlert(String id) {
        // The key is "alert_" followed by id. A null id throws NullPointerException in concat.
        return prefs.get("alert_".concat(id));
    }

    // --- Niveau et heures calmes ---

    /** Niveau d'alerte — 4 si jamais réglé. */
    public int getAlertLevel() {
        String raw = prefs.get("alertLevel");
        // A value that parseIntOrNull turns into null also gives 4.
        Integer v = raw != null ? StringMatch.parseIntOrNull(raw) : null;
        return v != null ? v : 4;
    }

    /** Consentement santé accordé. */
    public boolean isHealthConsent() { return "1".equals(prefs.get("healthConsent2")); }

    /**
     * Switching off removes the key.
     */
    public void setHealthConsent(boolean on) { prefs.put("healthConsent2", on ? "1" : null); }

    /** Point domicile, enregistré comme deux nombres séparés par une virgule. */
    public Pair<Double, Double> getHomePoint() {
        String raw = prefs.get("homePoint");
        if (raw == null) return null;
        // Expects exactly two numbers, e.g. "45.1,5.7" gives 45.1 and 5.7. A single part throws on
        // get(1), and non-numeric text throws NumberFormatException.
        List parts = StringTools.split(raw, new String[]{","});
        return new Pair<>(Double.parseDouble((String) parts.get(0)), Double.parseDouble((String) parts.get(1)));
    }

    /** Début des heures calmes — 22 par défaut. */
    public int getQuietFrom() {
        String raw = prefs.get("quietFrom");
        Integer v = raw != null ? StringMatch.parseIntOrNull(raw) : null;
        return v != null ? v : 22;
    }

    /** Fin des heures calmes — 7 par défaut. */
    public int getQuietTo() {
        String raw = prefs.get("quietTo");
        Integer v = raw != null ? StringMatch.parseIntOrNull(raw) : null;
        return v != null ? v : 7;
    }

    /** Heures calmes activées. */
    public boolean isQuietNight() { return "1".equals(prefs.get("quietNight")); }

    public void setAlert(String id, String reason) {
        prefs.put("alert_".concat(id), reason);
    }

    /** Sonnerie d'alerte choisie — la sirène intégrée si jamais réglée. */
    public String soundProfileId() {
        String tone = prefs.get("alertSound");
        return tone != null ? tone : "builtin:siren";
    }

    // --- Sonnerie de nuit ---

    /** Sonnerie de nuit activée. */
    public boolean isNightSoundEnabled() { return "1".equals(prefs.get("nightSoundEnabled")); }

    /**
     * Sonnerie à jouer maintenant : celle de nuit si elle est activée et que la plage
     * couvre l'heure courante, sinon celle d'alerte ; repli sur la sirène intégrée
     * si la sonnerie retenue n'est ni une URI ni une sonnerie connue.
     */
    public static String resolveAlertSound(AlertSettings settings) {
        // Reads the time once, so the hour and minute come from the same instant.
        LocalTime now = LocalTime.now();
        PreferenceStore prefs = settings.prefs;
        String tone = prefs.get("alertSound");
        if (tone == null) {
            tone = "builtin:siren";
        }
        String nightTone = prefs.get("nightSound");
        if (nightTone == null) {
            nightTone = "builtin:night_bell";
        }
        boolean enabled = settings.isNightSoundEnabled();
        int start = settings.getNightSoundStart();
        int end = settings.getNightSoundEnd();
        // Minutes since midnight, 0 to 1439; for example, 23:15 gives 1395.
        int minutes = now.getHour() * 60 + now.getMinute();
        // Une plage dont le début suit la fin passe par minuit.
        if (enabled && start >= 0 && start < 1440 && end >= 0 && end < 1440 && start != end
                && (start < end ? start <= minutes && minutes < end : minutes >= start || minutes < end)) {
            // With the defaults 1320 to 420, both 1395 (23:15) and 419 (06:59) select the night
            // tone, but 420 does not. Equal or out-of-range bounds never select it.
            tone = nightTone;
        }
        // An unknown tone, including a night tone, falls back to the siren, not to the night bell.
        return (tone.startsWith("uri:") || AlertSounds.isKnownSound(tone)) ? tone : "builtin:siren";
    }

    /** Début de la plage de nuit, en minutes après minuit — 1320 par défaut. */
    public int getNightSoundStart() {
        String raw = prefs.get("nightSoundStart");
        Integer v = raw != null ? StringMatch.parseIntOrNull(raw) : null;
        // 1320 minutes is 22:00.
        return v != null ? v : 1320;
    }

    /** Fin de la plage de nuit, en minutes après minuit — 420 par défaut. */
    public int getNightSoundEnd() {
        String raw = prefs.get("nightSoundEnd");
        Integer v = raw != null ? StringMatch.parseIntOrNull(raw) : null;
        // 420 minutes is 07:00.
        return v != null ? v : 420;
    }

    /** Efface tous les réglages. */
    public void reset() {
        ((SharedPreferences) prefs.preferences).edit().clear().apply();
        // apply() updates memory at once and writes to disk in the background. Alarms are
        // rescheduled from the cleared state.
        WidgetStateStore.scheduleAlarms(appContext);
    }

    // --- PIN ---
    // Deux empreintes salées : PIN normal et PIN sous contrainte.
    private static final int PIN_ITERATIONS = 10_000;

    /**
     * Only the normal PIN hash counts. A duress hash alone does not.
     */
    public boolean hasPin() { return prefs.get("pinHash") != null; }

    /** NORMAL ou DURESS selon l'empreinte correspondante, sinon WRONG. */
    public PinResult verifyPin(String pin) {
        String saltB64 = prefs.get("pinSalt");
        // Without a salt, every PIN is WRONG, even if hashes are stored.
        if (saltB64 == null) return PinResult.WRONG;
        byte[] salt = Base64.decode(saltB64, Base64.NO_WRAP);
        Charset charset = TextEncodings.UTF_8;
        // Both stored hashes share this salt, so the PIN is hashed only once.
        String given = hashPin(salt, pin);
        String pinHash = prefs.get("pinHash");
        // A missing hash is compared as an empty string. The computed hash is always 44
        // characters, so it never matches.
        boolean isPin = MessageDigest.isEqual(
                given.getBytes(charset),
                (pinHash == null ? "" : pinHash).getBytes(charset));
        // The normal hash is checked first, so if both hashes are equal the result is NORMAL.
        if (isPin) return PinResult.NORMAL;
        String duressHash = prefs.get("duressHash");
        boolean isDuress = MessageDigest.isEqual(
                given.getBytes(charset),
                (duressHash == null ? "" : duressHash).getBytes(charset));
        return isDuress ? PinResult.DURESS : PinResult.WRONG;
    }

    /** Sel suivi du PIN, haché SHA-256 en boucle puis encodé en Base64. */
    public static String hashPin(byte[] salt, String pin) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] pinBytes = pin.getBytes(TextEncodings.UTF_8);
            // The buffer holds the salt bytes followed by the UTF-8 bytes of the PIN.
            byte[] pinBytes2 = new byte[salt.length + pinBytes.length];
            System.arraycopy(salt, 0, pinBytes2, 0, salt.length);
            System.arraycopy(pinBytes, 0, pinBytes2, salt.length, pinBytes.length);
            byte[] out = pinBytes2;
            // The first round hashes salt and PIN, and each later round hashes the previous
            // 32-byte digest. Changing the count or the byte layout makes every stored hash
            // unmatchable.
            for (int i = 0; i < PIN_ITERATIONS; i++) {
                out = md.digest(out);
            }
            // NO_WRAP keeps line breaks out of the output, so the 32-byte digest becomes exactly
            // 44 characters.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256.
            throw sneakyThrow(e);
        }
    }

    /** Enregistre l'acceptation des conditions. */
    public void setTermsAccepted(String version) {
        prefs.put("termsAccepted", version);
    }

    /** Relance l'exception telle quelle, sans la déclarer. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original checked exception is thrown as is. The return type
        // only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
