/*
 * Compose screens for the alert app's main activity, from the root switch down to the settings
 * pages, the SOS flow and the screen of one's own running alert. alertContent first lets
 * IntentActionHandler apply a launch request, then renders HomeScreen, which picks one screen from
 * account state in a fixed order and otherwise shows the three tabs with a bottom bar. The SOS
 * path runs from the held SosButton to SosScreen, then through HomeScreen's onSend to sendAlert,
 * while ActiveAlertScreen polls the relay with followAlert and ends the alert through stopAlert or
 * CloseAlertJob. missingSetupItems feeds the home banner, the settings header and the checklist
 * alike. HomeScreen's refresh counter rebuilds everything under key() on each bump, and
 * SharedState.state together with pageRequests carries a requested settings page to SettingsTab.
 */
@file:JvmName("SettingsScreens")

package app.alert2

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import alerts.Alert
import alert.AlertNotifications
import alert.AlertParser
import alert.client.AlertClient
import alert.PlayingSound
import alerts.SirenSound
import alert.SoundPlayer
import flic.FlicButtons
import fr.ixnonex.App
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.alert.api.SignedApiClient
import app.alert.api.ApiException
import app.alert.CloseAlertJob
import app.alert.ConditionalRunJob
import app.alert.CountdownWaitJob
import app.alert.DuressAlertSender
import app.alert.LockScreenUtils
import app.alert.closeAlert
import app.alert.Destination as HomeTab
import app.alert.IntentActionHandler
import app.alert.ViewModelAction
import app.alert.LaunchRequest
import screens.OpenAlertRequest
import screens.Palette
import app.alert.SettingsTarget as SettingsPage
import app.alert.PermissionInfo as SetupItem
import app.alert.SirenSubPageContent
import app.commune.MemberRole as AccountRole
import app.commune.AlertSettings
import app.commune.PinResult
import app.commune.ProcheManager
import settings.ConnectionMonitor
import network.TlsUtils
import java.time.Instant
import java.util.Locale
import kotlin.math.max

/** Section « Mon compte » : résumé, profil et suppression du compte. */
@Composable
fun AccountSection(settings: AlertSettings, onDeleted: () -> Unit, onManageRelatives: () -> Unit) {
    val context = LocalContext.current
    // Only the dialog's visibility is toggled here; DeleteAccountDialog is composed on every pass
    // and receives the flag, so hiding it means setting showDelete back to false.
    var showDelete by remember { mutableStateOf(false) }
    SectionCard { AccountSummary(settings) }
    Spacer(Modifier.height(12.dp))
    SectionCard { ManageRelativesRow(onManageRelatives) }
    Spacer(Modifier.height(8.dp))
    ProfileCard(settings)
    Spacer(Modifier.height(16.dp))
    OutlineButton("Supprimer mon compte", { showDelete = true }, color = Palette.danger)
    // The account is deleted before onDeleted runs. In SettingsTab, onDeleted is the tab's onBack,
    // which bumps HomeScreen's refresh counter and returns to the home tab, so the root re-reads
    // memberId.
    DeleteAccountDialog(
        settings,
        showDelete,
        AccountRole.HABITANT,
        onDismiss = { showDelete = false },
        onConfirm = {
            deleteAccount(context, settings)
            onDeleted()
        }
    )
}

/**
 * Écran racine : inscription, alerte ouverte, alerte en cours, écran SOS ou onglets d’accueil,
 * selon l’état du compte.
 */
@Composable
fun HomeScreen(
    settings: AlertSettings,
    showSosHint: Boolean,
    onSosHandled: () -> Unit,
    sosTriggered: Boolean,
    onSosTriggerConsumed: () -> Unit,
    openRequest: OpenAlertRequest?,
    onOpenRequestConsumed: () -> Unit,
) {
    val context = LocalContext.current
    // Each bump changes this counter, which rebuilds everything inside key(refresh) below and
    // relaunches refreshAccount.
    val refresh = remember { mutableIntStateOf(0) }
    // The lambda is remembered so every child receives the same instance across recompositions.
    val bump = remember { { refresh.intValue += 1 } }
    // The tab is rememberSaveable and sits outside key(refresh), so it survives both a
    // configuration change and a bump. The flags below use plain remember.
    var tab by rememberSaveable { mutableStateOf(HomeTab.HOME) }
    var showRegister by remember { mutableStateOf(false) }
    var showJoin by remember { mutableStateOf(false) }
    var showSos by remember { mutableStateOf(false) }
    // manualSos is true only when an open request without an alert id opens the SOS screen, and
    // SosScreen then runs without a countdown. The SOS button sets only showSos, so that path
    // keeps the countdown.
    var manualSos by remember { mutableStateOf(false) }
    var sending by remember { mutableStateOf(false) }
    var sendError by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // watchLifecycle is keyed on the lifecycle object, so it restarts only if the owner changes.
    LaunchedEffect(lifecycle) { watchLifecycle(lifecycle, context) }
    var openedAlert by remember { mutableStateOf<OpenAlertRequest?>(null) }
    // This effect runs again for each new request. A null request returns at once, and
    // onOpenRequestConsumed is called only after the tab and flags are set, so the parent can
    // clear the request without losing it.
    LaunchedEffect(openRequest) {
        val request = openRequest ?: return@LaunchedEffect
        tab = HomeTab.HOME
        // A request carrying an alert id opens that alert's details. A request without one is
        // treated as a manual SOS: showSos with manualSos, so no countdown.
        if (request.alertId != null) {
            openedAlert = request
        } else {
            manualSos = true
            showSos = true
        }
        onOpenRequestConsumed()
    }
    // A triggered SOS only brings the home tab forward and then reports the trigger as consumed.
    LaunchedEffect(sosTriggered) {
        if (sosTriggered) {
            tab = HomeTab.HOME
            onSosTriggerConsumed()
        }
    }
    // A settings page asked by a shortcut (CANCEL_ALERT) brings the settings tab forward; the tab
    // then opens the page.
    LaunchedEffect(Unit) {
        // The pending page is read first because it can be set before this effect starts, for
        // example by openSetupBanner just before it switches tabs. The collect then handles
        // requests that arrive later.
        if (SharedState.state != null) tab = HomeTab.SETTINGS
        pageRequests.collect { tab = HomeTab.SETTINGS }
    }
    // refreshAccount runs once on entry and again after every bump.
    LaunchedEffect(refresh.intValue) { refreshAccount(context, settings) }
    // The handler is disabled on the home tab, so system back is passed on there. On any other
    // tab, back returns home and bumps.
    BackHandler(enabled = tab != HomeTab.HOME) {
        bump()
        tab = HomeTab.HOME
    }
    LaunchedEffect(showSosHint) {
        if (showSosHint) tab = HomeTab.HOME
    }
    // Tout l’écran est recomposé à neuf à chaque rafraîchissement.
    key(refresh.intValue) {
        // Branch order sets priority. Registration applies only without a member id, then joining,
        // then welcome. An opened alert comes before the relative, suspended and own-alert
        // screens, and an active alert of one's own hides the SOS screen and the tabs.
        if (settings.memberId == null && showRegister) {
            RegisterScreen(
                settings,
                onDone = {
                    bump()
                    showRegister = false
                },
                onBack = { showRegister = false }
            )
        } else if (showJoin) {
            JoinAsRelativeScreen(
                settings,
                onDone = {
                    bump()
                    showJoin = false
                },
                onBack = {
                    showJoin = false
                    bump()
                }
            )
        } else if (settings.memberId == null) {
            WelcomeScreen(settings, bump, { showRegister = true }, { showJoin = true })
        } else if (openedAlert != null) {
            // Both non-null assertions hold, because openedAlert is assigned only in the branch
            // where request.alertId is not null.
            val alertId = openedAlert!!.alertId!!
            val fromPush = openedAlert!!.fromPush
            // Only active members get a respond callback, which closes the detail and returns
            // home. For other statuses the detail receives null.
            val onRespond: (() -> Unit)? = if (settings.status == "active") {
                {
                    openedAlert = null
                    tab = HomeTab.HOME
                }
            } else {
                null
            }
            AlertDetailScreen(settings, alertId, fromPush, { openedAlert = null }, onRespond)
        } else if (settings.status == "proche") {
            RelativeHome(settings, bump)
        } else if (settings.status == "suspended") {
            SuspendedScreen()
        } else if (settings.myActiveAlert != null) {
            ActiveAlertScreen(settings, bump)
        } else if (showSos) {
            // onSend hides the SOS screen at once and sets sending, so HomeContent disables the
            // SOS button and shows the sending hint. The send runs in HomeScreen's scope, so it
            // outlives SosScreen.
            SosScreen(
                settings,
                onCancel = {
                    showSos = false
                    manualSos = false
                },
                onSend = { type, discreet, immediate ->
                    showSos = false
                    manualSos = false
                    sending = true
                    sendError = null
                    scope.launch {
                        // sendError stays null on success. The bump afterwards rebuilds the
                        // screen, so an active alert recorded in settings, if any, takes over
                        // through the ActiveAlertScreen branch.
                        sendError = sendAlert(context, type, discreet, immediate)
                        sending = false
                        onSosHandled()
                        bump()
                    }
                },
                countdown = !manualSos
            )
        } else {
            // Tab content takes the remaining height above the bottom bar.
            Column(Modifier.fillMaxSize().background(Color.White)) {
                Box(Modifier.weight(1f)) {
                    when (tab) {
                        HomeTab.HOME -> HomeContent(
                            settings,
                            showSosHint,
                            sending,
                            sendError,
                            onSos = { showSos = true },
                            onSettings = { tab = HomeTab.SETTINGS }
                        )
                        HomeTab.NEIGHBORS -> NeighborsTab(settings)
                        HomeTab.SETTINGS -> SettingsTab(settings, onBack = {
                            bump()
                            tab = HomeTab.HOME
                        })
                    }
                }
                // Every tab switch bumps the counter, so the tab that is left loses its remembered
                // state, such as an open settings page.
                BottomBar(tab, onSelect = {
                    bump()
                    tab = it
                })
            }
        }
    }
}

