/*
 * Keeps the member's commune and notification settings in PreferenceStore keys (commune.*,
 * notify.*) and keeps them in step with the signed API. The load functions read those keys; saveMe
 * and saveCommune write server responses into them. saveCommune and registerCommune drop the
 * cached card and quartier whenever the INSEE code changes, and writes call bumpVersion so
 * observers of versionFlow reload. refreshCard serves the cached card for ten minutes unless
 * forced. A 404 sets memberMissing, which then stops refreshCard and needsNotifyPrompt and makes
 * isEnabled false.
 */
package app.commune

import android.app.Application
import android.content.Context
import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import java.net.URLEncoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject
import storage.PreferenceStore
import app.alert2.parseCommune
import app.alert2.parseUser

// Synchronisation de la commune du membre avec l'API :
//   • GET  /v1/me/commune — carte de la commune (gardée en cache 10 minutes) ;
//   • POST /v1/me/commune — sélection manuelle ;
//   • POST /v1/me/referent-contact — téléphone/email transmis au référent.
object CommuneSync {
    // Passe à true quand l'API répond 404 pour le membre.
    @JvmField
    @Volatile
    internal var memberMissing = false

    /** The commune settings are offered while the server knows the member. */
    @JvmStatic
    fun isEnabled(ctx: Context): Boolean = !memberMissing

    /**
     * Starts at 0 and only goes up, through bumpVersion.
     */
    private val version = MutableStateFlow(0)

    /** Compteur incrémenté à chaque mutation de l'état communal. */
    @JvmField
    val versionFlow = version.asStateFlow()

    @JvmStatic
    fun loadCard(ctx: Context): CommuneCard? = runCatching {
        // Any failure, whether from reading, from JSON that does not parse or from parseUser, is
        // caught by runCatching and gives null, as a missing key does.
        PreferenceStore(ctx).read("commune.card")?.let { parseUser(JSONObject(it)) }
    }.getOrNull()

    fun bumpVersion() {
        // Compare-and-set retry loop: if another thread changes the value between the read and the
        // swap, it reads again, so each call adds exactly one. Two concurrent bumps from 3 end at
        // 5.
        while (true) {
            val cur = version.value
            if (version.compareAndSet(cur, cur + 1)) break
        }
    }

    @JvmStatic
    fun loadCommune(ctx: Context): ChosenCommune? = runCatching {
        // Both insee and name must be stored, or the result is null. The postal code falls back to
        // the first non-blank entry of the comma-separated commune.postalCodes: ",75001,75002"
        // gives "75001".
        val p = PreferenceStore(ctx)
        val insee = p.read("commune.insee") ?: return@runCatching null
        val name = p.read("commune.name") ?: return@runCatching null
        ChosenCommune(
            insee, name, p.read("commune.nameDe"),
            p.read("commune.postal")
                ?: p.read("commune.postalCodes")?.split(",")?.filter { it.isNotBlank() }.orEmpty().firstOrNull()
        )
    }.getOrNull()

    fun loadInsee(ctx: Context): String? = runCatching { PreferenceStore(ctx).read("commune.insee") }.getOrNull()

    // --- mailto: encodage UTF-8, puis ' '→%20 et '*'→%2A ; '@' est
    // rétabli dans l'adresse et les retours ligne passent en CRLF. ---
    @JvmStatic
    fun urlEncode(s: String): String =
        URLEncoder.encode(s, "UTF-8")
            .replace("+", "%20")
            .replace("*", "%2A")

    @JvmStatic
    fun buildMailto(email: String?, subject: String, body: String): String {
        val to = if (email == null) "" else urlEncode(email).replace("%40", "@")
        val sub = urlEncode(subject.replace("\n", "\r\n"))
        val bod = urlEncode(body.replace("\n", "\r\n"))
        return "mailto:$to?subject=$sub&body=$bod"
    }

