package app.commune

import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

/**
 * État et demande du statut de référent. L'état est lu sur `/v1/me` ;
 * la proposition est acceptée ou refusée d'un seul geste.
 */
object ReferentRepository {
    private val _state = MutableStateFlow(SectorState(false, null, null))
    val state = _state.asStateFlow()

    @JvmField
    val aloneInSectorFlow = MutableStateFlow(false)
    val aloneInSector = aloneInSectorFlow.asStateFlow()

    /**
     * Statuts de demande reconnus. Toute autre valeur est traitée
     * comme absente (null).
     */
    private val VALID_STATUSES: Set<String> =
        setOf("pending", "accepted", "refused", "declined")

    /** Traduit la lecture de `/v1/me` en [SectorState]. */
    fun parseReferentState(me: JSONObject): SectorState {
        // An explicit JSON null for the offer counts as no offer.
        val offer = if (me.isNull("referentOffer")) {
            null
        } else {
            me.optJSONObject("referentOffer")
        }
        val wasAlone = me.optBoolean("aloneInSector", false)
        val commune = optNonEmptyString(offer, "commune")
        val charterVersion = optNonEmptyString(offer, "charterVersion")
        var charterUrl = optNonEmptyString(offer, "charterUrl")
        val rawRequestStatus = optNonEmptyString(me, "referentRequest")
        // The server URL is kept only under this prefix and with no whitespace. Otherwise
        // CHARTER_URL replaces it, so charterUrl is never null at the !! below.
        val charterUrlSafe = charterUrl != null &&
            charterUrl.startsWith("https://vigie-quartier.example/") &&
            charterUrl.none { it.isWhitespace() }
        if (!charterUrlSafe) charterUrl = null
        if (charterUrl == null) charterUrl = CHARTER_URL
        // An offer needs both a non-blank commune and a non-blank charter version. Otherwise it is
        // dropped.
        val offerData = when {
            commune.isNullOrBlank() -> null
            charterVersion.isNullOrBlank() -> null
            else -> ReferentOffer(commune, charterVersion, charterUrl!!)
        }
        // The match is exact and case-sensitive: "Pending" or "" becomes null.
        val requestStatus = if (rawRequestStatus != null && rawRequestStatus in VALID_STATUSES) {
            rawRequestStatus
        } else {
            null
        }
        return SectorState(wasAlone, offerData, requestStatus)
    }

    fun optNonEmptyString(obj: JSONObject?, key: String): String? {
        // Returns "" for an empty value, and the string form of a number or boolean.
        return if (obj != null && obj.has(key) && !obj.isNull(key)) obj.optString(key) else null
    }

    /**
     * Enregistre l'état vu sur `/v1/me` dans le flux réactif.
     */
    fun applyReferentState(me: JSONObject) {
        // If parsing throws, the previous state stays in the flow.
        runCatching { _state.value = parseReferentState(me) }
    }

    /** Corps de la demande de statut. */
    fun buildReferentRequest(charterVersion: String?, accept: Boolean): JSONObject =
        JSONObject()
            .put("accept", accept)
            .apply {
                // A refusal sends only "accept": false. The charter version goes out only with an
                // acceptance.
                if (accept && charterVersion != null) {
                    put("charterVersion", charterVersion)
                }
            }

    /**
     * Lit l'état du statut de référent sur `/v1/me` et le conserve.
     * En cas d'erreur, l'état reste inchangé.
     */
    suspend fun refreshReferent(settings: AlertSettings) {
        try {
            val me = SignedApiClient.request(
                method = "GET",
                path = "/v1/me",
                memberId = settings.memberId,
            )
            // Errors other than cancellation are swallowed, so the flow keeps its last value.
            applyReferentState(me)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        }
    }

