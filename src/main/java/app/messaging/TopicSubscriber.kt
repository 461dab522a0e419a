package app.messaging

import android.app.Application
import app.alert2.CoroutineAwait
import app.commune.AlertSettings
import app.commune.MairieMessages
import app.registry.FirebaseAppRegistry
import com.google.firebase.messaging.FirebaseMessaging

/** Subscribe/unsubscribe FCM topics for this device and its home topic. */
class TopicSubscriber {

  companion object {
    /** Whether any Firebase app is registered. */
    @JvmStatic
    fun hasFirebaseApps( app: Application): Boolean {
      // Copy the registered apps under the registry lock so the map is not read while it changes.
      val apps = synchronized(FirebaseAppRegistry.lock) {
        ArrayList(FirebaseAppRegistry.apps.values)
      }
      return apps.isNotEmpty()
    }
  }

  /**
   * Subscribe the default FirebaseMessaging (shared) app to "dev_<deviceId>" for direct push.
   * Failures are ignored.
   */
  suspend  fun subscribeDevice( app: Application, settings: AlertSettings) {
    if (!hasFirebaseApps(app)) return
    // Without a stored device id there is no device topic to join.
    val deviceId = settings.prefs.getString("deviceId") ?: return
    runCatching {
      CoroutineAwait.await(FirebaseMessaging.getInstance().subscribeToTopic("dev_$deviceId"))
    }
  }

  /**
   * Refresh the Mairie topic subscriptions, subscribe the default app to "sound_test" when a
   * home topic is set (unsubscribe otherwise), and move the subscription from the previously
   * subscribed topic to the home topic.
   */
  suspend fun updateTopics( app: Application, settings: AlertSettings) {
    if (!hasFirebaseApps(app)) return

    /// Update topic subscriptions
    runCatching {
      MairieMessages.updateTopicSubscription(app)
    }

    /// sound_test follows whether a home topic is set, on the shared Firebase app
    val client = FirebaseMessaging.getInstance()
    val homeTopic = settings.prefs.getString("homeTopic")
    runCatching {
      if (homeTopic != null) { CoroutineAwait.await(client.subscribeToTopic("sound_test")) }
      else {               CoroutineAwait.await(client.unsubscribeFromTopic("sound_test")) }
    }

    /// Switch from the previously subscribed topic to the home topic
    val subscribedTopic = settings.prefs.getString("subscribedTopic")
    // This also covers both being null, so nothing is stored.
    if (homeTopic == subscribedTopic) return
    if (subscribedTopic != null) {
      runCatching {
        CoroutineAwait.await(client.unsubscribeFromTopic(subscribedTopic))
      }
    }
    if (homeTopic != null) {
      // This call is not wrapped, so a failure skips saving below and the next call tries the
      // switch again.
      CoroutineAwait.await(client.subscribeToTopic(homeTopic))
    }
    // Stores null when there is no home topic, so a later call does not unsubscribe again.
    settings.prefs.putString("subscribedTopic", homeTopic)
  }
}
