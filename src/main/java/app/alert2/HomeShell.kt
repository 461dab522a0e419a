/*
 * Composable pieces of the home screen and its settings menu: the suspended-account page, a status
 * banner, relatives' alerts, the update banner, the footer and grouped settings rows. Every piece
 * reads flags and lists from the AlertSettings it is given. Settings rows never navigate
 * themselves; they hand a SettingsPage to onOpen, and SettingsShortcuts turns that into storing
 * the page in SharedState.state and then calling onSettings. RecentAlertsCard and UpdateBanner
 * fetch once when they enter composition and draw nothing until a result is worth showing.
 */
package app.alert2

import alerts.Alert
import alerts.SirenSound
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alert.AlertIntents
import app.alert.PaletteColors
import app.commune.AlertSettings
import app.commune.ProcheAlert
import app.commune.ProcheManager
import app.update.Latest
import app.update.UpdateManager
import flic.FlicButtons
import kotlinx.coroutines.launch
import screens.Palette
import java.time.LocalTime
import java.util.Locale
import androidx.compose.ui.graphics.Color
import app.alert.PermissionInfo as SetupItem
import app.alert.SettingsTarget as SettingsPage

/** Écran d’un compte suspendu. */
@Composable
fun SuspendedScreen() {
    Column(
        Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Compte suspendu", fontSize = 30.sp, fontWeight = FontWeight.Black)
        Text("Plusieurs voisins ont signalé de fausses alertes. Contactez le référent de votre village.")
        Text("En cas d'urgence, appelez directement le 17 ou le 112.", fontWeight = FontWeight.Bold)
    }
}

/**
 * Whether the siren can ring now: not while away, nor in the quiet hours when they are on.
 * [detailed] also gives the quiet hours.
 */
@Composable
fun StatusCard(settings: AlertSettings, detailed: Boolean = false) {
    // The hour is read only when this composes, so the banner changes at a quiet-hour boundary
    // only on the next recomposition.
    val hour = LocalTime.now().hour
    val from = settings.quietFrom
    val to = settings.quietTo
    // Quiet hours can wrap past midnight: from 22 to 7 makes from > to, so hour 23 (23 >= 22) and
    // hour 6 (6 < 7) are quiet and hour 7 is not; from 13 to 15 uses the plain range, so 14 is
    // quiet and 15 is not; equal bounds give an empty range and are never quiet.
    val quietNow = settings.isQuietNight && if (from <= to) hour in from until to else hour >= from || hour < to
    val title = when {
        // Absence is tested before quiet hours, so an absent user sees the absence text even at
        // night.
        settings.isAbsent() -> "Vous êtes absent"
        quietNow -> "Heures calmes"
        else -> "La sirène peut sonner"
    }
    val subtitle = when {
        settings.isAbsent() -> "La sirène ne sonnera pas."
        // Shows the end hour, e.g. "avant 7 h" for quiet hours from 22 to 7.
        quietNow -> "La sirène ne sonnera pas avant $to h."
        else -> "Vous serez prévenu si un voisin donne l'alerte."
    }
    // The banner is positive only when the siren may ring, i.e. neither absent nor in quiet hours.
    StatusBanner(!settings.isAbsent() && !quietNow, title, subtitle)
    if (detailed && settings.isQuietNight) {
        Text("Heures calmes de $from h à $to h", color = Palette.muted)
    }
}

