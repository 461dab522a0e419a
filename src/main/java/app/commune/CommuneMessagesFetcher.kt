/*
 * Loads the commune messages for the stored member from the signed API, caches the raw array,
 * bumps the shared update counter and returns the parsed list; any exception instead returns the
 * list last cached in MairieMessages.
 */
package app.commune

import android.content.Context
import app.alert.api.SignedApiClient
import storage.PreferenceStore
import kotlinx.coroutines.flow.getAndUpdate
import org.json.JSONArray

/**
 * Reçoit les messages de la mairie et met à jour la copie locale ;
 * en cas d'échec, renvoie la copie en cache.
 */
class CommuneMessagesFetcher(private val context: Context) {

    suspend operator fun invoke(): List<MessageMairie> {
        val preferences = PreferenceStore(context)
        context.applicationContext
        val memberId = preferences.read("memberId")
            ?: return emptyList()
        return try {
            val response = SignedApiClient.request(
                "GET",
                "/v1/me/commune/messages",
                memberId,
            )
            val messages = response.optJSONArray("messages")
                ?: JSONArray()
            MairieMessages.preferences(context)
                .write("mairie.list", messages.toString())
            MairieMessages.mairieUpdateCounter.getAndUpdate { it + 1 }
            MairieMessages.parseMessages(messages)
        } catch (_: Exception) {
            MairieMessages.loadMessages(context)
        }
    }
}
