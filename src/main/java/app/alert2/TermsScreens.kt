/*
 * Turns server JSON about a commune into CommuneCard and CommuneRef values, and supplies the
 * Compose dialogs, toggles and cards for terms acceptance, health consent and privacy settings,
 * plus the suspend call that records accepted terms. TermsStatus resolves the stored terms keys
 * from settings.prefs and shows either the accepted-terms card or the upcoming-terms card.
 * acceptTerms posts to the server, stores the resulting version and then calls
 * AppStartup.incrementVersion; TermsStatus keys its re-resolution on AppStartup.versionFlow. The
 * JSON helpers treat missing keys, JSON null and blank text alike as absent.
 */
@file:JvmName("TermsScreens")

package app.alert2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.material3.Switch
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.alert.AlertComposables2
import app.alert.AppStartup
import app.ui.animation.CheckBox
import app.alert.ConditionsCard
import app.alert.ConsentHandler
import app.alert.PreferenceChangeHandler
import app.alert.SettingsIntentAction
import app.alert.EmergencyStepContent
import app.alert.ButtonContent2
import app.alert.IconButtonContent
import app.alert.AlertContentComposable
import app.alert.PermissionCardContent
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import app.commune.Accept
import app.commune.AlertInfo
import app.commune.Upcoming
import app.commune.TownHall
import app.commune.Mail
import app.commune.Person
import app.commune.Neighborhood
import app.commune.CommuneCard
import app.commune.CommuneRef
import app.commune.UserProfile
import app.commune.TermsKt.parseTermsInfo
import app.commune.TermsKt.resolveTerms
import app.commune.TermsKt.currentParisDate
import app.ui.animation.AlertText
import app.ui.animation.LocalThemeColors
import app.ui.animation.LocalTypography
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds a CommuneCard where every field is optional. The offer flags default to false when the
 * object or key is missing, and members is null only when the key is absent or JSON null, so a
 * present non-numeric value yields optInt's default of 0.
 */
fun parseUser(o: JSONObject): app.commune.CommuneCard {
	val offer = o.optJSONObject("offer")
	// Each quartier needs a non-blank id and name or it is dropped, and a referent is kept only if
	// its name is non-blank. Example: [{"id":"q1","name":" "},{"id":"q2","name":"Centre"}] gives
	// one Neighborhood, q2. A missing array gives an empty list.
	val quartiers = o.optJSONArray("quartiers")?.let { arr ->
		(0 until arr.length()).map { i ->
			val q = arr.optJSONObject(i)
			if (q == null) null else {
				val id = q.optNonBlank("id"); val name = q.optNonBlank("name")
				if (id == null || name == null) null else {
					val ref = q.optJSONObject("referent")
					val referent = if (ref == null || ref.optNonBlank("name") == null) null else
						Person(ref.optNonBlank("name")!!, ref.optNonBlank("phone"), ref.optNonBlank("email"))
					Neighborhood(id, name, referent)
				}
			}
		}.filterNotNull()
	}.orEmpty()
	// Arguments are positional, so their order must match the CommuneCard constructor.
	return CommuneCard(
		parseCommune(o.optJSONObject("commune")),
		if (o.isNull("members")) null else o.optInt("members"),
		o.optBoolean("membersFew"),
		offer?.optBoolean("sms") ?: false,
		offer?.optBoolean("call") ?: false,
		o.optJSONObject("mairie")?.let { TownHall(it.optNonBlank("name"), it.optNonBlank("email"), it.optNonBlank("contactUrl")) },
		o.optJSONObject("mail")?.let { m ->
			val s = m.optNonBlank("subject"); val b = m.optNonBlank("body")
			// A mail needs both subject and body; the recipient may be null.
			if (s == null || b == null) null else Mail(m.optNonBlank("to"), s, b)
		},
		o.optJSONObject("coordinator")?.let { c ->
			if (c.optNonBlank("name") == null) null else Person(c.optNonBlank("name")!!, c.optNonBlank("phone"), c.optNonBlank("email"))
		},
		quartiers,
		o.optJSONObject("me")?.let {
			// Only the presence of the "me" object decides whether a profile exists; coordinator
			// defaults to false and every other field may be null.
			UserProfile(
				it.optBoolean("coordinator"),
				it.optNonBlank("quartier"),
				it.optNonBlank("phone"),
				it.optNonBlank("email"),
				it.optNonBlank("partnerUntil"),
			)
		},
	)
}