/**
 * Racine de MainActivity : l’écran d’accueil, et l’action du raccourci [launch] appliquée par
 * IntentActionHandler. SOS_CHOICE ouvre l’écran SOS sans compte à rebours, CANCEL_ALERT demande la
 * page des codes à l’onglet Réglages, SOUND_TEST ouvre la réponse à l’essai de sonnerie.
 */
@Composable
fun alertContent(
    settings: AlertSettings,
    showSosHint: Boolean,
    onSosHandled: () -> Unit,
    setupRequested: Boolean,
    onSetupHandled: () -> Unit,
    launch: LaunchRequest?,
    onLaunchHandled: () -> Unit,
) {
    // These four states are written by IntentActionHandler and read below, which is how the launch
    // request reaches HomeScreen.
    val destination = remember { mutableStateOf(HomeTab.HOME) }
    val sosFlag = remember { mutableStateOf(false) }
    val refreshFlag = remember { mutableStateOf(false) }
    val soundTest = remember { mutableStateOf<LaunchRequest?>(null) }
    // The effect is keyed on launch and runs the handler inline. The handler reports back through
    // the states and through onLaunchHandled.
    LaunchedEffect(launch) {
        IntentActionHandler(launch, settings, { onLaunchHandled() }, destination, sosFlag, refreshFlag, soundTest, null)
            .invokeSuspend(Unit)
        // When the handler chose the settings destination, the pending page in SharedState is also
        // emitted on pageRequests, so an already running settings tab opens it.
        if (destination.value == HomeTab.SETTINGS) SharedState.state?.let { pageRequests.emit(it) }
    }
    // A pending sound test answer replaces the whole home screen until either callback clears
    // soundTest. The early return skips HomeScreen entirely.
    val test = soundTest.value
    if (test != null) {
        soundTestScreen(settings, test.testId, test.notHeard, { soundTest.value = null }, { soundTest.value = null })
        return
    }
    // sosFlag becomes an OpenAlertRequest with a null alert id, which HomeScreen treats as a
    // manual SOS without countdown. Consuming it clears both flags.
    HomeScreen(
        settings,
        showSosHint,
        onSosHandled,
        setupRequested,
        onSetupHandled,
        if (sosFlag.value) OpenAlertRequest(null, false) else null,
        onOpenRequestConsumed = {
            sosFlag.value = false
            refreshFlag.value = false
        }
    )
}

/** Envoie l’alerte choisie sur l’écran SOS : null si elle est partie, sinon le message à afficher. */
suspend fun sendAlert(context: Context, type: String, discreet: Boolean, immediate: Boolean): String? {
    // The result is null on success and otherwise a message ending with the emergency numbers.
    return try {
        AlertClient.sendAlert(context, type, discreet, immediate)
        null
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled caller stops here instead of showing the
        // no-network message. The catch order matters: ApiException must be caught before the
        // general Exception.
        throw e
    } catch (e: ApiException) {
        // The server's reason, e.g. an account that is not active.
        TlsUtils.withTrailingDot(e.message.orEmpty()) + " Appelez le 17 ou le 112."
    } catch (e: Exception) {
        "Envoi impossible : pas de réseau. Appelez le 17 ou le 112."
    }
}

