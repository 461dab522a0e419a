/*
 * Builds the alert history settings page and the in-app alert detail page. The history page keeps
 * the alert list and a loaded flag in remembered state, which an AlertListPoller fills from a
 * LaunchedEffect keyed on settings. It shows a loading or empty line, one tappable card per alert
 * that opens that alert's screen, two buttons for the last alert and for reception help, and a
 * reception section built from the phone's current notification state. The detail page wraps
 * ArrivalScreen in a SubPage whose back arrow and system back call onBack.
 */
package app.alert2

import alert.AlertInfo
import alerts.Alert
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import alert.AlertNotifications
import android.app.Application
import android.app.NotificationManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.app.NotificationManagerCompat
import app.alert.AlertListPoller
import app.alert.ReceptionSubPage
import fr.ixnonex.App
import app.commune.AlertSettings
import screens.Palette

/**
 * Settings → alert history: the neighbours' alerts open around this member, kept up to date while
 * the page shows; the last alert this phone received; and the phone checks when none arrives.
 */
@Composable
fun AlertHistoryScreen(settings: AlertSettings, onBack: () -> Unit, onLastAlert: () -> Unit, onPermissions: () -> Unit) {
    val context = LocalContext.current
    val alerts = remember { mutableStateOf<List<AlertInfo>>(emptyList()) }
    val loaded = remember { mutableStateOf(false) }
    // Keyed on settings: a new settings object gives a new poller, and the LaunchedEffect with the
    // same key cancels the old run and starts the new one.
    val poller = remember(settings) { AlertListPoller(settings, alerts, loaded) }
    LaunchedEffect(settings) { poller() }
    SubPage("Historique des alertes", onBack) {
        // The empty message appears only after loading has finished, so the initial empty list is
        // not shown as "no alerts" while the first fetch runs.
        if (!loaded.value) {
            Text("Chargement des alertes…", color = Palette.muted)
        } else if (alerts.value.isEmpty()) {
            Text("Aucune alerte en cours autour de vous.", color = Palette.muted)
        }
        for (info in alerts.value) {
            // Each AlertInfo is wrapped in an Alert, which both the click handler and the summary
            // row use.
            val alert = Alert(info)
            Surface(
                onClick = { openAlertDetails(context, alert) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
                color = Palette.alertBackground,
                contentColor = Color.White,
            ) {
                AlertSummaryRow(alert)
            }
        }
        SecondaryButton("Dernière alerte reçue", onLastAlert)
        SecondaryButton("Je ne reçois pas les alertes", onPermissions)
        // « Notifications et alertes » (SettingsTarget.NOTIFS, the same page): reception, tests and diagnostic.
        val application = context.applicationContext as Application
        val nm = context.getSystemService(NotificationManager::class.java)
        // pending may be null. The sound-test callback below then does nothing.
        val pending = AlertNotifications.getPendingSoundTest(context)
        // These booleans are read again on every composition. A missing "alert_v1" channel counts
        // as importance 0 and so as off, and below API 34 full-screen intents count as allowed
        // without asking NotificationManager. The returned content is invoked at once, in this
        // column's scope, with the current composer.
        ReceptionSubPage(
            NotificationManagerCompat.from(context).areNotificationsEnabled(),
            (nm.getNotificationChannel("alert_v1")?.importance ?: 0) != 0,
            Build.VERSION.SDK_INT < 34 || nm.canUseFullScreenIntent(), nm.isNotificationPolicyAccessGranted,
            App.pushRoutingReady(application), settings, settings.prefs.getString("subscribedTopic") != null, context,
            rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}, rememberCoroutineScope(),
            application, functions.Callback { onPermissions() }, pending,
            functions.Callback { pending?.let { context.startActivity(AlertNotifications.createSoundTestIntent(context, it.id)) } },
            remember { mutableStateOf<String?>(null) }, remember { mutableIntStateOf(0) }, remember { mutableStateOf(false) },
            remember { mutableStateOf<String?>(null) }, remember { mutableStateOf(settings.isSilentMonthlyTest) },
            remember { mutableStateOf(false) }
        )(this, currentComposer, 0)
    }
}

/**
 * An alert's detail screen inside the home or settings screens: the neighbour's alert screen
 * (ArrivalScreen), with back closing it.
 */
@Composable
fun AlertDetailScreen(settings: AlertSettings, alertId: String, fromPush: Boolean, onBack: () -> Unit, onRespond: (() -> Unit)?) {
    SubPage("Alerte", onBack) { ArrivalScreen(alertId, settings) }
}