    // Enregistre la commune et les préférences notify.* d'une réponse /v1/me ; les erreurs sont ignorées.
    fun saveMe(ctx: Context, me: JSONObject) {
        // notify.known becomes "1" only when mobilePrefixes is present. The sms and call flags are
        // written as "1" or null. Blank prefixes are dropped, and an empty list is stored as null.
        runCatching {
            if (me.has("commune")) saveCommune(ctx, me.optJSONObject("commune"))
            val p = PreferenceStore(ctx)
            val n = me.optJSONObject("notifyContacts")
            val arr = n?.optJSONArray("mobilePrefixes")
            fun put(k: String, v: String?) = p.write(k, v)
            put("notify.known", if (arr != null) "1" else "0")
            put("notify.sms", if (arr != null && n != null && n.optBoolean("sms")) "1" else null)
            put("notify.call", if (arr != null && n != null && n.optBoolean("call")) "1" else null)
            val prefixes = arr?.let { a -> (0 until a.length()).map { a.optString(it) } }
                ?.filter { it.isNotBlank() }.orEmpty()
            put("notify.prefixes", prefixes.joinToString(",").ifBlank { null })
            // A present prefix array shows the server knows the member, so an earlier 404 flag is
            // cleared. The version is bumped even when nothing changed.
            if (arr != null) memberMissing = false
            bumpVersion()
        }
    }

    fun saveCommune(ctx: Context, commune: JSONObject?) {
        runCatching {
            val store = CommuneStore(ctx)
            val p = store.prefs
            val c = parseCommune(commune)
            // A null from parseCommune clears every commune key. This happens only if an INSEE
            // code was stored, so repeated empty responses cause no extra bumps.
            if (c == null) {
                if (p.read("commune.insee") != null) {
                    p.write("commune.insee", null); p.write("commune.name", null)
                    p.write("commune.nameDe", null); p.write("commune.postal", null)
                    store.setPostalCodes(emptyList()); p.write("commune.partner", null)
                    store.setCommuneCard(null); store.setCommuneCardAt(0L); p.write("commune.quartier", null)
                    bumpVersion()
                }
                return
            }
            val insee = c.insee; val codes = c.postalCodes
            // The card, its timestamp and the quartier belong to the previous commune, so a
            // different INSEE code invalidates them.
            if (p.read("commune.insee") != insee) {
                store.setCommuneCard(null); store.setCommuneCardAt(0L); p.write("commune.quartier", null)
            }
            p.write("commune.insee", insee); p.write("commune.name", c.name); p.write("commune.nameDe", c.nameDe)
            // The previous postal code is kept if the new list still holds it. With codes [75001,
            // 75002], a stored 75002 stays, a stored 13001 becomes 75001, and an empty list gives
            // null.
            val keptPostal = p.read("commune.postal").let { it?.takeIf(codes::contains) ?: codes.firstOrNull() }
            p.write("commune.postal", keptPostal); store.setPostalCodes(codes)
            p.write("commune.partner", if (c.partner) "1" else null)
            bumpVersion()
        }
    }

    fun needsNotifyPrompt(ctx: Context): Boolean {
        // Returns false only after a 404 or when notify.known is "0". A missing value or a read
        // error gives true.
        if (memberMissing) return false
        return runCatching {
            when (PreferenceStore(ctx).read("notify.known")) {
                "0" -> false; "1" -> true; else -> true
            }
        }.getOrDefault(true)
    }

    suspend fun refreshCard(ctx: Context, force: Boolean = false): CommuneCard? {
        val p = PreferenceStore(ctx); ctx.applicationContext
        // With no memberId, it returns null without any network call.
        val store = CommuneStore(ctx); val id = p.read("memberId") ?: return null
        // Rien à demander après un 404 mémorisé ou sans contacts de notification.
        if (memberMissing || store.getNotifyKnown() == false) return null
        if (!force) {
            // A missing timestamp counts as 0, so the age is huge and a fetch follows. A timestamp
            // in the future gives a negative age, which also fetches. A card saved five minutes
            // ago (age 300000) is returned if it still parses; otherwise the code falls through to
            // the network.
            val age = System.currentTimeMillis() - (store.prefs.read("commune.cardAt")?.toLongOrNull() ?: 0L)
            if (age in 0 until 600_000)
                loadCard(ctx)?.let { return it }
        }
        return try {
            val o = SignedApiClient.request("GET", "/v1/me/commune", id) as JSONObject
            val card = parseUser(o)
            memberMissing = false
            // saveCommune runs before the card is stored because it clears the card when the INSEE
            // code changes. Storing afterwards keeps the fresh card.
            saveCommune(ctx, o.optJSONObject("commune"))
            store.setCommuneCard(o.toString())
            store.setCommuneCardAt(System.currentTimeMillis())
            // The sms and call flags follow the card's offers only when notify contacts are known
            // to be true.
            if (store.getNotifyKnown() == true) {
                store.prefs.write("notify.sms", if (card.offerSms) "1" else null)
                store.prefs.write("notify.call", if (card.offerCall) "1" else null)
                bumpVersion()
            }
            card
        } catch (e: ApiException) {
            // A 403 drops the cache and returns null. A 404 does the same and also marks the
            // member missing. Other API errors and any other exception fall back to the cached
            // card, whatever its age.
            when (e.httpStatus) {
                403 -> { store.setCommuneCard(null); store.setCommuneCardAt(0L); null }
                404 -> { memberMissing = true; store.setCommuneCard(null); store.setCommuneCardAt(0L); null }
                else -> loadCard(ctx)
            }
        } catch (_: Exception) { loadCard(ctx) }
    }