/** Onglet d’accueil : salutation, alertes récentes, état du téléphone, bouton SOS et réglages rapides. */
@Composable
fun HomeContent(
    settings: AlertSettings,
    showSosHint: Boolean,
    sending: Boolean,
    error: String?,
    onSos: () -> Unit,
    onSettings: () -> Unit,
) {
    val context = LocalContext.current
    rememberCoroutineScope()
    // atHome is read from settings once. The toggle below updates both this state and
    // settings.setAway, so the two stay in step without a reload.
    var atHome by remember { mutableStateOf(!settings.isAbsent()) }
    var alerts by remember { mutableStateOf<List<Alert>>(emptyList()) }
    // alertsLoaded tells "not fetched yet" apart from "fetched and empty", and the footer hint
    // below relies on that.
    var alertsLoaded by remember { mutableStateOf(false) }
    var showChecklist by remember { mutableStateOf(false) }
    var showSetup by remember { mutableStateOf(false) }
    var showRelatives by remember { mutableStateOf(false) }
    // Connection state is collected here only to drive the footer hint.
    val connection by ConnectionMonitor.state.collectAsState()
    LaunchedEffect(Unit) {
        // needsInitialSetup records guidedShown whenever it returns true, so the setup wizard
        // opens by itself at most once.
        if (needsInitialSetup(context, settings)) showSetup = true
    }
    val refresh = remember { mutableIntStateOf(0) }
    // Returning from a system settings screen resumes the activity and bumps this counter, so the
    // setup list is recomputed.
    OnResume { refresh.intValue += 1 }
    // The list is also keyed on showChecklist, so closing the checklist recomputes it.
    val setupItems = remember(refresh.intValue, showChecklist) { missingSetupItems(context, settings) }
    LaunchedEffect(Unit) {
        // Recent alerts are fetched once per composition of HomeContent, and a HomeScreen bump
        // fetches them again.
        alerts = settings.recentAlerts()
        alertsLoaded = true
    }
    // Sub-screens replace the tab with early returns, checked in this order: wizard, relatives,
    // checklist. Finishing the wizard also bumps the setup list.
    if (showSetup) {
        PhoneSetupScreen(settings, onDone = {
            showSetup = false
            refresh.intValue += 1
        })
        return
    }
    if (showRelatives) {
        RelativesScreen(settings, onBack = { showRelatives = false })
        return
    }
    if (showChecklist) {
        PhoneCheckScreen(
            settings,
            onBack = { showChecklist = false },
            onOpenSettings = {
                showChecklist = false
                onSettings()
            }
        )
        return
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).statusBarsPadding().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            AppLogo(36)
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text("Bonjour", color = Palette.muted, fontSize = 15.sp)
                Text(settings.prefs.get("displayName") ?: "", fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
            IconButton(
                onClick = onSettings,
                modifier = Modifier.size(48.dp).clip(CircleShape).background(Palette.surface)
            ) {
                Icon(Icons.Filled.Settings, contentDescription = "Réglages")
            }
        }
        // Each recent alert becomes a tappable card that opens its details. An ended alert uses
        // the primary colour, while a running one uses the alert background.
        for (alert in alerts) {
            Surface(
                onClick = { openAlertDetails(context, alert) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
                color = if (alert.ended) Palette.primary else Palette.alertBackground,
                contentColor = Color.White
            ) {
                AlertSummaryRow(alert)
            }
        }
        // RecentAlertsCard receives the ids of the alerts already shown as cards above.
        RecentAlertsCard(settings, alerts.map { it.id }.toSet())
        ProfileCard(settings)
        TermsStatus(settings)
        if (setupItems.isEmpty()) {
            StatusBanner(
                ok = true,
                title = "Votre téléphone est prêt",
                subtitle = "Il sonnera si un voisin signale une urgence.",
                onClick = { showChecklist = true }
            )
        } else {
            // Tout réglage hors code, proches et pile du bouton peut empêcher la sirène de sonner.
            val critical = setupItems.any { it !in setOf(SetupItem.PIN, SetupItem.CONTACTS, SetupItem.FLIC_BATTERY) }
            // With one item, the title is that item's title with its first letter lowercased under
            // the ROOT locale; with more, it is a count. Example: three missing items give "3
            // réglages à faire".
            val title = if (setupItems.size == 1) {
                "À régler : " + setupItems[0].title.replaceFirstChar { it.lowercase(Locale.ROOT) }
            } else {
                "${setupItems.size} réglages à faire"
            }
            // Example: items PIN and CONTACTS are not critical and get the advice subtitle, while
            // PIN and DND count as critical because DND is not in the exempt set.
            val subtitle = if (critical) "Sinon, la sirène risque de ne pas sonner."
            else "Conseillé, pour être mieux aidé en cas d'alerte."
            StatusBanner(
                ok = false,
                title = title,
                subtitle = subtitle,
                badge = setupItems.size.toString(),
                onClick = {
                    openSetupBanner(setupItems, context, settings, onSettings, { showSetup = true }, { showChecklist = true })
                }
            )
        }
        Column(
            Modifier.fillMaxWidth().padding(vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The SOS button is disabled while a send is in progress, so a second alert cannot
            // start.
            SosButton(!sending, onSos)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The sending hint wins over the SOS hint, which wins over the default text.
                val hint = if (sending) "Envoi en cours…" else if (showSosHint) "Appuyez 2 secondes sur SOS" else "Appuyez 2 secondes"
                Text(hint, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Text(
                    "pour prévenir les voisins autour de vous",
                    color = Palette.muted,
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center
                )
            }
            if (error != null) {
                Text(error, color = Palette.danger, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            }
        }
        UpdateBanner(context)
        ToggleRow(
            if (atHome) "Je suis chez moi" else "Je suis absent",
            if (atHome) "La sirène peut sonner" else "La sirène ne sonnera pas",
            atHome,
            {
                atHome = it
                settings.setAway(!it)
            }
        )
        TermsStatus(settings, showUpcoming = true)
        LocationCard(settings)
        SettingsShortcuts(settings, onSettings)
        RelativesCard(settings)
        ShareSheets.ShareOfferPrompt(settings, false, true, currentComposer as runtime.Composer, 0)
        RelativesEntry(settings, onOpen = { showRelatives = true })
        // The footer hint follows the connection only on an empty, quiet home screen: alerts
        // loaded and none found, no active alert, not sending and no error. Example: offline in
        // that state gives false; in any other state it is true.
        val footerHint = if (alertsLoaded && alerts.isEmpty() && settings.myActiveAlert == null && !sending && error == null) {
            connection.online
        } else {
            true
        }
        FooterInfo(settings, footerHint, setupItems.isEmpty())
        Spacer(Modifier.height(8.dp))
    }
}

/** Onglet « Mes voisins ». */
@Composable
fun NeighborsTab(settings: AlertSettings) {
    var charter by remember { mutableStateOf(false) }
    // The charter page replaces the whole tab. The early return yields the page's Unit, and its
    // callback clears the flag to come back.
    if (charter) return ReferentCharterPage(settings) { charter = false }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).statusBarsPadding().padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Mes voisins", fontSize = 32.sp, fontWeight = FontWeight.Black)
        Text(
            "Plus il y a de voisins inscrits, plus vite quelqu'un arrive. Chaque voisin est actif dès son inscription.",
            color = Palette.muted
        )
        SettingsPage(settings)
        CharterReadPage(settings) { charter = true }
        NeighborsList(settings)
        SectionCard { InviteNeighborsCard() }
    }
}

/** Codes normal et de contrainte, et arrêt d’une alerte en cours avec le code normal. */
@Composable
fun CancelCodesPage(settings: AlertSettings) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The PIN fields are kept as MutableState objects, and delegated vars are built on top of
    // them. ViewModelAction receives the state objects themselves rather than their values.
    val currentPinState = remember { mutableStateOf("") }
    val newPinState = remember { mutableStateOf("") }
    val duressPinState = remember { mutableStateOf("") }
    val pinErrorState = remember { mutableStateOf<String?>(null) }
    var currentPin by currentPinState
    var newPin by newPinState
    var duressPin by duressPinState
    val pinError by pinErrorState
    var showStopDialog by remember { mutableStateOf(false) }
    var stopError by remember { mutableStateOf<String?>(null) }
    SectionCard { CancelCodesIntro() }
    // hasPin is read on each composition. The current-code field appears only when a normal code
    // already exists.
    val hasPin = settings.hasPin()
    if (hasPin) {
        PinField(currentPin, "Code normal actuel") { currentPin = it }
    }
    PinField(newPin, if (hasPin) "Nouveau code normal (4 à 8 chiffres)" else "Code normal (4 à 8 chiffres)") { newPin = it }
    PinField(duressPin, if (hasPin) "Nouveau code de contrainte (différent)" else "Code de contrainte (différent)") { duressPin = it }
    // Both new codes need at least four characters, and the current code only when one exists.
    // Example: no PIN yet, new "1234" and duress "5678" enable the button with the current field
    // absent.
    val canSave = newPin.length >= 4 && duressPin.length >= 4 && (!hasPin || currentPin.length >= 4)
    BigButton(
        "Enregistrer les codes",
        Palette.primary,
        { ViewModelAction(settings, currentPinState, newPinState, duressPinState, pinErrorState).invoke() },
        enabled = canSave
    )
    pinError?.let { Text(it, fontWeight = FontWeight.SemiBold) }
    Spacer(Modifier.height(12.dp))
    Text("Terminer une alerte en cours", fontSize = 19.sp, fontWeight = FontWeight.Bold)
    Text(
        "Une fois en sécurité, arrêtez ici une alerte que vous avez déclenchée, avec votre code normal.",
        color = Palette.muted
    )
    // Stopping an alert from here needs a normal code, so the button is shown only when one
    // exists.
    if (settings.hasPin()) {
        OutlineButton("Terminer une alerte en cours", {
            stopError = null
            showStopDialog = true
        })
    }
    stopError?.let { Text(it, fontWeight = FontWeight.SemiBold) }
    if (showStopDialog) {
        // The dialog closes before the check starts. The result of endAlertWithPin, null or a
        // message, is shown as stopError.
        PinDialog(
            "Code pour terminer l'alerte",
            onDismiss = { showStopDialog = false },
            onSubmit = { pin ->
                showStopDialog = false
                scope.launch { stopError = endAlertWithPin(context, settings, pin) }
            }
        )
    }
}

/** Encadré « Deux codes, deux usages ». */
@Composable
fun CancelCodesIntro() {
    Text("Deux codes, deux usages", fontSize = 19.sp, fontWeight = FontWeight.Bold)
    Text("• Code normal : arrête vraiment l'alerte.")
    Text("• Code de contrainte : si quelqu'un vous force à annuler, tapez celui-ci. L'écran affiche « annulée », mais les voisins restent alertés et savent que vous êtes sous la menace.")
}

