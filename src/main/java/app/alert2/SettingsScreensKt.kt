/*
 * Builds the settings-area screens for the referent offer and for sharing the app. Each screen
 * collects ReferentRepository.state as Compose state, so cards appear or vanish as that flow
 * changes. Button handlers launch repository calls in a remembered coroutine scope and store their
 * results in local state, which then drives error text or a dialog. The charter page asks for
 * consent and sends a request, then shows the returned confirmation and leaves through onBack.
 * fitConstraints is a standalone helper that derives text-measuring constraints from an intrinsic
 * width.
 */
@file:JvmName("SettingsScreensKt")

package app.alert2

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.commune.AlertSettings
import app.commune.ReferentRepository
import app.commune.ShareManager
import app.theme.AppColors
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.roundToInt

@Composable
fun SettingsPage(settings: AlertSettings) {
    val state by ReferentRepository.state.collectAsState()
    // The invitation card appears only when the settings are active and the repository state
    // reports the user alone in the sector; otherwise nothing is drawn.
    if (settings.status == "active" && state.aloneInSector) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = AppColors.CardBackground),
        ) {
            ReferentInvitation(settings)
        }
    }
}

@Composable
fun ReferentCharterPage(settings: AlertSettings, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state by ReferentRepository.state.collectAsState()
    // Local UI state lives in remember, so it survives recomposition but resets when the page
    // leaves composition.
    var accepted by remember { mutableStateOf(false) }
    var sending by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var confirmation by remember { mutableStateOf<String?>(null) }

    // Back navigation is blocked while the request is being sent.
    BackHandler(enabled = !sending) { onBack() }

    // The offer may be null; the send button then stays disabled, yet the full-charter link still
    // receives that null offer.
    val offer = state.referentOffer
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(
                onClick = { if (!sending) onBack() },
                modifier = Modifier.size(48.dp),
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(
                text = "Charte du référent",
                modifier = Modifier.padding(start = 8.dp),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        Text(
            text = "En devenant référent, je m'engage à :",
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )

        ReferentRepository.charterPoints.forEachIndexed { index, point ->
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(
                    text = "${index + 1}.",
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(text = point, fontSize = 17.sp)
            }
        }

        TextButton(onClick = { openCharterDocument(context, offer) }) {
            Text("Voir la charte complète")
        }

        ConsentToggle(accepted, { accepted = it }) {
            Text("J'accepte la charte du référent")
        }

        error?.let {
            Text(
                text = it,
                color = AppColors.ErrorText,
                fontWeight = FontWeight.Medium,
            )
        }

        Spacer(Modifier.height(4.dp))

        // Enabled needs consent, an offer and no request in flight; the click handler checks
        // consent and the offer again before launching.
        PrimaryButton(
            "Envoyer ma demande",
            AppColors.Primary,
            onClick = {
                if (accepted && offer != null) {
                    scope.launch {
                        sending = true
                        error = null
                        // A returned string becomes the dialog text; any thrown exception is
                        // caught and its message becomes the error line, which shows nothing when
                        // that message is null.
                        runCatching { ReferentRepository.sendRequest(settings, offer) }
                            .onSuccess { confirmation = it }
                            .onFailure { error = it.message }
                        // Cleared after either outcome, which re-enables back navigation and the
                        // button.
                        sending = false
                    }
                }
            },
            enabled = accepted && !sending && offer != null,
        )
    }

    // Dismissing the dialog and pressing OK both clear it and leave the page, so the confirmation
    // shows once per successful request.
    confirmation?.let { message ->
        AlertDialog(
            onDismissRequest = {
                confirmation = null
                onBack()
            },
            confirmButton = {
                TextButton(onClick = {
                    confirmation = null
                    onBack()
                }) {
                    Text("OK")
                }
            },
            text = { Text(message) },
        )
    }
}

@Composable
fun CharterReadPage(settings: AlertSettings, onReadCharter: () -> Unit) {
    val scope = rememberCoroutineScope()
    val state by ReferentRepository.state.collectAsState()
    // The offer card is hidden while this aloneInSector flow is true, as well as when there is no
    // offer or a request already exists.
    val offerDismissed by ReferentRepository.aloneInSector.collectAsState()
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }

    // Every remember call runs before this return, so the same slots are used whichever branch
    // runs; inactive settings draw nothing.
    if (settings.status != "active") return

    val offer = state.referentOffer
    if (offer != null && state.referentRequest == null && !offerDismissed) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = AppColors.CardBackground),
        ) {
            ReferentOfferContent(
                offer = offer,
                busy = busy,
                onReadCharter = onReadCharter,
                onDecline = {
                    scope.launch {
                        busy = true
                        // The decline result is a nullable message; null clears any earlier error.
                        // The message is shown only in the else branch, after the offer card is
                        // gone.
                        error = ReferentRepository.declineOffer(settings, offer)
                        busy = false
                    }
                },
            )
        }
    } else {
        error?.let {
            Text(text = it, color = AppColors.Notice, fontSize = 15.sp)
        }
    }
}

@Composable
fun ShareAppButton(settings: AlertSettings) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The flag drops repeat taps until openAppLink returns.
    var sharing by remember { mutableStateOf(false) }
    PrimaryButton(
        "Partager l'application",
        AppColors.Primary,
        onClick = {
            if (sharing) return@PrimaryButton
            sharing = true
            scope.launch {
                openAppLink(context, settings)
                sharing = false
            }
        },
        height = 56.dp,
    )
}

fun fitConstraints(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float,
): Constraints {
    // The width bound only matters when text can wrap or be ellipsized; otherwise the width starts
    // unbounded before the intrinsic clamp.
    val widthMatters = softWrap || overflow == TextOverflow.Ellipsis
    var maxWidth = if (widthMatters && constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
    // When min and max differ, the width shrinks to the intrinsic width rounded up and clamped
    // into range: for example, min 0 and max 300 give 121 for an intrinsic width of 120.4 and 300
    // for 450. A fixed width, where min equals max, is kept.
    if (constraints.minWidth != maxWidth) {
        maxWidth = ceil(maxIntrinsicWidth).roundToInt().coerceIn(constraints.minWidth, maxWidth)
    }
    // minWidth drops to 0 and maxHeight is taken from the input; the width is kept exact, and the
    // height bound is reduced if both cannot fit in one Constraints value.
    return Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = maxWidth,
        minHeight = 0,
        maxHeight = constraints.maxHeight,
    )
}

suspend fun openAppLink(context: Context, settings: AlertSettings) {
    // If ShareManager reports sharing as unavailable, a fixed download address is used and no
    // fetch happens; otherwise the suspending fetch supplies the link.
    val link = if (!ShareManager.isAvailable(context)) "https://download-hub.example/telecharger" else {
        ShareManager.fetchShareLink(settings, "reglages", null)
    }
    ShareSheets.shareApp(context, link)
}
