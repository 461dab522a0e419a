/*
 * Shows the arrival screen for one alert and keeps its UI state in remembered mutable state
 * holders that are handed by reference to a status poller, the main screen content and an optional
 * confirmation dialog, so a write from any of them is seen by the others on the next
 * recomposition. postArrival sends the responder's position to the alert's arrive endpoint, first
 * using a fresh fix and then the last stored location. The small readers unwrap state values, and
 * the check functions validate an index or a range and build the exception message for the failing
 * case.
 */
@file:JvmName("ArrivalScreens")

package app.alert2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import G.b0_2
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.alert.AlertScreen2
import app.alert.AlertStatusPoller
import app.alert.ArrivalDialogTitle
import app.alert.ComposeUtils
import app.alert.EmergencyStepContent
import app.alert.ScreenContent
import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import location.GeoPoint
import location.LocationFinder
import app.ui.theme.ColorPalette
import alert.AlertInfo
import org.json.JSONObject

@Composable
fun ArrivalScreen(alertId: String, settings: AlertSettings) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // These holders use remember without keys, so they survive recomposition and keep their values
    // even if alertId or settings change while the screen stays composed.
    val alert = remember { mutableStateOf<AlertInfo?>(null) }
    val isCalling = remember { mutableStateOf(false) }
    val isMapVisible = remember { mutableStateOf(false) }
    val location = remember { mutableStateOf<GeoPoint?>(null) }
    val isDismissed = remember { mutableStateOf(false) }
    val isArrived = remember { mutableStateOf(false) }
    val resultText = remember { mutableStateOf<String?>(null) }
    val statusLabel = remember { mutableStateOf<String?>(null) }
    val isOnMyWay = remember { mutableStateOf(false) }
    val isExpanded = remember { mutableStateOf(false) }
    val isOnMyWayDialogVisible = remember { mutableStateOf(false) }
    val alertTypeLabel = remember { mutableStateOf<String?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    // Starts true only when the value stored in settings for this alert equals "ringing"; any
    // other stored value, null included, starts it false.
    val toggleSoundLabel = remember { mutableStateOf(settings.getAlert(alertId) == "ringing") }

    // Keyed on alertId, context and settings, so a change to any of them builds a new poller
    // around the same state holders.
    val loop = remember(alertId, context, settings) {
        AlertStatusPoller(
            alertId,
            settings,
            context,
            isMapVisible,
            location,
            isDismissed,
            alert,
            isCalling,
            toggleSoundLabel
        )
    }

    // Restarts the polling when the poller is rebuilt and is cancelled when the screen leaves
    // composition.
    LaunchedEffect(loop) {
        // Called from the effect's coroutine, which is cancelled and relaunched when the poller
        // key changes and cancelled when the screen leaves composition.
        loop()
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = ColorPalette.background
    ) {
        // Receives the same state objects as the poller plus the coroutine scope, so work it
        // launches writes into state the poller also reads and writes.
        AlertScreen2(
            isMapVisible as b0_2<*>,
            scope as i4.e_2,
            alertId,
            settings,
            context,
            isExpanded as b0_2<*>,
            alert as b0_2<*>,
            location as b0_2<*>,
            isCalling as b0_2<*>,
            toggleSoundLabel as b0_2<*>,
            isDismissed as b0_2<*>,
            isArrived as b0_2<*>,
            message as b0_2<*>,
            resultText as b0_2<*>,
            isOnMyWay as b0_2<*>,
            statusLabel as b0_2<*>,
            isOnMyWayDialogVisible as b0_2<*>,
            alertTypeLabel as b0_2<*>
        ).f(currentComposer, 0)
    }

    // The dialog is composed only while this flag is true. Its confirm and dismiss content also
    // receive the flag, so they can close the dialog as well as the outside-tap handler.
    if (isOnMyWayDialogVisible.value) {
        AlertDialog(
            onDismissRequest = {
                isOnMyWayDialogVisible.value = false
            },
            confirmButton = {
                ScreenContent(
                    scope as i4.e_2,
                    isOnMyWayDialogVisible as b0_2<*>,
                    alertId,
                    settings,
                    context,
                    alertTypeLabel as b0_2<*>,
                    alert as b0_2<*>,
                    location as b0_2<*>,
                    isMapVisible as b0_2<*>
                ).f(currentComposer, 0)
            },
            dismissButton = {
                EmergencyStepContent(
                    isOnMyWayDialogVisible as b0_2<*>,
                    0
                ).f(currentComposer, 0)
            },
            title = {
                ArrivalDialogTitle()
            },
            text = {
                EmergencyStepContent(
                    alert as b0_2<*>,
                    1
                ).f(currentComposer, 0)
            }
        )
    }
}