/** Termine depuis les réglages l’alerte en cours avec un code ; renvoie le message à afficher. */
suspend fun endAlertWithPin(context: Context, settings: AlertSettings, pin: String): String? {
    // A wrong code returns its message before anything is sent. NORMAL and DURESS both go on to
    // closeAlert.
    val result = settings.verifyPin(pin)
    if (result == PinResult.WRONG) return "Code incorrect."
    // closeAlert reports through a MutableState, so a throwaway state is created and read once
    // closeAlert returns. A null value leaves nothing to display.
    val message = mutableStateOf<String?>(null)
    closeAlert(settings, result, context, message)
    return message.value
}

/** « Mon téléphone est prêt ? » : liste de contrôle des réglages nécessaires à la sirène. */
@Composable
fun PhoneCheckScreen(settings: AlertSettings, onBack: () -> Unit, onOpenSettings: (SetupItem) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val refresh = remember { mutableIntStateOf(0) }
    OnResume { refresh.intValue += 1 }
    // Each launcher bumps the refresh counter when its permission result comes back, so the
    // checklist re-evaluates right away instead of waiting for the next resume.
    val notificationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        refresh.intValue += 1
    }
    val locationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        refresh.intValue += 1
    }
    val backgroundLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        refresh.intValue += 1
    }
    val testJob = remember { mutableStateOf<Job?>(null) }
    val testSound = remember { mutableStateOf<PlayingSound?>(null) }
    val testResult = remember { mutableStateOf<String?>(null) }
    // Leaving the checklist stops any test sound that is still playing.
    DisposableEffect(Unit) {
        onDispose { stopTestSound(context, testJob, testSound) }
    }
    // The missing items are recomputed only when refresh changes, which happens on resume or after
    // a permission result.
    val missing = remember(refresh.intValue) { missingSetupItems(context, settings) }
    // The expected list covers the items the checklist always shows. The SDK and device gates
    // match the ones missingSetupItems uses, and the Flic item appears only when buttons are
    // paired.
    val expected = buildList {
        if (FlicButtons.buttons().isNotEmpty()) add(SetupItem.FLIC_DISCONNECTED)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 33) add(SetupItem.NOTIFICATIONS)
        add(SetupItem.LOCATION)
        add(SetupItem.BACKGROUND_LOCATION)
        add(SetupItem.DND)
        if (sdk >= 34) add(SetupItem.FULL_SCREEN)
        add(SetupItem.BATTERY)
        if (PermissionScreens.isXiaomiDevice()) add(SetupItem.XIAOMI)
        add(SetupItem.PIN)
        add(SetupItem.CONTACTS)
    }
    // Expected items keep their order. Missing items that are not expected (PUSH, FLIC_BATTERY,
    // DURASPEED) are added at the end, and duplicates are dropped. Example: 10 expected
    // items with PUSH and DND missing gives 11 items.
    val items = (expected + missing).distinct()
    // Done means present in the list but not missing. In the example above, 11 items with PUSH and
    // DND missing count 9 done.
    val doneCount = items.count { it !in missing }
    val expanded = remember { mutableStateOf<SetupItem?>(null) }
    // SirenSubPageContent is built with every piece of screen state and invoked as composable
    // content inside the SubPage scope. Its open-settings callback forwards the item to
    // onOpenSettings.
    SubPage("Mon téléphone est prêt ?", onBack) {
        SirenSubPageContent(
            items, doneCount, settings, context, scope, expanded,
            notificationLauncher, locationLauncher, backgroundLauncher,
            T3.c_2 { onOpenSettings(it as SetupItem) }, missing, testSound, testResult, testJob
        )(this, currentComposer, 0)
    }
}

/** Assistant « Réglons votre téléphone » : une étape par réglage manquant, puis l'écran final. */
@Composable
fun PhoneSetupScreen(settings: AlertSettings, onDone: () -> Unit) =
    PermissionScreens.PermissionsContent(settings, functions.Callback { onDone() }, currentComposer as runtime.Composer, 0)

/** En tête des réglages : ce qui reste à régler sur ce téléphone, qui ouvre la liste de contrôle. */
@Composable
fun SetupIssuesRow(issues: List<SetupItem>, onOpen: () -> Unit) {
    // The title follows the same rule as the home banner. Tapping it opens the checklist page
    // chosen by the caller.
    StatusBanner(
        ok = false,
        title = if (issues.size == 1) "À régler : " + issues[0].title.replaceFirstChar { it.lowercase(Locale.ROOT) }
        else "${issues.size} réglages à faire",
        subtitle = "Mon téléphone est prêt ?",
        badge = issues.size.toString(),
        onClick = onOpen
    )
}

