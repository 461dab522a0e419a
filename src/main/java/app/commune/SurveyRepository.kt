package app.commune

import android.app.Application
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import app.messaging.TopicSubscriber
import org.json.JSONArray
import org.json.JSONObject
import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import storage.PreferenceStore
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/** Sondage de départ et suppression du compte. */
object SurveyRepository {

    fun saveLeavingSurveyFlag(ctx: Context, json: JSONObject) {
        runCatching {
            val applicationContext = ctx.applicationContext
            val prefs = PreferenceStore(applicationContext)
            // Writes null when the flag is false or absent. Failures here are swallowed.
            prefs.putString("depart.survey", if (json.optBoolean("leavingSurvey")) "1" else null)
        }
    }

    /**
     * Appelle Firebase pour chaque topic et garde les tâches obtenues ; les échecs sont ignorés.
     */
    fun getTokenStatuses(application: Application, topics: ArrayList<String>): List<TokenStatus> {
        // Returns early, so FirebaseMessaging is never touched when there are no topics or no
        // Firebase app.
        if (topics.isEmpty() || !TopicSubscriber.hasFirebaseApps(application)) {
            return emptyList()
        }
        val firebaseMessaging = FirebaseMessaging.getInstance()
        return topics.mapNotNull { topic ->
            val task = runCatching { firebaseMessaging.k(topic) }
                .getOrNull() ?: return@mapNotNull null
            TokenStatus(task, null)
        }
    }
    suspend fun submitDeletionWithRetry(settings: AlertSettings): SyncState {
        // Without a member id there is nothing to delete on the server, so no request is sent.
        if (settings.getMemberId() == null) {
            return SyncState.DELETED
        }
        val firstAttempt = deleteAccount(settings)
        // Only NETWORK gets one retry after 2 s. DELETED, SUSPENDED and ERROR are returned as is.
        if (firstAttempt != SyncState.NETWORK) {
            return firstAttempt
        }
        delay(2_000)
        return deleteAccount(settings)
    }

    suspend fun deleteAccount(settings: AlertSettings): SyncState = try {
        // 10 s au plus pour la suppression.
        SignedApiClient.fetchJsonObject("DELETE", "/v1/me", settings.getMemberId(), null, 10_000)
        SyncState.DELETED
    } catch (e: ApiException) {
        when {
            // A 2xx raised as an exception, or a 401 whose code is "gone", means the account no
            // longer exists and counts as deleted.
            e.httpStatus in 200..299 || (e.httpStatus == 401 && e.code == "gone") -> SyncState.DELETED
            e.httpStatus == 403 -> SyncState.SUSPENDED
            e.httpStatus >= 500 -> SyncState.NETWORK
            else -> SyncState.ERROR
        }
    } catch (e: CancellationException) {
        // Ne pas avaler l'annulation de coroutine.
        throw e
    } catch (e: Exception) {
        // Any other failure, such as a timeout, maps to NETWORK so that it gets the retry.
        SyncState.NETWORK
    }

    /** Envoie le sondage de départ ; les erreurs sont ignorées. */
    suspend fun sendLeavingSurvey(settings: AlertSettings, survey: MessageBody?) {
        if (survey == null || settings.getMemberId() == null) {
            return
        }
        try {
            SignedApiClient.fetchJsonObject("POST", "/v1/me/leaving-survey", settings.getMemberId(), surveyJson(survey), 4_000)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Erreur ignorée.
        }
    }

    /** Coupe un verbatim à 300 points de code Unicode. */
    @JvmStatic
    fun truncateComment(comment: String): String =
        if (comment.codePointCount(0, comment.length) > 300) {
            // offsetByCodePoints never splits a surrogate pair. For example, 301 code points keep
            // the first 300.
            comment.substring(0, comment.offsetByCodePoints(0, 300))
        } else {
            comment
        }

    fun surveyJson(survey: MessageBody): JSONObject = JSONObject().apply {
        // An empty reasons list and a null comment are left out of the payload.
        if (survey.reasons.isNotEmpty()) {
            put("reasons", JSONArray(survey.reasons))
        }
        survey.comment?.let { put("comment", it) }
    }

    /**
     * Shared by both reason lists.
     */
    val TOO_MANY_RINGS = Reason("sonneries", "Trop de sonneries ou de tests")

    /** The free-text reason, last in both lists. */
    @JvmField
    val otherReason = Reason("autre", "Autre raison")

    /** Les sept motifs de départ. */
    @JvmField
    val allReasons: List<Reason> = listOf(
        TOO_MANY_RINGS,
        Reason("inutile", "Je n'en ai pas l'utilité"),
        Reason("complique", "C'est trop compliqué"),
        Reason("vie_privee", "Je m'inquiète pour ma vie privée"),
        Reason("personne", "Personne n'est inscrit autour de chez moi"),
        Reason("demenage", "Je déménage"),
        otherReason,
    )

    /**
     * Variante des motifs : « plus_relie » remplace « personne », et « demenage » n'y figure pas.
     */
    @JvmField
    val reasonsAfterUnlink: List<Reason> = listOf(
        TOO_MANY_RINGS,
        Reason("inutile", "Je n'en ai pas l'utilité"),
        Reason("complique", "C'est trop compliqué"),
        Reason("vie_privee", "Je m'inquiète pour ma vie privée"),
        Reason("plus_relie", "La personne qui m'avait relié n'utilise plus l'application"),
        otherReason,
    )

}
