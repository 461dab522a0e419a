package app.commune

import android.content.Context
import app.alert.api.SignedApiClient
import storage.PreferenceStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import java.util.concurrent.CancellationException

/**
 * Gère le partage (« partage ») : disponibilité, offre servie (« step/max »), réponse en attente
 * et compteurs, stockés dans les préférences. Chaque écriture avance [versionFlow].
 */
object ShareManager {
    @JvmField
    val instance = this

    val shareLinkPattern = Regex("^https://share-links\\.example/r/[0-9a-hjkmnp-tv-z]{10}$")

    /** Compteur de version : s'incrémente à chaque écriture des données de partage. */
    private val version = MutableStateFlow(0)
    @JvmField
    val versionFlow = version.asStateFlow()

    @JvmField
    val availableFlow = MutableStateFlow(false)

    /** Signale une écriture : avance [version]. */
    @JvmStatic
    fun bumpVersion() {
        version.update { it + 1 }
    }

    @JvmStatic
    fun prefs(context: Context): PreferenceStore = PreferenceStore(context.applicationContext)

    @JvmStatic
    fun isAvailable(ctx: Context): Boolean = try { prefs(ctx).getString("partage.available") == "1" } catch (_: Throwable) { false }

    @JvmStatic
    fun getPending(ctx: Context): Pending? = try { parsePending(prefs(ctx).getString("partage.pending")) } catch (_: Throwable) { null }

    @JvmStatic
    fun getShown(ctx: Context): Int = try { prefs(ctx).getString("partage.shown")?.toIntOrNull() ?: 0 } catch (_: Throwable) { 0 }

    fun getAnswered(ctx: Context): Int = try { prefs(ctx).getString("partage.answered")?.toIntOrNull() ?: 0 } catch (_: Throwable) { 0 }

    @JvmStatic
    fun recordAnswer(ctx: Context, step: Int) {
        // The answered step only grows: answering step 2 after step 3 keeps 3.
        try { prefs(ctx).putString("partage.answered", maxOf(step, getAnswered(ctx)).toString()) } catch (_: Throwable) {}
        // The version advances even when the write failed.
        bumpVersion()
    }

    /** Efface le pending SEULEMENT s'il n'a pas été remplacé entre-temps. */
    fun clearPending(ctx: Context, p: Pending) {
        if (getPending(ctx) != p) return
        try { prefs(ctx).putString("partage.pending", null) } catch (_: Throwable) {}
        bumpVersion()
    }

    fun optPositiveInt(obj: JSONObject?, key: String): Int? {
        // A missing key or JSON null gives null. A non-numeric value falls back to -1 and also
        // gives null, while 0 is accepted.
        if (obj == null || obj.isNull(key) || !obj.has(key)) return null
        val v = obj.optInt(key, -1)
        return if (v >= 0) v else null
    }

    /** Parse le pending persisté au format « étape/later » ou « étape/shown ». */
    fun parsePending(s: String?): Pending? {
        if (s == null) return null
        val parts = s.split("/")
        val step = parts.getOrNull(0)?.toIntOrNull() ?: return null
        if (step !in 1..9) return null
        val cause = parts.getOrNull(1) ?: return null
        // && binds tighter than ||, so exactly two parts are required and the cause must be
        // "later" or "shown". For example, "3/later" parses, while "3/later/x" and "10/shown" are
        // rejected.
        if (parts.size != 2 || cause != "later" && cause != "shown") return null
        return Pending(cause, step)
    }

    /** `max` défaut 3 (borné 1..9) ; `step` requis. Invalide → pas d'offre. */
    @JvmStatic
    fun buildOffer(available: Boolean, step: Int?, max: Int?): Offer? {
        if (!available || step == null) return null
        // Examples: step 2 with max 5 gives Offer(2, 5); step 4 with max 12 uses cap 3 and gives
        // no offer.
        val cap = if (max != null && max in 1..9) max else 3
        if (step !in 1..cap) return null
        return Offer(step, cap)
    }

    /** Applique share-config (`share:{available, offer:{step,max}|null}`) au stockage. */
    fun applyShareConfig(ctx: Context, obj: JSONObject) {
        try {
            val prefs = prefs(ctx)
            val sh = obj.optJSONObject("share")
            val avail = sh != null && sh.optBoolean("available")
            prefs.putString("partage.available", if (avail) "1" else null)
            // A JSON null or missing offer leaves offerObj null, so step is null and the stored
            // offer is cleared.
            val offerObj = if (obj.optJSONObject("share")?.isNull("offer") == true) null
                else obj.optJSONObject("share")?.optJSONObject("offer")
            saveOffer(ctx, buildOffer(obj.optJSONObject("share")?.optBoolean("available") == true,
                optPositiveInt(offerObj, "step"), optPositiveInt(offerObj, "max")))
        } catch (_: Throwable) {}
        // This runs even if parsing failed. After a successful apply, saveOffer has already
        // advanced the version once more.
        bumpVersion()
    }

    /** Persiste l'offre servie (« step/max »), ou l'efface. */
    fun saveOffer(ctx: Context, offer: Offer?) {
        // Unlike the readers, a failing write here throws to the caller.
        prefs(ctx).putString("partage.offer", offer?.let { "${it.step}/${it.max}" })
        bumpVersion()
    }

    /**
     * Envoie la réponse (étape + réponse) au serveur et persiste l'offre renvoyée, si la réponse
     * en contient une. Renvoie `true` si l'API a répondu, `false` sur erreur ; l'annulation est
     * propagée.
     */
    suspend fun sendOfferAnswer(ctx: Context, api: AlertSettings, step: Int, answer: String): Boolean {
        return try {
            val body = JSONObject().put("step", step).put("answer", answer)
            val obj = SignedApiClient.requestObject("POST", "/v1/me/share/offer", api.getMemberId(), body)
            // With no "offer" key, the stored offer is kept; an explicit null clears it.
            // buildOffer still range-checks the raw step and max.
            if (obj.has("offer")) {
                val offerObj = if (obj.isNull("offer")) null else obj.optJSONObject("offer")
                saveOffer(ctx, if (offerObj != null) buildOffer(true,
                    if (offerObj.isNull("step")) null else offerObj.optInt("step"),
                    if (offerObj.isNull("max")) null else offerObj.optInt("max")) else null)
            }
            true
        } catch (e: CancellationException) { throw e } catch (_: Exception) { false }
    }

    /**
     * Récupère l'URL de la page de partage (étape-aware) en attendant la réponse, ou un repli sur
     * `/telecharger` en cas d'erreur ou si l'URL ne correspond pas au format de lien public.
     */
    suspend fun fetchShareLink(api: AlertSettings, chan: String, step: Int?): String {
        val default = "https://share-links.example/telecharger"
        return try {
            val body = JSONObject().put("source", chan)
            if (step != null) body.put("step", step)
            val obj = SignedApiClient.fetchJsonObject(4000, "POST", "/v1/me/share/link", api.getMemberId(), body)
            // The isNull check keeps JSON null from becoming the text "null". Any URL off the
            // pattern falls back to the download page.
            val url = if (obj.isNull("url")) null else obj.optString("url")
            if (url != null && shareLinkPattern.matches(url)) url else default
        } catch (e: CancellationException) { throw e } catch (_: Exception) { default }
    }
}
