package app.alert

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.RegisteredMember
import app.commune.MessageBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deleting the account sends the survey, deletes the member on the server, then runs the local clean-up and leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountTest : RegisteredMember() {
    @Test
    fun theAccountIsDeletedAfterTheSurvey() = runBlocking {
        var cleaned = false
        var left = false
        val step = mutableStateOf(FlowStep.BUSY)
        val survey = MessageBody("", arrayListOf("moving"))
        RefreshLauncher(settings, survey, mutableStateOf<suspend () -> Unit>({ cleaned = true }), mutableStateOf({ left = true }), step, null).run(this)
        assertTrue(cleaned && left)
        assertEquals(FlowStep.BUSY, step.value)
        assertEquals(0, serverState().getJSONArray("members").length())

        // Without the server, the deletion is tried twice (2 s apart), then the dialog shows the failure.
        server.stop()
        var again = false
        RefreshLauncher(settings, survey, mutableStateOf<suspend () -> Unit>({ again = true }), mutableStateOf({}), step, null).run(this)
        assertEquals(FlowStep.FAILED, step.value)
        assertFalse(again)
    }
}