/**
 * Returns null unless insee and name are both non-blank. When nameDe is absent it is built from
 * the name, so "Lyon" gives "de Lyon"; missing postalCodes give an empty list.
 */
fun parseCommune(o: JSONObject?): CommuneRef? {
	if (o == null) return null
	val insee = o.optNonBlank("insee") ?: return null
	val name = o.optNonBlank("name") ?: return null
	return CommuneRef(
		insee,
		name,
		o.optNonBlank("nameDe") ?: "de $name",
		o.optJSONArray("postalCodes").toStringList(),
		o.optBoolean("partner"),
	)
}

/**
 * Absent keys, JSON null and empty or whitespace-only strings all become null; the isNull check
 * runs first so a JSON null never reaches optString.
 */
fun JSONObject.optNonBlank(key: String): String? =
	if (isNull(key)) null else optString(key).ifBlank { null }

// Chaînes non vides du tableau ; liste vide si le tableau manque.
fun JSONArray?.toStringList(): List<String> {
	this ?: return emptyList()
	// Items go through optString and blank ones are dropped, so ["75001", "", " "] yields
	// ["75001"].
	return (0 until length()).map { optString(it) }.filter { it.isNotBlank() }
}

@Composable
fun ConsentToggle(checked: Boolean, onChange: (Boolean) -> Unit, content: @Composable () -> Unit) {
	// The whole row is the toggleable target with the checkbox role, so a tap anywhere calls
	// onChange with the flipped value; the CheckBox is disabled and only mirrors checked.
	Row(Modifier.fillMaxWidth().toggleable(checked, role = Role.Checkbox, onValueChange = { onChange(it) }), verticalAlignment = Alignment.CenterVertically) {
		CheckBox(checked, enabled = false, modifier = MinimumInteractiveModifier)
		Column(Modifier.padding(top = 12.dp)) { content() }
	}
}

@Composable
fun AcceptDialog(onAccept: () -> Unit, onDismiss: () -> Unit, ) {
	// Starts false each time the dialog enters composition and is shared by the confirm button
	// content and the text content.
	val checked = remember { mutableStateOf(false) }
	AlertDialog(onDismissRequest = onDismiss,
		confirmButton = { ButtonContent2(functions.Callback { onAccept() }, checked, 0)(currentComposer, 0) },
		dismissButton = { IconButtonContent(functions.Callback { onDismiss() }, 3)(currentComposer, 0) },
		title = { AlertComposables2.tipLambda(currentComposer, 0) },
		text = { EmergencyStepContent(checked, 8)(currentComposer, 0) })
}

/** Dialogue proposant le choix « santé » ou générique, ou l'annulation. */
@Composable
fun HealthChoiceDialog(
	onHealth: () -> Unit,
	onGeneric: () -> Unit, onCancel: () -> Unit,
) {
	// Dismissing outside the dialog takes the cancel path, not the generic one.
	AlertDialog(onDismissRequest = onCancel,
		confirmButton = { IconButtonContent(functions.Callback { onHealth() }, 4)(currentComposer, 0) },
		dismissButton = { IconButtonContent(functions.Callback { onGeneric() }, 5)(currentComposer, 0) },
		title = { AlertComposables2.actionLambda(currentComposer, 0) },
		text = { AlertComposables2.linkLambda(currentComposer, 0) })
}

