package app.alert2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alert.PollingLoader
import app.alert.StaleChecker
import app.commune.AlertSettings
import app.commune.ProcheManager

// The relatives' entries of the home screen and of the settings pages (SettingsScreens.kt). The
// bodies are the Java composables of RelativesScreensKt and AlertSettingsScreen.

/** Settings → "Mes proches reliés": the member's linked relatives, with "Relier un proche". */
@Composable
fun LinkedRelativesContent(settings: AlertSettings) {
    RelativesScreensKt.RelativesSection(settings, currentComposer as G.o_2, 0)
}

/** Settings → "Je suis le proche de…": the people whose alerts ring this phone. */
@Composable
fun RelativeOfContent(settings: AlertSettings) {
    RelativesScreensKt.AlertRecipientsSection(settings, currentComposer as G.o_2, 0)
}

/** Settings → "Mes proches à prévenir": the contacts told by SMS. */
@Composable
fun ContactsContent(settings: AlertSettings) {
    AlertSettingsScreen.SettingsContent(settings, currentComposer as G.o_2, 0)
}

/** Home: the open alerts of the people this phone is a relative of. */
@Composable
fun RelativesCard(settings: AlertSettings) {
    RelativesScreensKt.RelativesAlert(settings, emptySet<String>(), currentComposer as G.o_2, 0)
}

/** Home: the "C'est toujours d'accord ?" reminder about the linked relatives; its list opens with [onOpen]. */
@Composable
fun RelativesEntry(settings: AlertSettings, onOpen: () -> Unit) {
    RelativesScreensKt.ReminderBanner(settings, functions.Callback { onOpen() }, currentComposer as G.o_2, 0)
}

/** The linked relatives as a page of the home tab. */
@Composable
fun RelativesScreen(settings: AlertSettings, onBack: () -> Unit) {
    SubPage("Mes proches reliés", onBack) { LinkedRelativesContent(settings) }
}

/**
 * Home of a relative-only account: the alerts of the people it follows and their list, polled
 * every 30 s (PollingLoader; [bump] when the server says the account is gone), plus the 12-hourly
 * reachability check request (StaleChecker).
 */
@Composable
fun RelativeHome(settings: AlertSettings, bump: () -> Unit) {
    val context = LocalContext.current
    val members = remember { mutableStateOf(ProcheManager.loadProcheOf(context)) }
    LaunchedEffect(Unit) { StaleChecker(context, settings) }
    LaunchedEffect(Unit) { PollingLoader(context, settings, members, bump) }
    Column(
        Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("Je suis le proche de…", fontSize = 24.sp, fontWeight = FontWeight.Bold)
        RelativesCard(settings)
        // A new list from the poll re-reads the stored one.
        key(members.value) { RelativeOfContent(settings) }
    }
}
