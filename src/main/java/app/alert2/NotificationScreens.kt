@file:JvmName("NotificationScreens")

package app.alert2

import alert.AlertSounds2
import alert.PlayingSound
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import alert.AlertNotifications
import app.alert.AlertSoundCoroutine
import app.alert.DevicePairingContent
import app.alert.LocationLoader
import app.commune.AlertSettings
import screens.Palette

/** Heading of a block of the reception page. */
@Composable
fun SectionHeader(text: String) {
    Text(text, Modifier.padding(top = 12.dp), fontSize = 19.sp, fontWeight = FontWeight.Bold)
}

/** One check of the reception diagnosis: [label], marked done or not by [ok]. */
@Composable
fun statusRow(label: String, ok: Boolean) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(if (ok) "✓" else "✗", color = if (ok) Palette.success else Palette.danger, fontWeight = FontWeight.Bold)
        Text(label, fontSize = 16.sp)
    }
}

/** Stops the reception page's sound test: its 5-second job is cancelled, the sound stopped and cleared. */
fun stopSound(context: Context, job: MutableState<*>, sound: MutableState<*>) {
    (job.value as Job?)?.cancel()
    AlertSounds2.stop(context, sound.value as PlayingSound?)
    @Suppress("UNCHECKED_CAST")
    (sound as MutableState<PlayingSound?>).value = null
}

/**
 * Answers the sound test [testId] ([heard] or not): a retry still ringing is stopped, [sending] is set
 * until the answer is sent, then [message] holds the error (null when sent) and [answer] the answer.
 */
fun startSirenOnce(
    scope: CoroutineScope,
    sending: MutableState<Boolean>,
    context: Context,
    job: MutableState<*>,
    sound: MutableState<*>,
    message: MutableState<String?>,
    testId: String,
    answer: MutableState<Boolean>,
    heard: Boolean,
) {
    if (sound.value != null) stopSound(context, job, sound)
    sending.value = true
    scope.launch { LocationLoader(context, testId, heard, message, answer, sending, null).run(this) }
}

/**
 * The page of the sound test [testId] (the notification's question, or its "Non, aucun son"): asks
 * whether the siren was heard and sends the answer; opened with [notHeard], "not heard" is sent at
 * once. [onDone] opens the reception diagnostic, [onFinish] closes the page.
 */
@Composable
fun soundTestScreen(settings: AlertSettings, testId: String, notHeard: Boolean, onDone: () -> Unit, onFinish: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val answer = remember { mutableStateOf(AlertNotifications.getSoundTestAnswer(context, testId)) }
    val message = remember { mutableStateOf<String?>(null) }
    val sending = remember { mutableStateOf(false) }
    val job = remember { mutableStateOf<Job?>(null) }
    val sound = remember { mutableStateOf<PlayingSound?>(null) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(testId, block = AlertSoundCoroutine(notHeard, answer, scope, sending, context, job, sound, message, testId, null)
        as suspend CoroutineScope.() -> Unit)
    SubPage("Essai de la sirène", onFinish) {
        DevicePairingContent(context, scope, testId, settings, onDone, onFinish, answer, message, sending, job, sound)(this, currentComposer, 0)
    }
}