/** Bloc « vie privée et conditions ». [showHealth] affiche le réglage des
 *  alertes « Problème de santé ». */
@Composable
fun PrivacySettings(settings: AlertSettings, showHealth: Boolean = true) {
	val ctx = LocalContext.current
	val scope = rememberCoroutineScope()
	// Both switch states are seeded from settings only on first composition; later changes go
	// through the handlers, which receive these same state objects.
	val healthOn = remember { mutableStateOf(settings.isHealthConsent) }
	// Status reports count as on unless the stored value is exactly "1"; any other value,
	// including null, means on.
	val stateReports = remember { mutableStateOf(settings.prefs.getString("statusReportsOff") != "1") }
	Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
		AlertText("Vie privée et conditions", style = LocalTypography.current.titleMedium)
		// With showHealth false only the health row is omitted; the status report row and the
		// buttons still show.
		if (showHealth) {
			Row(verticalAlignment = Alignment.Top) {
				Column(Modifier.weight(1f)) {
					AlertText("Alertes « Problème de santé »")
					AlertText(
						"Vos voisins, et les proches que vous faites " +
							"prévenir (dans l'application ou par SMS), sauront " +
							"qu'il s'agit d'un problème de santé. Sans cet " +
							"accord, l'app vous le demandera au moment de l'alerte.",
						style = LocalTypography.current.bodySmall,
					)
				}
				Switch(
					healthOn.value,
					onCheckedChange = { ConsentHandler(settings, scope, healthOn)(it) },
				)
			}
		}
		Row(verticalAlignment = Alignment.Top) {
			Column(Modifier.weight(1f)) {
				AlertText("Retour d'état du téléphone")
				AlertText(
					"Envoie chaque jour les réglages de ce téléphone " +
						"(jamais la position) pour vérifier qu'il sonnera " +
						"et vous aider à distance.",
					style = LocalTypography.current.bodySmall,
				)
			}
			Switch(
				stateReports.value,
				onCheckedChange = { PreferenceChangeHandler(settings, stateReports, 6)(it) },
			)
		}
		Row(
			horizontalArrangement = Arrangement.spacedBy(4.dp),
			verticalAlignment = Alignment.CenterVertically,
		) {
			Button({ SettingsIntentAction(ctx, 7)() }, content = { AlertComposables2.labelLambda(this, currentComposer, 0) })
			Button({ SettingsIntentAction(ctx, 8)() }, content = { AlertComposables2.hintLambda(this, currentComposer, 0) })
		}
	}
}

/** Carte de rappel des conditions acceptées. */
@Composable
fun AcceptedTermsBanner(
	settings: AlertSettings,
	accepted: String?,
	onAccepted: () -> Unit,
) {
	val ctx = LocalContext.current
	val scope = rememberCoroutineScope()
	val showList = remember { mutableStateOf(false) }
	val showHealthAfterGeneric = remember { mutableStateOf(false) }
	// Nullable and starting at null, unlike the plain Boolean that UpcomingTermsBanner uses for
	// the same role.
	val healthOpen = remember { mutableStateOf<Boolean?>(null) }
	// The negation of the stored consent, re-read on each recomposition and passed to
	// ConditionsCard.
	val healthConsent = !settings.isHealthConsent
	val colors = LocalThemeColors.current
	Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = colors.tertiaryContainer)) {
		ConditionsCard(
			accepted,
			ctx,
			healthConsent, scope, settings, functions.Callback { onAccepted() }, showList, showHealthAfterGeneric,
			healthOpen,
		)(this, currentComposer, 0)
	}
}

/** Affiche, selon [showUpcoming], les conditions à venir ou le rappel des
 *  conditions acceptées. */
