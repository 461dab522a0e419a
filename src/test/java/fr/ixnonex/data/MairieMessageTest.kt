/*
 * Runs as a RegisteredMember, using its app, admin and serverState to post town hall messages and
 * read the server's topics. The first test registers commune 75101 with postcode 75001 and posts a
 * message through the admin endpoint. It waits for the push to yield one notification and one
 * stored message, then cancels the message and waits for both to go. The second test shows that
 * switching the town hall messages off drops the commune_75101 topic count from 1 to 0.
 */
package fr.ixnonex.data

import android.app.Application
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.RegisteredMember
import app.commune.ApiConfig
import app.commune.CommuneSync
import app.commune.MairieMessages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The town hall's message announced by push is fetched and notified (id 3000, tag = its id), its cancel removes it; switching off leaves the topic. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MairieMessageTest : RegisteredMember() {
    /** The server's pushes reach AlertMessagingService through the push stand-in: waits until the notice is shown or gone. */
    private fun awaitShown(shown: Boolean) {
        // A do-while, so at least one round always runs. It goes on while the emptiness of the
        // notification list still contradicts shown: waiting for true stops at the first
        // notification, waiting for false stops at an empty list, and either way it stops after 30
        // s.
        val deadline = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(50)
        } while (shown == shown().isEmpty() && System.currentTimeMillis() < deadline)
    }

    /**
     * Returns all active notifications, not only the town hall one, so single() below also proves
     * that nothing else was posted.
     */
    private fun shown() = shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications

    @Test
    fun theAnnouncedMessageIsNotifiedThenCancelled() = runBlocking {
        // The fetch waits for a network that reaches the internet.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        CommuneSync.registerCommune(app, ApiConfig("75101", "Paris 1er Arrondissement", listOf("75001"), null), "75001")
        // The admin call returns the new message's id, which later serves as the notification tag
        // and as the cancel key.
        val id = admin("/admin/commune-message", """{"insee":"75101","title":"Travaux","body":"Coupure d'eau."}""").getString("id")

        awaitShown(true)
        val notification = shown().single()
        assertEquals(3000, notification.id)
        assertEquals(id, notification.tag)
        assertEquals("mairie_v1", notification.notification.channelId)
        assertEquals("Travaux", MairieMessages.loadMessages(app).single().title)

        // Cancelling uses the same admin endpoint with only the id, and it must remove both the
        // notification and the stored message.
        admin("/admin/commune-message", """{"cancel":"$id"}""")
        awaitShown(false)
        assertTrue(shown().isEmpty())
        assertTrue(MairieMessages.loadMessages(app).isEmpty())
    }

    @Test
    fun switchingOffLeavesTheCommuneTopic() = runBlocking {
        CommuneSync.registerCommune(app, ApiConfig("75101", "Paris 1er Arrondissement", listOf("75001"), null), "75001")
        // Registering the commune subscribes its topic straight away, with a count of 1, before
        // anything is switched off.
        assertEquals(1, serverState().getJSONObject("topics").optInt("commune_75101"))
        MairieMessages.setMairieEnabled(app, false)
        assertFalse(MairieMessages.isMairieOn(app))
        assertEquals(0, serverState().getJSONObject("topics").optInt("commune_75101"))
    }
}