    /**
     * Accepte ou refuse la proposition. Les réponses d'erreur du
     * serveur sont classées.
     */
    suspend fun requestReferent(
        charterVersion: String?,
        settings: AlertSettings,
        accept: Boolean,
    ): ApplicationStatus {
        return try {
            val body = buildReferentRequest(charterVersion, accept)
            val response = SignedApiClient.request(
                method = "POST",
                path = "/v1/me/referent-request",
                memberId = settings.memberId,
                body = body,
            )
            // An explicit null status maps to ERROR.
            val responseStatus = if (response.isNull("status")) null else response.optString("status")
            statusFromResponse(200, null, responseStatus)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            // Server errors are classified by HTTP code and reason.
            statusFromResponse(e.httpStatus, e.code, null)
        } catch (_: Exception) {
            ApplicationStatus.ERROR
        }
    }

    /**
     * Sends the request with the charter version the user read. Returns the confirmation to show;
     * any other outcome throws with the message to show. A changed charter is reloaded first.
     */
    suspend fun sendRequest(settings: AlertSettings, offer: ReferentOffer): String =
        when (requestReferent(offer.charterVersion, settings, accept = true)) {
            ApplicationStatus.PENDING -> {
                aloneInSectorFlow.value = true
                "Merci. Votre demande a été transmise à l'équipe d'${settings.appContext.getString(fr.ixnonex.R.string.app_name)}."
            }
            ApplicationStatus.NOT_FIRST -> {
                aloneInSectorFlow.value = true
                "Un autre habitant de votre commune vient de s'inscrire : la proposition n'est plus valable."
            }
            ApplicationStatus.CHARTER_OUTDATED -> {
                refreshReferent(settings)
                throw IllegalStateException("La charte du référent vient d'être mise à jour : relisez-la avant d'envoyer votre demande.")
            }
            else -> throw IllegalStateException("La demande n'a pas pu être envoyée : vérifiez votre connexion internet et réessayez.")
        }

    /**
     * Declines the offer: the card is dismissed at once, then the refusal is sent without a
     * charter version. Returns the message to show, or null.
     */
    suspend fun declineOffer(settings: AlertSettings, @Suppress("UNUSED_PARAMETER") offer: ReferentOffer): String? {
        aloneInSectorFlow.value = true
        return if (requestReferent(null, settings, accept = false) == ApplicationStatus.NOT_FIRST)
            "Un autre habitant de votre commune vient de s'inscrire : la proposition n'est plus valable."
        else null
    }

    /**
     * Used whenever the offer's URL is missing or rejected.
     */
    private val CHARTER_URL = "https://vigie-quartier.example/charte-referent"

    /**
     * Classe la réponse de la proposition en [ApplicationStatus].
     */
    fun statusFromResponse(
        code: Int,
        reason: String?,
        status: String?,
    ): ApplicationStatus {
        // Only these four pairs are recognised. Any other code, reason or status, "accepted"
        // included, gives ERROR.
        return when {
            code == 200 && status == "pending" -> ApplicationStatus.PENDING
            code == 200 && status == "declined" -> ApplicationStatus.DECLINED
            code == 409 && reason == "not_first" -> ApplicationStatus.NOT_FIRST
            code == 409 && reason == "charter_outdated" -> ApplicationStatus.CHARTER_OUTDATED
            else -> ApplicationStatus.ERROR
        }
    }
    val charterPoints: List<String> = listOf(
        "Garder pour moi les informations de ma fonction " +
                "(comptes signalés, demandes des habitants) " +
                "et ne m'en servir à aucune autre fin.",
        "Examiner les signalements avec impartialité, et ne suspendre " +
                "un compte qu'après avoir, autant que possible, entendu " +
                "la personne.",
        "Ne jamais présenter Vigie Quartier comme un service de " +
                "secours, de surveillance ou de police, et rappeler la " +
                "consigne : on prévient les secours, on ne se met pas " +
                "en danger.",
        "Ne jamais organiser de rondes ni de patrouilles au nom " +
                "de Vigie Quartier.",
        "Protéger mon téléphone par un code de verrouillage, et " +
                "prévenir l'équipe de Vigie Quartier en cas de perte ou " +
                "de vol.",
        "Faire connaître l'application sans fichier ni envoi en masse.",
        "Prévenir l'équipe de Vigie Quartier si j'arrête cette fonction.",
    )
}