@Composable
fun TermsStatus(settings: AlertSettings, showUpcoming: Boolean = false) {
	// changes and counts together key the remember below, so terms are re-resolved when the flow
	// value changes or each time the OnResume callback runs; otherwise the cached result is
	// reused.
	val changes by AppStartup.versionFlow.collectAsState()
	val counts = remember { mutableIntStateOf(0) }
	OnResume { counts.intValue += 1 }
	val take = remember(changes, counts.intValue) {
		// A stored termsUpcoming that is not valid JSON becomes null instead of throwing, and
		// today's Paris date is taken only when this block reruns.
		resolveTerms(
			settings.prefs.getString("termsAccepted"),
			settings.prefs.getString("termsCurrent"),
			parseTermsInfo(settings.prefs.getString("termsUpcoming")?.let { runCatching { JSONObject(it) }.getOrNull() }),
			currentParisDate(),
		)
	}
	when {
		// Nothing is shown when the flag and the resolved type do not match, for example
		// showUpcoming true with an Accept result; onAccepted does nothing here.
		!showUpcoming && take is Accept -> AcceptedTermsBanner(
			settings, take.version, onAccepted = {})
		showUpcoming && take is AlertInfo -> UpcomingTermsBanner(settings, take.upcoming,
			take.canAccept)
	}
}

/** Cases à cocher des conditions et, si fourni, du contact principal. */
@Composable
fun TermsScreen(
	ctx: Context,
	termsChecked: Boolean,
	onTerms: (Boolean) -> Unit,
	mainContactChecked: Boolean?,
	onMainContact: ((Boolean) -> Unit)?,
) {
	ConsentToggle(termsChecked, onTerms) { AlertContentComposable(ctx, 2)(currentComposer, 0) }
	// The main contact toggle appears only when both its state and its callback are given.
	if (mainContactChecked != null && onMainContact != null)
		ConsentToggle(mainContactChecked, onMainContact) { AlertComposables2.referentLambda(currentComposer, 0) }
}

/** Carte des conditions à venir. */
@Composable
fun UpcomingTermsBanner(
	settings: AlertSettings,
	upcoming: Upcoming,
	canAccept: Boolean,
) {
	val ctx = LocalContext.current
	val scope = rememberCoroutineScope()
	val showList = remember { mutableStateOf(false) }
	val showHealthAfterGeneric = remember { mutableStateOf(false) }
	val healthOpen = remember { mutableStateOf(false) }
	val healthConsent = !settings.isHealthConsent
	// Three-valued, starting null, and handed on with the other remembered states.
	val accepted = remember { mutableStateOf<Boolean?>(null) }
	val colors = LocalThemeColors.current
	Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = colors.tertiaryContainer)) {
		PermissionCardContent(
			upcoming,
			ctx,
			canAccept,
			healthConsent, scope, settings, showList, showHealthAfterGeneric,
			healthOpen, accepted,
		)(this, currentComposer, 0)
	}
}

/** Envoie l'acceptation de [termsVersion] (et, si demandé, le consentement
 *  santé), puis enregistre la version retenue par le serveur. */
suspend fun acceptTerms(
	termsVersion: String,
	settings: AlertSettings,
	healthConsent: Boolean,
) {
	// With health consent the body is {"termsVersion": v, "healthConsent": true,
	// "healthConsentVersion": 3}; otherwise only termsVersion is sent.
	val body = JSONObject().put("termsVersion", termsVersion).apply {
		if (healthConsent) put("healthConsent", true).put("healthConsentVersion", 3)
	}
	// If this call throws, nothing below runs, so neither the terms version nor health consent is
	// stored locally.
	val response = SignedApiClient.sendSignedRequest(
		"POST", "/v1/me/terms", settings.memberId, body,
	)
	// The server's version wins; if the response has no non-blank termsAccepted, the requested
	// version is stored.
	settings.setTermsAccepted(
		response.optNonBlank("termsAccepted") ?: termsVersion
	)
	// Local health consent is only set to true here, never cleared.
	if (healthConsent) {
		settings.setHealthConsent(true)
	}
	// Runs last, after both settings are written.
	AppStartup.incrementVersion()
}
