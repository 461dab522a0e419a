package app.alert2

import android.Manifest
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.alert.OnboardingComposables
import app.alert.PermissionResultHandler
import app.alert.SettingsSectionContent
import app.commune.AlertSettings
import app.commune.CommuneSync
import app.commune.MemberRole
import app.commune.ReferentOffer
import functions.ActionFn1
import functions.Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The pages and cards that SettingsScreens.kt and SettingsScreensKt.kt name, over the screens
// that draw them.

/** « Ma commune »: the chosen commune, how to change it, and the town hall's messages switch. */
@Composable
fun TownContent(settings: AlertSettings) = CommuneScreens.NotificationSection(settings, currentComposer as G.o_2, 0)

/** The commune card of the « Mes voisins » tab: partner, members, coordinator, referent, messages. */
@Composable
fun NeighborsList(settings: AlertSettings) = CommuneScreens.ReferentSection(settings, currentComposer as G.o_2, 0)

/** Where the neighbours can get the app. */
@Composable
fun InviteNeighborsCard() {
    OnboardingComposables.faireConnaitreInfoBox.invoke(ColumnScopeInstance, currentComposer, 0)
}

/** The card of a member alone near home: call 112 meanwhile, and invite the neighbours. */
@Composable
fun ReferentInvitation(settings: AlertSettings) {
    SettingsSectionContent(settings, 14).d(ColumnScopeInstance, currentComposer, 0)
}

/** « Mes appareils ». */
@Composable
fun DevicesContent(settings: AlertSettings) = DevicesScreen.DevicesSection(settings, currentComposer as runtime.Composer, 0)

/** « Sons de nuit ». */
@Composable
fun NightSoundsContent(settings: AlertSettings) = SoundSettings.nightSoundSection(settings, currentComposer as G.o_2, 0)

/** « Sonnerie »: level, tone and quiet night; [onOpenNightSounds] opens the night sounds page. */
@Composable
fun RingtoneContent(settings: AlertSettings, onOpenNightSounds: () -> Unit) =
    SoundSettings.alertSoundSection(settings, T3.a_2 { onOpenNightSounds() }, currentComposer as G.o_2, 0)

/**
 * The leaving survey and the deletion of the account; [onConfirm] runs once the server has
 * deleted it.
 */
@Composable
fun DeleteAccountDialog(
    settings: AlertSettings,
    visible: Boolean,
    role: MemberRole,
    onDismiss: () -> Unit,
    onConfirm: suspend () -> Unit,
) = AlertSupport.showSurvey(
    settings, visible, role,
    Callback { onDismiss() },
    @Suppress("UNCHECKED_CAST") ActionFn1 { onConfirm.startCoroutineUninterceptedOrReturn(it as Continuation<Unit>) },
    currentComposer as runtime.Composer, 0,
)

/** The phone's part of a deleted account: its settings are erased. */
fun deleteAccount(@Suppress("UNUSED_PARAMETER") context: Context, settings: AlertSettings) = settings.reset()

/** Opens the referent charter of [offer], or the default one. */
fun openCharterDocument(context: Context, offer: ReferentOffer?) =
    Links.open(context, offer?.charterUrl ?: "https://neighborhood-watch.example/charte-referent")

/** The referent offer: read the charter, or decline. */
@Composable
fun ReferentOfferContent(offer: ReferentOffer, busy: Boolean, onReadCharter: () -> Unit, onDecline: () -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Voulez-vous devenir référent de ${offer.commune} ?", fontWeight = FontWeight.Bold)
        Text("Le référent examine les signalements de fausses alertes près de chez lui.")
        Button(onClick = onReadCharter, enabled = !busy) { Text("Lire la charte du référent") }
        TextButton(onClick = onDecline, enabled = !busy) { Text("Non, refuser") }
    }
}

/** The account's state. */
@Composable
fun AccountSummary(settings: AlertSettings) {
    Text("Mon compte", fontWeight = FontWeight.Bold)
    Text(if (settings.status == "active") "Compte actif" else "Compte en attente")
}

/** Opens the relatives linked to this account. */
@Composable
fun ManageRelativesRow(onManageRelatives: () -> Unit) {
    TextButton(onClick = onManageRelatives) { Text("Mes proches reliés") }
}

/** The member's name and commune. */
@Composable
fun ProfileCard(settings: AlertSettings) {
    val context = LocalContext.current
    val commune = remember { CommuneSync.loadCommune(context) }
    SectionCard {
        Text(settings.prefs.get("displayName") ?: "", fontWeight = FontWeight.Bold)
        Text(commune?.let { "Commune : ${it.name}" } ?: "Aucune commune choisie")
    }
}

/** The home point, which sets the sector whose alerts ring; it can be taken again from here. */
@Composable
fun LocationCard(settings: AlertSettings) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val locating = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val home = remember { mutableStateOf(settings.homePoint) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        PermissionResultHandler(
            1, locating as runtime.MutableState<*>, message as runtime.MutableState<*>, home as runtime.MutableState<*>,
            context, scope as scopes.CoroutineScope, settings,
        ).invoke(granted)
    }
    SectionCard {
        Text("Mon domicile", fontWeight = FontWeight.Bold)
        Text(home.value?.let { "%.4f, %.4f".format(it.first, it.second) } ?: "Domicile non défini")
        message.value?.let { Text(it) }
        Button(
            onClick = {
                message.value = null
                launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            },
            enabled = !locating.value,
        ) { Text(if (locating.value) "Localisation…" else "Redéfinir mon domicile") }
    }
}

/** « Vérifier la mise à jour »: the installed and latest versions, the check and install buttons. */
@Composable
fun UpdateCheckContent(settings: AlertSettings) = SettingsScreens2.SettingsScreen(settings, currentComposer as G.o_2, 0)

/** « Bouton physique et raccourcis »: the paired buttons, their test mode, adding and removing one. */
@Composable
fun ButtonsContent(settings: AlertSettings) = BluetoothSettingsScreens.BluetoothButtonsScreen(settings, currentComposer as G.o_2, 0)
