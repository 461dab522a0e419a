package alert

import app.alert.api.ApiException
import java.io.IOException
import kotlinx.coroutines.runBlocking
import location.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules a neighbour's phone follows to ring, and how it fetches the alert before deciding. */
class RingZoneCheckerTest {
    private val lat = 48.8626
    private val lon = 2.3363

    // A point [metres] north of the alert (one degree of latitude is 111 195 m).
    private fun north(metres: Double, accuracy: Int) = GeoPoint(lat + metres / 111_195.0, lon, accuracy)

    private fun decide(ignored: Boolean, outExtra: Boolean, position: GeoPoint?, silent: Boolean) =
        RingZoneChecker.classify(ignored, outExtra, lat, lon, 500, 80, position, silent)

    @Test
    fun decisionFollowsItsRulesInOrder() {
        assertEquals(AlertAction.IGNORE, decide(true, true, null, true))
        assertEquals(AlertAction.OUT_OF_ZONE, decide(false, true, null, false))
        // No position: ring rather than miss the alert.
        assertEquals(AlertAction.RING, decide(false, false, null, false))
        // Silent or duress, and on site (50 m plus accuracy capped at 30): quiet.
        assertEquals(AlertAction.QUIET, decide(false, false, north(70.0, 40), true))
        assertEquals(AlertAction.RING, decide(false, false, north(90.0, 40), true))
        // Accuracy and base radius are each capped at 100: 100 + 80 + 500 = 680 m.
        assertEquals(AlertAction.RING, decide(false, false, north(670.0, 250), false))
        assertEquals(AlertAction.OUT_OF_ZONE, decide(false, false, north(690.0, 250), false))
    }

    @Test
    fun fetchStopsOnARefusalAndGivesUpAfterThreeTries() = runBlocking {
        val waits = mutableListOf<Long>()
        var calls = 0
        val refused = RingZoneChecker.sendWithRetries({ waits += it }) { calls++; throw ApiException(404, "gone", "unknown") }
        assertEquals(AlertSendResult.Rejected, refused)
        assertEquals(1, calls)

        calls = 0
        val exhausted = RingZoneChecker.sendWithRetries({ waits += it }) { calls++; throw IOException("offline") }
        assertEquals(AlertSendResult.Exhausted, exhausted)
        assertEquals(3, calls)
        assertEquals(listOf(3_000L, 3_000L), waits)

        calls = 0
        val got = RingZoneChecker.sendWithRetries({}) { if (++calls < 2) throw ApiException(503, "busy", null) else "alert" }
        assertTrue(got is GotValue && got.value == "alert")
    }
}