/** Les alertes de mes proches, sauf celles déjà listées ([shownIds]). */
@Composable
fun RecentAlertsCard(settings: AlertSettings, shownIds: Set<String>) {
    val context = LocalContext.current
    var alerts by remember { mutableStateOf<List<ProcheAlert>>(emptyList()) }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it fetches once per entry into composition; without a member id
        // nothing is fetched, and any failure becomes an empty list, which hides the card.
        if (settings.memberId != null) alerts = runCatching { ProcheManager.fetchAlerts(settings) }.getOrDefault(emptyList())
    }
    // Alerts whose id is in shownIds are dropped so none is listed twice on the home screen.
    val shown = alerts.filter { it.id !in shownIds }
    // Returns before SectionCard so no empty card is drawn.
    if (shown.isEmpty()) return
    SectionCard {
        for (alert in shown) {
            SettingsRow(
                "!",
                Palette.alertBackground,
                alert.fullLabel(),
                if (alert.closed) "Alerte terminée" else "Touchez pour voir quoi faire",
                { context.startActivity(AlertIntents.createProcheAlertIntent(context, alert.id, false)) }
            )
        }
    }
}

/** Une alerte de voisin, en une ligne. */
@Composable
fun AlertSummaryRow(alert: Alert) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Locale.ROOT keeps the uppercasing the same whatever the phone's language.
        Text(alert.typeLabel().uppercase(Locale.ROOT), color = Color.White, fontWeight = FontWeight.Bold)
        Text(alert.info.senderName, color = Color.White, fontSize = 18.sp)
        Text(if (alert.ended) "Alerte terminée" else "Touchez pour voir quoi faire", color = Color.White)
    }
}

/** Raccourcis vers les réglages qui servent pendant une alerte. */
@Composable
fun SettingsShortcuts(settings: AlertSettings, onSettings: () -> Unit) {
    // The chosen page is stored in SharedState.state first, then onSettings is called.
    val open = { page: SettingsPage ->
        SharedState.state = page
        onSettings()
    }
    SectionGroup {
        SendingSettings(settings, onOpen = open)
    }
}

/** Pied de l’accueil : la version, et l’absence de connexion quand [online] est faux. */
@Composable
fun FooterInfo(settings: AlertSettings, online: Boolean, ready: Boolean) {
    if (!online) {
        Text("Pas de connexion internet : les alertes ne peuvent pas arriver.", color = Palette.danger, fontWeight = FontWeight.Bold)
    }
    // The identifier appears only once ready is true and a member id exists.
    if (ready && settings.memberId != null) {
        Text("Mon identifiant : " + settings.memberId, color = Palette.muted, fontSize = 13.sp)
    }
    // The version text is a literal, repeated in AccountSettings' update row.
    Text(settings.appContext.getString(fr.ixnonex.R.string.app_name) + " 1.9.4 · EXEMPLE STUDIO", color = Palette.muted, fontSize = 13.sp)
}

/** Une version plus récente de l’app, à installer. */
@Composable
fun UpdateBanner(context: Context) {
    // This scope is tied to the banner's composition, so leaving the screen cancels a running
    // install.
    val scope = rememberCoroutineScope()
    var latest by remember { mutableStateOf<Latest?>(null) }
    LaunchedEffect(Unit) {
        // A null result or a version that isNewerVersion rejects leaves latest null.
        latest = UpdateManager.fetchLatestVersion(AlertSettings(context))?.takeIf { UpdateManager.isNewerVersion(it.version) }
    }
    // Nothing is drawn until a newer version has been found.
    val update = latest ?: return
    SectionCard {
        Text("Version " + update.version + " disponible", fontSize = 18.sp, fontWeight = FontWeight.Bold)
        BigButton("Mettre à jour", Palette.primary, { scope.launch { UpdateManager.installUpdate(context) } })
    }
}