suspend fun postArrival(
    context: Context,
    alertId: String,
    settings: AlertSettings,
    alert: MutableState<AlertInfo?>,
    location: MutableState<GeoPoint?>
) {
    // Returns before any location lookup or request when the current alert already reports
    // arrival. With no fresh fix and no stored location, an ApiException with status 403 and code
    // "not_on_site" is thrown before any network call.
    if (alert.value?.arrived == true) return
    // Falls back to the last known position when no fresh fix is available.
    val position = LocationFinder.locate(context) ?: location.value ?: throw ApiException(
        403,
        "Votre position ne vous situe pas encore sur place : rapprochez-vous.",
        "not_on_site"
    )
    val path = ComposeUtils.concat3("/v1/alerts/", alertId, "/arrive")
    // The body carries the chosen position's latitude, longitude and accuracy. The response is not
    // used, so only a thrown error tells the caller that the post failed.
    val body = JSONObject().put("lat", position.latitude).put("lon", position.longitude)
        .put("accuracyM", position.accuracy)
    SignedApiClient.fetchJsonObject("POST", path, settings.getMemberId(), body)
}

/**
 * These readers return the holder's current value and have no side effects.
 */
fun readAlert(field: MutableState<AlertInfo?>): AlertInfo? = field.value

fun isMapVisible(field: MutableState<Boolean>): Boolean = field.value

fun isDismissed(field: MutableState<Boolean>): Boolean = field.value

fun isCalling(field: MutableState<Boolean>): Boolean = field.value

fun readAlertId(field: MutableState<String?>): String? = field.value

fun readMessage(field: MutableState<String?>): String? = field.value

fun isArrived(field: MutableState<Boolean>): Boolean = field.value

fun isSent(field: MutableState<Boolean>): Boolean = field.value

/**
 * Accepts only 0 <= index < size. Index 5 with size 3 picks the "must be less than size" template,
 * and index -1 picks the "must not be negative" template whatever the size.
 */
fun checkIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val text: String
    if (index >= 0) {
        // A negative size with a non-negative index throws IllegalArgumentException instead. The
        // capacity is the size's digit count plus 15, the length of "negative size: ". For size -3
        // that gives 17, the exact message length.
        if (size < 0) {
            throw IllegalArgumentException(StringBuilder(size.toString().length + 15).append("negative size: ").append(size).toString())
        }
        text = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        text = MessageFormatter.format("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(text)
}

/**
 * Accepts only 0 <= start <= end <= size. A start outside [0, size] is reported first, then an end
 * outside it. If both lie inside, end < start is the fault: start 4, end 2, size 10 gives the "end
 * index … must not be less than start index" message.
 */
fun checkRange(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    MessageFormatter.format("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    rangeMessage(end, size, "end index")
                }
            } else {
                rangeMessage(start, size, "start index")
            }
        )
    }
}

// Builds the message for an index that lies outside [0, size].
fun rangeMessage(index: Int, size: Int, description: String): String {
    // A negative index is reported before the size is checked. A non-negative index with a
    // negative size throws IllegalArgumentException, so checkRange with start 0 and size -1 ends
    // there.
    if (index < 0) {
        return MessageFormatter.format("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException(StringBuilder(size.toString().length + 15).append("negative size: ").append(size).toString())
    }
    return MessageFormatter.format("%s (%s) must not be greater than size (%s)", description, index, size)
}