    suspend fun registerCommune(ctx: Context, cfg: ApiConfig, selectedPostal: String?): CommuneRef {
        val p = PreferenceStore(ctx); ctx.applicationContext
        val store = CommuneStore(ctx); val id = p.read("memberId")
        // Without a memberId the choice is stored only locally. nameDe and partner are cleared,
        // and the returned reference uses "de <name>" with partner false.
        if (id == null) {
            if (store.prefs.read("commune.insee") != cfg.insee) {
                store.setCommuneCard(null); store.setCommuneCardAt(0L); store.prefs.write("commune.quartier", null)
            }
            store.prefs.write("commune.insee", cfg.insee)
            store.prefs.write("commune.name", cfg.name)
            store.prefs.write("commune.nameDe", null)
            store.setPostalCodes(cfg.postalCodes)
            store.prefs.write(
                "commune.postal",
                if (selectedPostal != null && selectedPostal in cfg.postalCodes) selectedPostal
                else cfg.postalCodes.firstOrNull()
            )
            store.prefs.write("commune.partner", null)
            bumpVersion()
            return CommuneRef(cfg.insee, cfg.name, "de ${cfg.name}", cfg.postalCodes, false)
        }
        // A 404 marks the member missing, and the exception is still rethrown to the caller.
        val o = try {
            SignedApiClient.request("POST", "/v1/me/commune", id,
                JSONObject().put("commune", cfg.insee)) as JSONObject
        } catch (e: ApiException) { if (e.httpStatus == 404) memberMissing = true; throw e }
        // Writing the selected postal code first lets saveCommune keep it when the server's list
        // contains it.
        if (selectedPostal != null) store.prefs.write("commune.postal", selectedPostal)
        // A zero timestamp forces the next refreshCard to fetch.
        saveCommune(ctx, o.optJSONObject("commune")); store.setCommuneCardAt(0L)
        // Un échec de la mise à jour de l'abonnement est ignoré.
        runCatching { MairieMessages.updateTopicSubscription(ctx.applicationContext as Application) }
        // Recharge /v1/me pour remplir notify.* ; un échec est ignoré.
        runCatching { saveMe(ctx, SignedApiClient.request("GET", "/v1/me", id) as JSONObject) }
        // If the response has no commune that parses, the locally built reference is returned
        // instead.
        return parseCommune(o.optJSONObject("commune"))
            ?: CommuneRef(cfg.insee, cfg.name, "de ${cfg.name}", cfg.postalCodes, false)
    }

    /** Envoie téléphone et email (vides → null) ; renvoie les valeurs enregistrées par le serveur. */
    suspend fun sendReferentContact(ctx: Context, phone: String?, email: String?): Pair<String?, String?> {
        // A value that is empty after trimming is sent as JSON null, so it is explicitly unset
        // rather than left out.
        val body = JSONObject()
            .put("phone", phone?.trim()?.ifEmpty { null } ?: JSONObject.NULL)
            .put("email", email?.trim()?.ifEmpty { null } ?: JSONObject.NULL)
        return try {
            val p = PreferenceStore(ctx); ctx.applicationContext
            val o = SignedApiClient.request("POST", "/v1/me/referent-contact", p.read("memberId"),
                body) as JSONObject
            // Force le prochain refreshCard à recharger la carte.
            runCatching { PreferenceStore(ctx).write("commune.cardAt", null) }
            // A JSON null in the response becomes a Kotlin null; any other value is read as a
            // string.
            Pair(
                if (o.isNull("phone")) null else o.optString("phone"),
                if (o.isNull("email")) null else o.optString("email")
            )
        } catch (e: ApiException) {
            // On a 403 the card timestamp is cleared too, so the next refreshCard fetches. The
            // exception is then rethrown.
            if (e.httpStatus == 403) runCatching { PreferenceStore(ctx).write("commune.cardAt", null) }
            throw e
        }
    }

}
