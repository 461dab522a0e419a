/*
 * Keeps commune messages in a preference-backed cache, parses them, and holds the on/off setting
 * plus the single Firebase topic derived from it. setMairieEnabled writes the setting, bumps
 * mairieUpdateCounter, then recomputes the topic from that setting. Notification channels are
 * created on their own and do not depend on this state.
 */
package app.commune

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import storage.PreferenceStore
import com.google.firebase.messaging.FirebaseMessaging
import app.messaging.TopicSubscriber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject

/**
 * Messages de la Mairie : cache local, lecture, réglages, sujet Firebase
 * et canaux de notification.
 */
object MairieMessages {

    /**
     * Change signal shared with CommuneMessagesFetcher: both it and setMairieEnabled add one, so
     * only a change of the value matters, not the number itself.
     */
    @JvmField
    val mairieUpdateCounter: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Must stay equal to the literal key CommuneMessagesFetcher writes, or loadMessages will not
     * see fetched messages.
     */
    private val KEY_LIST = "mairie.list"
    private val KEY_MAIRIE_OFF = "mairie.off"
    private val KEY_TOPIC = "mairie.topic"

    private val CHANNEL_INFO = "mairie_v1"
    private val CHANNEL_IMPORTANT = "mairie_important_v1"

    @JvmStatic
    fun createNotificationChannels(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java)
        val info = NotificationChannel(
            CHANNEL_INFO,
            "Messages de ma mairie",
            NotificationManager.IMPORTANCE_DEFAULT,
        ).apply {
            description = "Informations envoyées par la mairie " +
                "(travaux, réunions…). Jamais la sirène."
        }
        val important = NotificationChannel(
            CHANNEL_IMPORTANT,
            "Messages importants de ma mairie",
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            description = "Coupure d'eau, route fermée, intempéries… " +
                "Son habituel du téléphone, jamais la sirène."
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        manager.createNotificationChannels(listOf(info, important))
    }

    @JvmStatic
    fun preferences(context: Context): PreferenceStore =
        PreferenceStore(context.applicationContext)

    @JvmStatic
    fun loadMessages(context: Context): List<MessageMairie> = runCatching {
        // A missing key parses as an empty array, and malformed stored JSON falls back to an empty
        // list through runCatching.
        parseMessages(JSONArray(preferences(context).read(KEY_LIST) ?: "[]"))
    }.getOrDefault(emptyList())

    @JvmStatic
    fun isMairieOn(context: Context): Boolean =
        runCatching { preferences(context).read(KEY_MAIRIE_OFF) != "1" }
            .getOrDefault(true)

    /** Lit une liste de messages ; les entrées sans identifiant sont ignorées. */
    fun parseMessages(array: JSONArray): List<MessageMairie> =
        List(array.length()) { i ->
            array.optJSONObject(i)?.let { item ->
                val id = item.optString("id")
                // Entries that are not objects or have a blank id are dropped, so the result can
                // be shorter than the array.
                if (id.isBlank()) {
                    null
                } else {
                    MessageMairie(
                        id,
                        item.optString("level") == "important",
                        item.optString("title"),
                        item.optString("body"),
                        item.optString("from").ifBlank { "Votre mairie" },
                        item.optString("createdAt"),
                    )
                }
            }
        }.filterNotNull()

    @JvmStatic
    fun toJson(message: MessageMairie): JSONObject =
        JSONObject()
            .put("id", message.id)
            .put("level", if (message.important) "important" else "info")
            .put("title", message.title)
            .put("body", message.body)
            .put("from", message.from)
            .put("createdAt", message.createdAt)

    /**
     * Active ou désactive les messages de la mairie, puis met à jour
     * l'abonnement au sujet.
     */
    suspend fun setMairieEnabled(app: Application, enabled: Boolean) {
        runCatching {
            // Enabling stores null and disabling stores "1", the only value isMairieOn treats as
            // off.
            preferences(app).write(KEY_MAIRIE_OFF, if (enabled) null else "1")
        }
        // Bumped even when the write above failed, because runCatching swallows that failure.
        mairieUpdateCounter.update { it + 1 }
        runCatching { updateTopicSubscription(app) }
    }

    /**
     * Laisse l'appareil abonné soit à `commune_<insee>`, soit à aucun sujet.
     */
    suspend fun updateTopicSubscription(app: Application) {
        if (!TopicSubscriber.hasFirebaseApps(app)) return
        val preferences = preferences(app)
        val insee = CommuneSync.loadInsee(app)
        val statusStore = PreferenceStore(app)
        app.applicationContext
        // For example, status "active", a stored insee of 12345 and messages on give
        // commune_12345; any other case wants no topic.
        val desired = if (
            statusStore.read("status") == "active"
            && insee != null
            && isMairieOn(app)
        ) {
            "commune_$insee"
        } else {
            null
        }
        val current = preferences.read(KEY_TOPIC)
        // Skips all Firebase calls when nothing changes, for example when both are null.
        if (desired == current) return
        val messaging = FirebaseMessaging.getInstance()
        if (current != null) {
            // A failed unsubscribe is ignored and does not stop the new subscription.
            runCatching { messaging.unsubscribeFromTopic(current).await() }
        }
        if (desired != null) {
            // If subscribing throws, the stored topic is not updated, so the next call still sees
            // the old topic and tries again.
            messaging.subscribeToTopic(desired).await()
        }
        preferences.write(KEY_TOPIC, desired)
    }
}