/** Écran de l’alerte que j’ai donnée, tant qu’elle est en cours. */
@Composable
fun ActiveAlertScreen(settings: AlertSettings, onEnded: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Without an active alert id the screen draws nothing, because later bumps route elsewhere.
    val alertId = settings.myActiveAlert ?: return
    var alert by remember { mutableStateOf<Alert?>(null) }
    var showPin by remember { mutableStateOf(false) }
    var showConfirm by remember { mutableStateOf(false) }
    var stopError by remember { mutableStateOf<String?>(null) }
    // openedAt is fixed at the first composition and is used as the age fallback when the alert's
    // creation time is unknown or unparseable.
    val openedAt = remember { System.currentTimeMillis() }
    var now by remember { mutableStateOf(System.currentTimeMillis()) }
    val activity = context as? Activity
    // Keyed on alertId: the lock-screen and keep-awake flags are set on entry and cleared when the
    // screen leaves composition.
    DisposableEffect(alertId) {
        showOverLockScreen(activity, settings, true)
        onDispose { showOverLockScreen(activity, settings, false) }
    }
    // followAlert keeps the alert and the clock state updated. It calls onEnded once the relay
    // reports the alert as gone.
    LaunchedEffect(alertId) {
        followAlert(settings, alertId, onAlert = { alert = it }, onTick = { now = it }, onEnded = onEnded)
    }
    val current = alert
    // An unparseable createdAt yields null through runCatching, and then the screen's own time is
    // used.
    val createdMs = current?.createdAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
    val elapsed = if (createdMs != null) {
        // The local clock is shifted by SignedApiClient.timeOffset before subtracting createdAt, so the
        // age is measured from when the alert was created, not from when this screen opened.
        System.currentTimeMillis() + SignedApiClient.timeOffset - createdMs
    } else {
        now - openedAt
    }
    val reached = current?.reachedCount
    val radius = current?.radius
    val maxRadius = current?.maxRadius
    // Personne n’a reçu l’alerte après une minute, ou le rayon maximal est atteint sans réponse.
    val nobodyReached = !(reached != null && reached > 0 ||
        max(elapsed, now - openedAt) < 60000L && (reached == null || radius == null || radius < (maxRadius ?: 500)))
    // The call buttons use the alert's type, while the red banner text below uses its category().
    val (primaryNumber, primaryLabel) = primaryEmergencyNumber(current?.type)
    val (secondaryNumber, secondaryLabel) = secondaryEmergencyNumber(current?.type)
    // The effect reruns each time nobodyReached changes, and reportUnanswered posts only for true.
    // Each switch to "nobody reached" therefore posts once.
    LaunchedEffect(nobodyReached) { reportUnanswered(context, settings, nobodyReached) }
    Column(
        Modifier.fillMaxSize()
            .background(if (nobodyReached) Palette.alertBackground else Color.White)
            .verticalScroll(rememberScrollState())
    ) {
        // With nobody reached, the whole screen turns to the alert colour and leads with the two
        // emergency calls.
        if (nobodyReached) {
            Column(
                Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 20.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                val category = current?.category()
                val first = primaryEmergencyNumber(category)
                val second = secondaryEmergencyNumber(category)
                Text(
                    "Aucun voisin n'a reçu votre alerte : appelez le " + first.first + " ou le " + second.first,
                    color = Color.White,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Black,
                    lineHeight = 34.sp
                )
                BigButton(
                    primaryLabel,
                    Color.White,
                    { dial(context, primaryNumber) },
                    height = 88.dp,
                    fontSize = 26,
                    fontWeight = FontWeight.Black,
                    textColor = Palette.primary
                )
                BigButton(secondaryLabel, Palette.alertBackground, { dial(context, secondaryNumber) })
                Text(
                    "Votre alerte reste active : un voisin peut encore la recevoir.",
                    color = Palette.onAlert,
                    fontSize = 17.sp
                )
                // An empty responder list is turned into null so that the "En route" line is
                // hidden.
                val responders = if (current == null || current.responders.isEmpty()) null else current.responders
                if (responders != null) {
                    Text(
                        "En route : " + responders.joinToString(", "),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        } else {
            Column(
                Modifier.fillMaxWidth().background(Palette.alertBackground).statusBarsPadding()
                    .padding(horizontal = 20.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(12.dp).clip(CircleShape).background(Palette.accent))
                    val typeSuffix = if (current != null) " · " + current.typeLabel().uppercase(Locale.ROOT) else ""
                    Text(
                        "ALERTE EN COURS" + typeSuffix,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                }
                val reachedNow = current?.reachedCount
                Text(
                    if (reachedNow != null && reachedNow > 0) {
                        // Example: 1 gives the singular "1 voisin l'a reçue", 3 gives "3 voisins
                        // l'ont reçue".
                        if (reachedNow == 1) "1 voisin l'a reçue" else "$reachedNow voisins l'ont reçue"
                    } else {
                        "Alerte envoyée"
                    },
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Black,
                    lineHeight = 36.sp
                )
                val radiusNow = current?.radius
                Text(
                    if (reachedNow != null && radiusNow != null) {
                        if (reachedNow <= 0) "En attente d'un voisin dans un rayon de $radiusNow m."
                        else "Dans un rayon de $radiusNow m. D'autres voisins peuvent encore la recevoir."
                    } else {
                        "Connexion…"
                    },
                    color = Color(0xFFD6D3CF),
                    fontSize = 17.sp
                )
            }
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Qui arrive ?", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // One row for each responder name. A null alert shows no rows.
                current?.responders?.forEach { name ->
                    Row(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(Palette.card).padding(14.dp),
                        horizontalArrangement = Arrangement.spacedBy(14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Avatar(name)
                        Column {
                            Text(name, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                            Text("Arrive", color = Palette.success, fontSize = 15.sp)
                        }
                    }
                }
                Row(Modifier.fillMaxWidth().panel().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                    val responders = current?.responders
                    Text(
                        if (responders != null && responders.isNotEmpty()) "D'autres voisins peuvent encore répondre."
                        else "Personne n'a encore répondu.",
                        color = Palette.soft,
                        fontSize = 16.sp
                    )
                }
            }
        }
        Spacer(Modifier.weight(1f).height(12.dp))
        Column(
            Modifier.padding(horizontal = 20.dp).padding(bottom = 28.dp).navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // With nobody reached, the primary call button already heads the red banner, so it is
            // not repeated here.
            if (!nobodyReached) {
                BigButton(primaryLabel, Palette.accent, { dial(context, primaryNumber) })
            }
            OutlineButton("Je suis en sécurité : arrêter", {
                // With a code configured, stopping goes through the PIN dialog. Without one, a
                // dialog offers the two ways to end the alert.
                if (settings.hasPin()) showPin = true else showConfirm = true
            })
            if (settings.hasPin()) {
                Text(
                    "Votre code d'annulation vous sera demandé.",
                    Modifier.fillMaxWidth(),
                    color = if (nobodyReached) Palette.onAlert else Palette.soft,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
            }
            stopError?.let {
                Text(
                    it,
                    color = if (nobodyReached) Color.White else Palette.muted,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
    // A null result from stopAlert means ended, with a normal or a duress code, and it calls
    // onEnded. Any other result is shown as stopError.
    if (showPin) {
        PinDialog(
            "Code pour terminer l'alerte",
            onDismiss = { showPin = false },
            onSubmit = { pin ->
                showPin = false
                scope.launch {
                    stopError = stopAlert(context, settings, alertId, pin)
                    if (stopError == null) onEnded()
                }
            }
        )
    }
    // Confirm closes the alert as resolved and dismiss as a false alarm. Tapping outside only
    // hides the dialog.
    if (showConfirm) {
        AlertDialog(
            onDismissRequest = { showConfirm = false },
            confirmButton = { StopAlertButton(context, scope, settings, alertId, onEnded, falseAlarm = false) },
            dismissButton = { StopAlertButton(context, scope, settings, alertId, onEnded, falseAlarm = true) },
            title = { StopAlertTitle() },
            text = { StopAlertText() }
        )
    }
}

/** Montre l’écran de l’alerte par-dessus l’écran verrouillé et le garde allumé, sauf pour une alerte silencieuse. */
fun showOverLockScreen(activity: Activity?, settings: AlertSettings, show: Boolean) {
    if (activity == null) return
    if (show) {
        // The silent flag, set by stopAlert for a duress code, turns showing into a no-op. Hiding
        // clears the flags whether or not they were set.
        if (settings.prefs.getString("myActiveAlertSilent") == "1") return
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        LockScreenUtils.showWhenLocked(activity)
    } else {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        LockScreenUtils.hideWhenLocked(activity)
    }
}

/**
 * Suit l’alerte auprès du relais toutes les cinq secondes, et l’horloge chaque seconde. Une alerte
 * introuvable (404) est oubliée localement, puis [onEnded] ; les autres erreurs sont réessayées.
 */
suspend fun followAlert(
    settings: AlertSettings,
    alertId: String,
    onAlert: (Alert) -> Unit,
    onTick: (Long) -> Unit,
    onEnded: () -> Unit,
) = coroutineScope {
    // The clock runs as a child of coroutineScope, which waits for its children. It must therefore
    // be cancelled after the loop, or followAlert would never return.
    val clock = launch {
        while (true) {
            onTick(System.currentTimeMillis())
            delay(1_000)
        }
    }
    while (true) {
        try {
            // The request is a signed GET for this alert, made with the member's id.
            val json = SignedApiClient.fetchJsonObject("GET", "/v1/alerts/$alertId", settings.memberId)
            onAlert(Alert(AlertParser.parseAlert(json)))
        } catch (e: ApiException) {
            // A 404 means the relay no longer knows the alert. The stored id is cleared before
            // onEnded, so the rebuilt root does not route back here. Other statuses fall through
            // to the retry delay.
            if (e.httpStatus == 404) {
                settings.prefs.putString("myActiveAlert", null)
                onEnded()
                break
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that leaving the screen ends the loop. Any other failure
            // is ignored and retried after five seconds.
            throw e
        } catch (_: Exception) {
        }
        delay(5_000)
    }
    clock.cancel()
}

/** Numéro d’urgence à appeler pour ce type d’alerte, et le libellé de son bouton. */
fun primaryEmergencyNumber(type: String?): Pair<String, String> = ProcheManager.emergencyNumber(type ?: "", false)

/** Second choix : le 17 quand le premier est le 112, sinon le 112. */
fun secondaryEmergencyNumber(type: String?): Pair<String, String> =
    if (primaryEmergencyNumber(type).first == "112") Pair("17", "Appeler la police (17)")
    else Pair("112", "Appeler les secours (112)")

/** Signale au relais que personne n’a reçu l’alerte en cours ; un échec est sans suite. */
suspend fun reportUnanswered(@Suppress("UNUSED_PARAMETER") context: Context, settings: AlertSettings, nobodyReached: Boolean) {
    // Only a true value posts. The effect in ActiveAlertScreen also calls this with false, and
    // then nothing happens.
    if (!nobodyReached) return
    val alertId = settings.myActiveAlert ?: return
    // A failed request is dropped by runCatching and is not retried.
    runCatching { SignedApiClient.sendSignedRequest("POST", "/v1/alerts/$alertId/unanswered", settings.memberId) }
}

/**
 * Arrêt de sa propre alerte avec un code. Le code normal la clôt ; le code de contrainte fait
 * comme si elle s’arrêtait ici, mais les voisins restent prévenus, sous contrainte. Renvoie
 * null quand l’alerte est terminée, sinon le message d’erreur.
 */
suspend fun stopAlert(context: Context, settings: AlertSettings, alertId: String, pin: String): String? =
    when (settings.verifyPin(pin)) {
        // The alert is closed as resolved with an empty callback. The caller receives null and
        // calls onEnded itself.
        PinResult.NORMAL -> {
            CloseAlertJob(context, settings, {}, alertId, "resolved", null)()
            null
        }
        // The duress path shows the same outcome as a real stop. It marks the alert silent, so
        // later showOverLockScreen(show = true) calls do nothing, and it removes the alert
        // notification.
        PinResult.DURESS -> {
            settings.prefs.putString("myActiveAlertSilent", "1")
            AlertNotifications.cancelAlertNotification(context)
            // DuressAlertSender runs inside coroutineScope, so stopAlert returns only after it and
            // its children finish.
            coroutineScope { DuressAlertSender(settings, {}, alertId, null).run(this) }
            null
        }
        PinResult.WRONG -> "Code incorrect."
    }

/** Bouton d’arrêt sans code : « Tout va bien » (résolue) ou « C’était une erreur » (fausse alerte). */
@Composable
fun StopAlertButton(
    context: Context,
    scope: CoroutineScope,
    settings: AlertSettings,
    alertId: String,
    onEnded: () -> Unit,
    falseAlarm: Boolean,
) {
    // The close runs in the caller's scope, so it survives the dialog closing. CloseAlertJob
    // receives onEnded.
    TextButton(onClick = {
        scope.launch {
            CloseAlertJob(context, settings, onEnded, alertId, if (falseAlarm) "false_alarm" else "resolved", null)()
        }
    }) {
        Text(if (falseAlarm) "C'était une erreur" else "Tout va bien")
    }
}

/** Titre du dialogue d’arrêt sans code. */
@Composable
fun StopAlertTitle() {
    Text("Terminer l'alerte")
}

/** Texte du dialogue d’arrêt sans code. */
@Composable
fun StopAlertText() {
    Text("Les voisins seront prévenus que l'alerte est terminée.")
}

/** Onglet « Réglages » et ses sous-pages. */
@Composable
fun SettingsTab(settings: AlertSettings, onBack: () -> Unit) {
    val context = LocalContext.current
    // page is saveable, and null means the main list. It is reset whenever HomeScreen's key
    // changes, because this tab is rebuilt then.
    var page by rememberSaveable { mutableStateOf<SettingsPage?>(null) }
    // back is remembered so that every sub-page gets the same lambda instance.
    val back = remember { { page = null } }
    // Both effects set page from outside requests: one collects live requests, the other restores
    // a page that was pending when the tab started.
    LaunchedEffect(Unit) { collectPageRequests { page = it } }
    LaunchedEffect(Unit) { restorePendingPage { page = it } }
    when (page) {
        null -> {
            // The issues are remembered inside the null branch. Opening a page drops them, and
            // coming back recomputes them.
            val issues = remember { missingSetupItems(context, settings) }
            val sound = SirenSound.fromId(settings.soundProfileId())
            Column(
                Modifier.fillMaxSize().background(Palette.surface).verticalScroll(rememberScrollState())
                    .statusBarsPadding().padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    "Réglages",
                    Modifier.padding(start = 4.dp, bottom = 8.dp),
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Black
                )
                if (issues.isNotEmpty()) {
                    SectionCard { SetupIssuesRow(issues, onOpen = { page = SettingsPage.PHONE_READY }) }
                }
                SectionTitle("Quand un voisin donne l'alerte")
                SectionGroup { ReceivingSettings(sound, issues, onOpen = { page = it }) }
                Spacer(Modifier.height(8.dp))
                SectionTitle("Si c'est moi qui donne l'alerte")
                SectionGroup { SendingSettings(settings, onOpen = { page = it }) }
                Spacer(Modifier.height(8.dp))
                SectionTitle("Mon compte")
                SectionGroup { AccountSettings(settings, onOpen = { page = it }) }
                Spacer(Modifier.height(12.dp))
            }
        }
        SettingsPage.HISTORY -> AlertHistoryScreen(
            settings,
            back,
            { page = SettingsPage.LAST_ALERT },
            { page = SettingsPage.PERMISSIONS }
        )
        SettingsPage.LAST_ALERT -> {
            // The last alert id is read once. Without one, page is reset from an effect, so the
            // state does not change in the middle of composition.
            val lastAlertId = remember { SirenSound.lastAlert(context)?.alertId }
            if (lastAlertId == null) {
                LaunchedEffect(Unit) { page = null }
            } else {
                AlertDetailScreen(settings, lastAlertId, false, { page = null }, null)
            }
        }
        // Back from night sounds goes to the main list, not back to the ringtone page that opened
        // it.
        SettingsPage.NIGHT_SOUNDS -> SubPage("Sons de nuit", { page = null }) { NightSoundsContent(settings) }
        SettingsPage.RINGTONE -> SubPage("Sonnerie", back) {
            RingtoneContent(settings, onOpenNightSounds = { page = SettingsPage.NIGHT_SOUNDS })
        }
        // settingsPageFor returns null for items that have no page, and that shows the main list
        // again.
        SettingsPage.PHONE_READY -> PhoneCheckScreen(settings, back, onOpenSettings = { page = settingsPageFor(it) })
        SettingsPage.PERMISSIONS -> PhoneSetupScreen(settings, back)
        SettingsPage.UPDATE -> SubPage("Vérifier la mise à jour", back) { UpdateCheckContent(settings) }
        SettingsPage.CONTACTS -> SubPage("Mes proches à prévenir", back) { ContactsContent(settings) }
        SettingsPage.PINS -> SubPage("Codes d'annulation", back) { CancelCodesPage(settings) }
        SettingsPage.BUTTONS -> SubPage("Bouton physique et raccourcis", back) { ButtonsContent(settings) }
        SettingsPage.DEVICES -> SubPage("Mes appareils", back) { DevicesContent(settings) }
        SettingsPage.PRIVACY -> SubPage("Vie privée et conditions", back) { PrivacySettings(settings) }
        SettingsPage.TOWN -> SubPage("Ma commune", back) { TownContent(settings) }
        SettingsPage.ACCOUNT -> SubPage("Mon compte", back) {
            // AccountSection's onDeleted is this tab's onBack, so a deleted account bumps
            // HomeScreen and returns home.
            AccountSection(settings, onBack, onManageRelatives = { page = SettingsPage.LINKED_RELATIVES })
        }
        SettingsPage.LINKED_RELATIVES -> SubPage("Mes proches reliés", back) { LinkedRelativesContent(settings) }
        SettingsPage.RELATIVE_OF -> SubPage("Je suis le proche de…", back) { RelativeOfContent(settings) }
        // The pages above are every page, under the names SettingsTarget also gives them.
        else -> Unit
    }
}

/** Gros bouton SOS : un appui maintenu remplit l’anneau puis déclenche [onTriggered]. */
@Composable
fun SosButton(enabled: Boolean, onTriggered: () -> Unit, modifier: Modifier = Modifier) {
    val scope = rememberCoroutineScope()
    // One Animatable is shared by the ring, which reads it, and the hold gesture, which animates
    // it.
    val progress = remember { Animatable(0f) }
    Box(
        modifier.size(248.dp).clip(CircleShape).background(Palette.soft).semantics { role = Role.Button },
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            progress = { progress.value },
            modifier = Modifier.fillMaxSize().padding(4.dp),
            color = Palette.danger,
            strokeWidth = 10.dp,
            trackColor = Color.Transparent
        )
        Box(
            Modifier.size(212.dp)
                .shadow(14.dp, CircleShape, ambientColor = Palette.danger, spotColor = Palette.danger)
                .clip(CircleShape)
                .background(if (enabled) Palette.accent else Color.LightGray)
                .pointerInput(enabled) { holdToTrigger(enabled, scope, progress, onTriggered) },
            contentAlignment = Alignment.Center
        ) {
            Text("SOS", color = Color.White, fontSize = 68.sp, fontWeight = FontWeight.Black, letterSpacing = 1.sp)
        }
    }
}

/** Appui maintenu : l’anneau se remplit en 2 secondes, puis [onTriggered] ; relâcher avant le vide. */
suspend fun PointerInputScope.holdToTrigger(
    enabled: Boolean,
    scope: CoroutineScope,
    progress: Animatable<Float, AnimationVector1D>,
    onTriggered: () -> Unit,
) = ConditionalRunJob(enabled, scope, progress, onTriggered)(this)

/**
 * Choix du type d’alerte avant l’envoi. Avec [countdown], l’alerte part d’elle-même à la fin du
 * compte à rebours.
 */
@Composable
fun SosScreen(
    settings: AlertSettings,
    onCancel: () -> Unit,
    onSend: (String, Boolean, Boolean) -> Unit,
    countdown: Boolean,
) {
    // The countdown starts at 5 seconds.
    val secondsLeft = remember { mutableIntStateOf(5) }
    val discreet = remember { mutableStateOf(false) }
    val askConfirm = remember { mutableStateOf(false) }
    // sent is the single guard shared by every send path and by cancel. Setting it on cancel keeps
    // a later countdown end or tap from sending.
    val sent = remember { mutableStateOf(false) }
    // System back acts like ANNULER: it marks the screen as sent and cancels.
    BackHandler {
        sent.value = true
        onCancel()
    }
    // The countdown runs once for this screen and receives every state it may act on, including
    // the guard and the discreet flag.
    LaunchedEffect(Unit) { runCountdown(countdown, secondsLeft, askConfirm, onSend, sent, discreet) }
    // The health-consent dialog is shown only while askConfirm is true. Dismissing it just hides
    // it, and nothing is sent.
    if (askConfirm.value) {
        ConfirmSendDialog(
            onConfirm = { confirmPendingAlert(settings, askConfirm, onSend, sent, discreet) },
            onSendAnyway = { sendWithoutConfirm(askConfirm, onSend, sent, discreet) },
            onDismiss = { askConfirm.value = false }
        )
    }
    Column(
        Modifier.fillMaxSize().background(Palette.alertBackground).verticalScroll(rememberScrollState())
            .statusBarsPadding().navigationBarsPadding().padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp)
    ) {
        if (!countdown) {
            Text(
                "Alerter mes voisins",
                color = Color.White,
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 29.sp
            )
            Text(
                "Touchez ce qui se passe pour envoyer l'alerte. Rien ne part tant que vous n'avez pas choisi. Vos voisins verront votre nom et l'endroit.",
                color = Palette.onAlert,
                fontSize = 16.sp
            )
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(18.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier.size(92.dp).border(6.dp, Color.White.copy(alpha = 0.35f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        secondsLeft.intValue.toString(),
                        color = Color.White,
                        fontSize = 48.sp,
                        fontWeight = FontWeight.Black
                    )
                }
                Column {
                    // Plural rule: "1 seconde", "2 secondes".
                    Text(
                        "L'alerte part dans " + secondsLeft.intValue + " seconde" + (if (secondsLeft.intValue > 1) "s" else ""),
                        color = Color.White,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 29.sp
                    )
                    Text("Vos voisins verront votre nom et l'endroit.", color = Palette.onAlert, fontSize = 16.sp)
                }
            }
        }
        Text("Que se passe-t-il ?", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        val choices = listOf(
            Triple("intrusion", "Cambriolage", Icons.Filled.Home),
            Triple("aggression", "Agression", Icons.Filled.Warning),
            Triple("health", "Malaise", Icons.Filled.Favorite),
            Triple("other", "Autre urgence", Icons.Filled.Info),
        )
        // chunked(2) lays the four choices out as two rows of two equal-width tiles.
        for (row in choices.chunked(2)) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                for ((type, label, icon) in row) {
                    AlertTypeTile(
                        label,
                        icon,
                        Modifier.weight(1f),
                        onClick = { chooseAlertType(settings, type, askConfirm, onSend, sent, discreet) }
                    )
                }
            }
        }
        if (countdown) {
            Text("Pas le temps de choisir ? L'alerte part quand même.", color = Palette.onAlert, fontSize = 15.sp)
        }
        ToggleRow(
            "Alerte discrète",
            "Votre téléphone reste silencieux ; vos voisins sont prévenus et ne vous appellent pas.",
            discreet.value,
            { discreet.value = it },
            Color.Black.copy(alpha = 0.18f),
            Color.White,
            Palette.onAlert
        )
        Spacer(Modifier.height(8.dp))
        BigButton(
            if (countdown) "Envoyer tout de suite" else "Envoyer sans préciser",
            Palette.primary,
            { sendOnce(onSend, sent, discreet, "other", false) }
        )
        BigButton(
            "ANNULER",
            Color.White,
            {
                sent.value = true
                onCancel()
            },
            height = 72.dp,
            fontSize = 26,
            fontWeight = FontWeight.Black,
            textColor = Palette.alertBackground
        )
    }
}

/** Envoie l’alerte une seule fois, même si plusieurs boutons sont touchés. */
fun sendOnce(
    onSend: (String, Boolean, Boolean) -> Unit,
    sent: MutableState<Boolean>,
    discreet: MutableState<Boolean>,
    type: String,
    immediate: Boolean,
) {
    // The first caller wins. Example: the countdown reaching zero after a tile was tapped finds
    // sent true and does nothing.
    if (sent.value) return
    sent.value = true
    onSend(type, discreet.value, immediate)
}

/** Compte à rebours de l’écran SOS : à zéro, l’alerte part sans type précis. */
suspend fun runCountdown(
    countdown: Boolean,
    secondsLeft: MutableIntState,
    askConfirm: MutableState<Boolean>,
    onSend: (String, Boolean, Boolean) -> Unit,
    sent: MutableState<Boolean>,
    discreet: MutableState<Boolean>,
) {
    // CountdownWaitJob takes the runtime's state objects under their shortened names.
    @Suppress("UNCHECKED_CAST")
    CountdownWaitJob(
        countdown,
        secondsLeft as G.f0_2,
        askConfirm as G.b0_2<Boolean>,
        onSend,
        sent as G.b0_2<Boolean>,
        discreet as G.b0_2<Boolean>,
    )()
}

/** Tuile touchée : une alerte « santé » sans accord santé demande d’abord cet accord. */
fun chooseAlertType(
    settings: AlertSettings,
    type: String,
    askConfirm: MutableState<Boolean>,
    onSend: (String, Boolean, Boolean) -> Unit,
    sent: MutableState<Boolean>,
    discreet: MutableState<Boolean>,
) {
    // A health alert without stored consent opens the dialog instead. sent stays false, so the
    // other buttons and the countdown still work.
    if (type == "health" && !settings.isHealthConsent) {
        askConfirm.value = true
    } else {
        sendOnce(onSend, sent, discreet, type, false)
    }
}

/** Accord santé donné dans le dialogue : il est enregistré, puis l’alerte « santé » part. */
fun confirmPendingAlert(
    settings: AlertSettings,
    askConfirm: MutableState<Boolean>,
    onSend: (String, Boolean, Boolean) -> Unit,
    sent: MutableState<Boolean>,
    discreet: MutableState<Boolean>,
) {
    // Consent is stored before sending. This is the only one of these sendOnce calls that passes
    // immediate = true.
    askConfirm.value = false
    settings.isHealthConsent = true
    sendOnce(onSend, sent, discreet, "health", true)
}

/** Sans accord santé : l’alerte part sans préciser le type. */
fun sendWithoutConfirm(
    askConfirm: MutableState<Boolean>,
    onSend: (String, Boolean, Boolean) -> Unit,
    sent: MutableState<Boolean>,
    discreet: MutableState<Boolean>,
) {
    // The alert goes out as "other", so the health type is not sent without consent.
    askConfirm.value = false
    sendOnce(onSend, sent, discreet, "other", false)
}

/** Le dialogue de l’accord santé, posé au moment d’envoyer une alerte « santé ». */
@Composable
fun ConfirmSendDialog(onConfirm: () -> Unit, onSendAnyway: () -> Unit, onDismiss: () -> Unit) {
    // The app's dialog options map to its three outcomes: health with consent, generic alert, or
    // cancel.
    HealthChoiceDialog(onHealth = onConfirm, onGeneric = onSendAnyway, onCancel = onDismiss)
}

/** Tuile d’un type d’alerte. */
@Composable
fun AlertTypeTile(label: String, icon: ImageVector, modifier: Modifier, onClick: () -> Unit) {
    // The tile's height is fixed at 112 dp. Its width comes from the caller's weight modifier.
    Surface(
        onClick = onClick,
        modifier = modifier.height(112.dp),
        shape = RoundedCornerShape(20.dp),
        color = Color.White,
        contentColor = Palette.primary
    ) {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null)
            Text(label, fontWeight = FontWeight.Bold)
        }
    }
}

/** Ouvre la permission ou l’écran système qui règle [item]. */
fun handleSetupItem(
    notificationLauncher: ActivityResultLauncher<String>,
    locationLauncher: ActivityResultLauncher<Array<String>>,
    backgroundLauncher: ActivityResultLauncher<String>,
    context: Context,
    settings: AlertSettings,
    onOpenSettings: (SetupItem) -> Unit,
    item: SetupItem,
) {
    when (item) {
        // These items have no screen to open.
        SetupItem.PUSH, SetupItem.FLIC_BATTERY -> Unit
        SetupItem.NOTIFICATIONS -> {
            // POST_NOTIFICATIONS is requested only on API 33 and up, the levels where it is a
            // runtime permission.
            if (Build.VERSION.SDK_INT >= 33) {
                notificationLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
        // Fine and coarse location are requested together in one dialog.
        SetupItem.LOCATION -> locationLauncher.launch(
            arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        )
        // Background location is a separate request. missingSetupItems lists it only once fine
        // location is granted.
        SetupItem.BACKGROUND_LOCATION -> backgroundLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION")
        SetupItem.DND -> context.startActivity(Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"))
        SetupItem.FULL_SCREEN -> {
            if (Build.VERSION.SDK_INT >= 34) {
                context.startActivity(
                    Intent(
                        "android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT",
                        Uri.parse("package:" + context.packageName)
                    )
                )
            }
        }
        SetupItem.BATTERY -> {
            // runCatching covers a device without an activity for this action.
            runCatching {
                context.startActivity(
                    Intent(
                        "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                        Uri.parse("package:" + context.packageName)
                    )
                )
            }
        }
        SetupItem.XIAOMI -> {
            runCatching {
                context.startActivity(
                    Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + context.packageName)
                    )
                )
            }
            // The Xiaomi step counts as done as soon as the app settings are opened, whatever the
            // user then does, so missingSetupItems stops listing it.
            settings.prefs.put("xiaomiDone", "1")
        }
        SetupItem.DURASPEED -> {
            runCatching { context.startActivity(Intent("android.settings.SETTINGS")) }
        }
        // The code and contacts items are handed to the caller, which maps them to settings pages
        // with settingsPageFor.
        SetupItem.PIN, SetupItem.CONTACTS -> onOpenSettings(item)
        SetupItem.FLIC_DISCONNECTED -> {
            runCatching { context.startActivity(Intent("android.settings.BLUETOOTH_SETTINGS")) }
        }
    }
}

/** Arrête le son de test en cours. */
fun stopTestSound(context: Context, testJob: MutableState<Job?>, testSound: MutableState<PlayingSound?>) {
    // The test job is cancelled first, the sound is then stopped, and the state is cleared.
    testJob.value?.cancel()
    SoundPlayer.stop(context, testSound.value)
    testSound.value = null
}

/** Page de réglages qui traite [item], s’il en a une. */
fun settingsPageFor(item: SetupItem): SettingsPage? {
    // Only the code and contacts items have a settings page. Every other item returns null.
    return when (item) {
        SetupItem.PIN -> SettingsPage.PINS
        SetupItem.CONTACTS -> SettingsPage.CONTACTS
        else -> null
    }
}

/**
 * Vrai au premier lancement où des réglages du téléphone manquent, une seule fois : « guidedShown »
 * est alors enregistré.
 */
fun needsInitialSetup(ctx: Context, settings: AlertSettings): Boolean {
    // The flag is written only on the path that returns true. A first launch with nothing missing
    // therefore leaves it unset, and a later launch with missing permissions still opens the
    // wizard once.
    if (settings.prefs.get("guidedShown") == "1") return false
    if (PermissionScreens.missingPermissions(ctx, settings).isEmpty()) return false
    settings.prefs.put("guidedShown", "1")
    return true
}

/**
 * Le bandeau des réglages manquants ouvre l'assistant s'il reste des autorisations du téléphone, la
 * page de réglages de l'élément s'il est seul à en avoir une, sinon la liste de contrôle.
 */
fun openSetupBanner(
    items: List<SetupItem>,
    ctx: Context,
    settings: AlertSettings,
    onSettings: () -> Unit,
    openSetup: () -> Unit,
    openChecklist: () -> Unit,
) {
    // singleOrNull gives null for zero or for several items. Missing phone permissions win over
    // everything else. Example: only PIN missing opens the code page, while PIN and CONTACTS open
    // the checklist.
    val page = items.singleOrNull()?.let { settingsPageFor(it) }
    when {
        PermissionScreens.missingPermissions(ctx, settings).isNotEmpty() -> openSetup()
        page != null -> {
            // The settings tab opens this page (SharedState is read when it starts).
            SharedState.state = page
            onSettings()
        }
        else -> openChecklist()
    }
}

/** Réglages encore à faire pour que la sirène puisse sonner. */
fun missingSetupItems(ctx: Context, settings: AlertSettings): List<SetupItem> = buildList {
    // The checks run in the same order in which expected items appear on the checklist. PUSH comes
    // first and has no setting to open.
    val notificationManager = ctx.getSystemService(NotificationManager::class.java)
    if (!App.hasPushToken(ctx.applicationContext as Application)) {
        add(SetupItem.PUSH)
    }
    val sdk = Build.VERSION.SDK_INT
    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so a non-zero value means
    // missing.
    if (sdk >= 33 && ctx.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
        add(SetupItem.NOTIFICATIONS)
    }
    // Background location is checked only once fine location is granted. Without fine location,
    // only LOCATION is listed.
    if (ctx.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
        if (ctx.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") != 0) {
            add(SetupItem.BACKGROUND_LOCATION)
        }
    } else {
        add(SetupItem.LOCATION)
    }
    // Without notification policy access, the app cannot ring through Do Not Disturb.
    if (!notificationManager.isNotificationPolicyAccessGranted) {
        add(SetupItem.DND)
    }
    // canUseFullScreenIntent exists from API 34 on, hence the SDK check before the call.
    if (sdk >= 34 && !notificationManager.canUseFullScreenIntent()) {
        add(SetupItem.FULL_SCREEN)
    }
    if (!ctx.getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(ctx.packageName)) {
        add(SetupItem.BATTERY)
    }
    // The Xiaomi item disappears once handleSetupItem has stored xiaomiDone.
    if (PermissionScreens.isXiaomiDevice() && settings.prefs.get("xiaomiDone") != "1") {
        add(SetupItem.XIAOMI)
    }
    if (!settings.hasPin()) {
        add(SetupItem.PIN)
    }
    if (settings.contacts.isEmpty()) {
        add(SetupItem.CONTACTS)
    }
    val buttons = FlicButtons.buttons()
    // Bluetooth matters only when Flic buttons are paired.
    if (buttons.isNotEmpty()) {
        // En cas d’erreur on suppose le Bluetooth allumé.
        val bluetoothOn = runCatching {
            ctx.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true
        }.getOrDefault(true)
        if (!bluetoothOn) {
            add(SetupItem.FLIC_DISCONNECTED)
        }
    }
    // An unknown battery level counts as 100. Example: 15 % is listed, while no reading is not.
    if (buttons.any { (settings.getBattery(it.bdAddr) ?: 100) < 20 }) {
        add(SetupItem.FLIC_BATTERY)
    }
}

/** Lève une NullPointerException si l’un des [count] premiers éléments est nul. */
fun checkNoNulls(count: Int, items: Array<Any?>) {
    // Only indices below count are checked. A count larger than the array throws
    // ArrayIndexOutOfBoundsException, and the message names the first null index found.
    for (index in 0 until count) {
        if (items[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}