/** Téléphone Xiaomi, qui coupe les applis en arrière-plan. */
fun isXiaomi(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

/** Réglages « Quand un voisin donne l’alerte ». */
@Composable
fun ReceivingSettings(sound: SirenSound, issues: List<SetupItem>, onOpen: (SettingsPage) -> Unit) {
    SettingsRow("N", Color(PaletteColors.colorBorder.toULong()), "Notifications et alertes", "Autorisations, réception et essai", { onOpen(SettingsPage.HISTORY) })
    SettingsRow(
        "S", Color(PaletteColors.colorSurfaceVariant.toULong()), "Sonnerie", sound.label, { onOpen(SettingsPage.RINGTONE) }, true
    )
    // Counts the pending setup items with a French plural: none gives "Tout est prêt", 1 gives "1
    // étape à faire", 3 gives "3 étapes à faire".
    val steps = if (issues.isEmpty()) "Tout est prêt" else issues.size.toString() + " étape" + (if (issues.size > 1) "s" else "") + " à faire"
    SettingsRow("✓", Color(PaletteColors.colorSecondary.toULong()), "Mon téléphone est prêt ?", steps, { onOpen(SettingsPage.PHONE_READY) }, true)
    // Its subtitle also depends only on whether issues is empty.
    SettingsRow(
        "⚡", Color(PaletteColors.colorOnSurface.toULong()), "Optimiser la réception d'alerte",
        if (issues.isEmpty()) "Tout est optimisé" else "Réglages du téléphone, pas à pas", { onOpen(SettingsPage.PERMISSIONS) }, true
    )
    // The count is read during composition; 0 gives "Aucun bouton relié", 2 gives "2 boutons
    // reliés".
    val linked = FlicButtons.buttons().size
    SettingsRow(
        "B", Color(0xFF6D28D9), "Bouton physique et raccourcis",
        if (linked == 0) "Aucun bouton relié" else "$linked bouton" + (if (linked > 1) "s" else "") + " relié" + (if (linked > 1) "s" else ""),
        { onOpen(SettingsPage.BUTTONS) }, true
    )
}

/** Réglages « Si c’est moi qui donne l’alerte ». */
@Composable
fun SendingSettings(settings: AlertSettings, onOpen: (SettingsPage) -> Unit) {
    // Contact names are joined with commas, e.g. "Anne, Paul"; an empty list shows "Aucun pour
    // l'instant".
    val contacts = settings.contacts.takeIf { it.isNotEmpty() }?.joinToString(", ") { it.name } ?: "Aucun pour l'instant"
    SettingsRow("P", Color(PaletteColors.colorSuccess.toULong()), "Mes proches à prévenir", contacts, { onOpen(SettingsPage.CONTACTS) })
    RelativesScreensKt.MyRelativesButton(settings, { onOpen(SettingsPage.LINKED_RELATIVES) }, currentComposer as G.o_2, 0)
    // The subtitle reflects only whether hasPin() is true.
    SettingsRow(
        "#", Color(PaletteColors.colorAccent.toULong()), "Codes d'annulation", if (settings.hasPin()) "Enregistrés" else "À créer",
        { onOpen(SettingsPage.PINS) }, true
    )
}

/** Réglages « Mon compte ». */
@Composable
fun AccountSettings(settings: AlertSettings, onOpen: (SettingsPage) -> Unit) {
    val color = Color(PaletteColors.colorInfo.toULong())
    SettingsRow("M", color, "Ma commune", "Commune, référent", { onOpen(SettingsPage.TOWN) })
    SettingsRow("2", color, "Mes appareils", "Jusqu'à 3 appareils", { onOpen(SettingsPage.DEVICES) }, true)
    RelativesScreensKt.InviteButton(settings, { onOpen(SettingsPage.RELATIVE_OF) }, currentComposer as G.o_2, 0)
    // The subtitle follows isHealthConsent: without it, health consent is asked at alert time.
    SettingsRow(
        "V", color, "Vie privée et conditions",
        if (settings.isHealthConsent) "Santé : d'accord" else "Santé : demandé au moment de l'alerte", { onOpen(SettingsPage.PRIVACY) }, true
    )
    ShareSheets.ShareAppRow(settings, currentComposer as runtime.Composer, 0)
    // A missing display name shows as an empty subtitle rather than null.
    SettingsRow("C", color, "Mon compte", settings.prefs.getString("displayName") ?: "", { onOpen(SettingsPage.ACCOUNT) }, true)
    SettingsRow("↻", color, "Vérifier la mise à jour", "Version 1.9.4", { onOpen(SettingsPage.UPDATE) }, true)
}
