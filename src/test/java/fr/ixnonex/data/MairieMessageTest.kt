package fr.ixnonex.data

import android.app.Application
import android.app.NotificationManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.RegisteredMember
import app.commune.ApiConfig
import app.commune.CommuneSync
import app.commune.MairieMessages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/** J27: the town hall's message announced by push is fetched and notified (id 3000, tag = its id); switching off leaves the topic. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MairieMessageTest : RegisteredMember() {
    private fun work(id: String) = runBlocking {
        MessagesMairie.Worker(app, WorkerParameters(UUID.randomUUID(), Data.Builder().putString("id", id).build(), emptySet(), 0)).doWork()
    }

    @Test
    fun theAnnouncedMessageIsNotifiedAndTheSwitchLeavesTheTopic() = runBlocking {
        CommuneSync.registerCommune(app, ApiConfig("75101", "Paris 1er Arrondissement", listOf("75001"), null), "75001")
        val id = admin("/admin/commune-message", """{"insee":"75101","title":"Travaux","body":"Coupure d'eau."}""").getString("id")

        assertEquals(ListenableWorker.Result.retry().javaClass, work("not-yet-listed").javaClass)
        assertEquals(ListenableWorker.Result.success().javaClass, work(id).javaClass)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications.single()
        assertEquals(3000, shown.id)
        assertEquals(id, shown.tag)
        assertEquals("mairie_v1", shown.notification.channelId)
        assertEquals("Travaux", MairieMessages.loadMessages(app).single().title)

        MairieMessages.setMairieEnabled(app, false)
        assertFalse(MairieMessages.isMairieOn(app))
        assertEquals(0, serverState().getJSONObject("topics").optInt("commune_75101"))
    }
}
